/*
 * A CheckBoxPreference that shows its checked state as a check mark on the right (TAIL_MARK) or
 * the left (HEAD_MARK) of its row, and styles the row by its position in a group. The constructor
 * reads the mark style, group position, divider, border and icon radius from two styleables,
 * starts the preference checked, and derives bounds for the icon radius from screen density.
 * onBindView applies all of this on every bind: it toggles the two mark views, picks a background,
 * clamps the icon corner radius, and can make links in the summary clickable with press feedback.
 * The divider setters rebind through notifyChanged, while setIsGroupStyle, setMarkStyle and
 * setPositionStyle only store their value for the next bind.
 */
package com.heytap.nearx.theme1.com.color.support.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.preference.CheckBoxPreference;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import com.heytap.nearx.theme1.com.color.support.util.NearDrawableCompatUtil;
import com.heytap.nearx.theme1.com.color.support.widget.NearRoundImageView;
import com.brivozo.R;

/**
 * Preference with a tail mark(checkbox)/head mark(checkbox)
 */
public class Theme1MarkPreference extends CheckBoxPreference {

    /** item在组模式的位置，顶部 **/
    public static final int HEAD = 0;
    /** item在组模式的位置，中间 **/
    public static final int MIDDLE = 1;
    /** item在组模式的位置，底部 **/
    public static final int TAIL = 2;
    /** item在组模式的位置，独占一组，上下都为圆角 **/
    public static final int FULL = 3;

    /**对勾在右边显示**/
    public static final int TAIL_MARK = 0;
    /**对勾在左边显示**/
    public static final int HEAD_MARK = 1;

    public int mMarkStyle = TAIL_MARK;

    /**
     * Indexed by the HEAD, MIDDLE, TAIL and FULL constants (0 to 3), so a position value selects
     * its background directly.
     */
    public static final int[] DRAWABLEIDS = {R.drawable.color_listitem_backgroud_head, R.drawable.color_listitem_backgroud_middle, R.drawable.color_listitem_backgroud_tail, R.drawable.color_listitem_backgroud_full};

    public Drawable mDividerDrawable;
    public boolean mShowDivider = true;
    public boolean mIsGroupStyle = false;
    /**
     * The constructor replaces this -1 with FULL when the XML gives no position.
     */
    public int mPostionInGroup = -1;
    public boolean mHasBorder;
    /**
     * Starts from the attribute, 14 px by default, but onBindView overwrites it once the icon has
     * a measured height.
     */
    public int mRadius;

    public float mScale;
    /**
     * Pixel bounds for the computed icon radius: density 3.0 gives 14 and 36, and density 2.0
     * gives 9 (from 9.33) and 24.
     */
    public int mMinRadius;
    public int mMaxRadius;

    public boolean mIsEnableClickSpan;

    public Theme1MarkPreference(Context context) {
        this(context, null);
    }

    public Theme1MarkPreference(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.colorMarkPreferenceStyle);
    }

    public Theme1MarkPreference(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public Theme1MarkPreference(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ColorMarkPreference, defStyle, 0);
        mMarkStyle =  a.getInt(R.styleable.ColorMarkPreference_colorMarkStyle, TAIL_MARK);

        a.recycle();

        a = context.obtainStyledAttributes(attrs, R.styleable.ColorPreference, defStyle, 0);
        mPostionInGroup = a.getInt(R.styleable.ColorPreference_colorPreferencePosition, FULL);
        mShowDivider = a.getBoolean(R.styleable.ColorPreference_colorShowDivider, mShowDivider);
        // Group mode defaults to true, so the per-position backgrounds apply only when the XML
        // sets it to false.
        mIsGroupStyle = a.getBoolean(R.styleable.ColorPreference_colorIsGroupMode, true);
        mDividerDrawable = NearDrawableCompatUtil.getDrawableCompat(context, a, R.styleable.ColorPreference_colorDividerDrawable);
        mHasBorder = a.getBoolean(R.styleable.ColorPreference_hasBorder, false);
        mRadius = a.getDimensionPixelSize(R.styleable.ColorPreference_preference_icon_radius, 14);
        mIsEnableClickSpan = a.getBoolean(R.styleable.ColorPreference_colorEnalbeClickSpan, false);
        a.recycle();

        // Every instance starts checked, whatever the base class read from attributes.
        setChecked(true);
        mScale = context.getResources().getDisplayMetrics().density;
        mMinRadius = (int) (14.0F * mScale / 3.0F);
        mMaxRadius = (int) (mScale * 36.0F / 3.0F);
    }

    public int getMarkStyle() {
        return mMarkStyle;
    }

    public int getPositionStyle() {
        return mPostionInGroup;
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        View checkableView = view.findViewById(R.id.color_tail_mark);
        // The instanceof test also rejects null. Only the mark matching mMarkStyle is shown and
        // mirrors isChecked, so a style other than 0 or 1 hides both marks.
        if(checkableView != null && checkableView instanceof Checkable) {
            if (mMarkStyle == TAIL_MARK) {
                checkableView.setVisibility(View.VISIBLE);
                ((Checkable)checkableView).setChecked(isChecked());
            } else {
                checkableView.setVisibility(View.GONE);
            }
        }
        checkableView = view.findViewById(R.id.color_head_mark);
        if(checkableView != null && checkableView instanceof Checkable) {
            if (mMarkStyle == HEAD_MARK) {
                checkableView.setVisibility(View.VISIBLE);
                ((Checkable)checkableView).setChecked(isChecked());
            } else {
                checkableView.setVisibility(View.GONE);
            }
        }

        int pos = getPositionStyle();
        // Group mode or an out-of-range position uses the shared selector; otherwise, for example,
        // position 2 (TAIL) picks the tail background.
        if (mIsGroupStyle || pos < 0 || pos > FULL) {
            view.setBackgroundResource(R.drawable.color_group_list_selector_item);
        } else {
            view.setBackgroundResource(DRAWABLEIDS[pos]);
        }


        View iconView = view.findViewById(android.R.id.icon);
        if (iconView != null && iconView instanceof NearRoundImageView) {
            // A height of 0 means the icon has not been laid out yet, as on a first bind, so
            // mRadius keeps its previous value.
            if (iconView.getHeight() != 0) {
                Drawable drawable = ((NearRoundImageView) iconView).getDrawable();
                if (drawable != null) {
                    // The radius is a sixth of the drawable's intrinsic height, then clamped. At
                    // density 3, a 48 px drawable gives 8, raised to 14, and a 240 px drawable
                    // gives 40, lowered to 36.
                    mRadius = drawable.getIntrinsicHeight() / 6;
                    if (mRadius < mMinRadius) {
                        mRadius = mMinRadius;
                    } else if (mRadius > mMaxRadius) {
                        mRadius = mMaxRadius;
                    }
                }
            }
            ((NearRoundImageView) iconView).setHasBorder(mHasBorder);
            ((NearRoundImageView) iconView).setBorderRectRadius(mRadius);
        }

        if(mIsEnableClickSpan) {
            final TextView summaryView = (TextView) view.findViewById(android.R.id.summary);
            if (summaryView != null) {
                // The transparent highlight keeps a selected link span from being painted with a
                // background.
                summaryView.setHighlightColor(getContext().getResources().getColor(android.R.color.transparent));
                summaryView.setMovementMethod(LinkMovementMethod.getInstance());
                summaryView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        boolean handled = false;
                        int action = event.getActionMasked();
                        // A touch counts as on the span only when the selection is non-empty and
                        // the touch offset lies strictly between its ends; an empty selection
                        // always counts as outside.
                        int start = summaryView.getSelectionStart();
                        int end = summaryView.getSelectionEnd();
                        float x = event.getX();
                        float y = event.getY();
                        int offset = summaryView.getOffsetForPosition(x, y);
                        boolean areaOutSpan = (start != end && offset > start && offset < end) ?false : true;
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                                if (areaOutSpan) {
                                    break;
                                }
                                // The pressed state is shown only for touches that land on the
                                // span.
                                summaryView.setPressed(true);
                                summaryView.invalidate();
                                break;
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                // Release and cancel always clear the pressed state, even outside
                                // a span, and redraw after 70 ms.
                                summaryView.setPressed(false);
                                summaryView.postInvalidateDelayed(70L);
                                break;
                            default:
                                break;
                        }
                        // Always returns false, so the TextView still gets the event and
                        // LinkMovementMethod can act on the link.
                        return handled;
                    }
                });

            }
        }
    }

    /**
     * Uses no instance state: it returns 16 for FULL and 14 for any other value, unknown values
     * included.
     */
    public int getBorderRectRadius(int itemPos) {
        int defaultValue = 14;
        switch (itemPos) {
            case HEAD: {
                break;
            }
            case MIDDLE: {
                break;
            }
            case TAIL: {
                break;
            }
            case FULL: {
                defaultValue = 16;
                break;
            }
            default:
                break;
        }
        return defaultValue;
    }

    public void setDividerDrawable(Drawable drawable) {
        // A null drawable is ignored, and the previous divider is kept.
        if (drawable != null) {
            mDividerDrawable = drawable;
            notifyChanged();
        }
    }

    public void setIsGroupStyle(boolean isGroupStyle) {
        // Calls no notifyChanged, so the change appears only when the row is next bound.
        mIsGroupStyle = isGroupStyle;
    }

    public void setMarkStyle(int markStyle) {
        mMarkStyle = markStyle;
    }

    public void setPositionStyle(int position) {
        mPostionInGroup = position;
    }

    public void setShowDivider(boolean showDivider) {
        // The row is rebound only when the flag actually changes.
        if (mShowDivider != showDivider) {
            mShowDivider = showDivider;
            notifyChanged();
        }
    }
}

/*
 * Base preference row that chooses its background from its position in a group, keeps a rounded
 * icon's corner radius in proportion to the icon, and can make links in the summary tappable. The
 * constructor reads position, divider, group mode, border, radius and click-span settings from the
 * ColorPreference attributes and scales the radius bounds by screen density. onBindView applies
 * all of these each time the row is bound, so setters that skip notifyChanged take effect only at
 * the next bind.
 */
package com.heytap.nearx.theme1.com.color.support.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.preference.Preference;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.heytap.nearx.theme1.com.color.support.widget.NearRoundImageView;
import com.brivozo.R;

public class Theme1Preference extends Preference {

    /**
     * Divisor that turns an icon drawable's intrinsic height into a corner radius.
     */
    public static final int ratio = 6;
    /**
     * 设置列表在group中的位置，头部
     */
    public static final int HEAD = 0;
    /**
     * 设置列表在group中的位置，中间
     */
    public static final int MIDDLE = 1;
    /**
     * 设置列表在group中的位置，尾部
     */
    public static final int TAIL = 2;
    /**
     * 设置列表为group时，显示整个背景
     */
    public static final int FULL = 3;
    /**
     * Indexed by HEAD, MIDDLE, TAIL and FULL, so its order must match those constants' values.
     */
    public static final int[] DRAWABLEIDS = new int[]{
            R.drawable.color_listitem_backgroud_head,
            R.drawable.color_listitem_backgroud_middle,
            R.drawable.color_listitem_backgroud_tail,
            R.drawable.color_listitem_backgroud_full
    };
    public static final int NO_ICON_HEIGHT = 0;
    /**
     * Divides density in the radius bounds; at density 3.0 the bounds equal MIN_RADIUS and
     * MAX_RADIUS in pixels.
     */
    public static final int DEFAULT_SCALE = 3;
    public static final int DEFAULT_RADIUS = 14;
    public static final int MIN_RADIUS = 14;
    public static final int MAX_RADIUS = 36;
    public int mRadius;
    /**
     * The constructor chain always overwrites this, with FULL as the attribute default.
     */
    public int mPostionInGroup = -1;
    public float mScale;
    public boolean mShowDivider = true;
    public Context mContext;
    public boolean mIsGroupStyle = false;
    /**
     * Scaled from MIN_RADIUS and MAX_RADIUS
     */
    public int mMinRadius;
    public int mMaxRadius;
    public boolean mHasBorder;
    public boolean mIsEnableClickSpan;

    public Theme1Preference(Context context) {
        this(context, null);
    }

    public Theme1Preference(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.preferenceStyle);
    }

    public Theme1Preference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public Theme1Preference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.ColorPreference,
                defStyleAttr, defStyleRes);
        mPostionInGroup = a
                .getInt(R.styleable.ColorPreference_colorPreferencePosition,
                        FULL);
        mShowDivider = a
                .getBoolean(R.styleable.ColorPreference_colorShowDivider,
                        mShowDivider);
        // Group mode defaults to true, so the per-position drawables are used only when the
        // attribute or setIsGroupStyle turns it off.
        mIsGroupStyle = a
                .getBoolean(R.styleable.ColorPreference_colorIsGroupMode,
                        true);
        mHasBorder = a
                .getBoolean(R.styleable.ColorPreference_hasBorder,
                        false);

        // Pixel radius used until a bind measures an icon drawable; after that the computed value
        // replaces it.
        mRadius = a.getDimensionPixelSize(R.styleable.ColorPreference_preference_icon_radius, DEFAULT_RADIUS);
        mIsEnableClickSpan = a
                .getBoolean(R.styleable.ColorPreference_colorEnalbeClickSpan,
                        false);
        a.recycle();
        mScale = context.getResources().getDisplayMetrics().density;
        // The scaled bounds are truncated: at density 2.0, 14*2/3 = 9.33 gives 9 and 36*2/3 gives
        // 24.
        mMinRadius = (int) (MIN_RADIUS * mScale / DEFAULT_SCALE);
        mMaxRadius = (int) (MAX_RADIUS * mScale / DEFAULT_SCALE);
    }

    public int getPositionStyle() {
        return mPostionInGroup;
    }

    public boolean isShowDivider() {
        return mShowDivider;
    }

    @Override
    public void onBindView(final View view) {
        super.onBindView(view);
        int viewpos = this.getPositionStyle();
        // Group mode, or a position outside HEAD..FULL, uses the shared selector; the range check
        // also keeps DRAWABLEIDS from being indexed out of bounds.
        if (mIsGroupStyle || viewpos < HEAD || viewpos > FULL) {
            view.setBackgroundResource(R.drawable.color_group_list_selector_item);
        } else {
            view.setBackgroundResource(DRAWABLEIDS[viewpos]);
        }

        View iconView = view.findViewById(android.R.id.icon);

        if (iconView != null && iconView instanceof NearRoundImageView) {
            // A zero height means the icon has no laid-out size yet, so the previous mRadius is
            // kept.
            if (iconView.getHeight() != NO_ICON_HEIGHT) {
                Drawable image = ((NearRoundImageView) iconView).getDrawable();
                if (image != null) {
                    // One sixth of the intrinsic height, clamped to the scaled bounds: at density
                    // 3.0 a 144 px icon gives 24, a 48 px icon gives 8 and is raised to 14, and a
                    // drawable with no intrinsic height (-1) gives 0, also raised to 14.
                    mRadius = image.getIntrinsicHeight() / ratio;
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

        if (mIsEnableClickSpan) {
            final TextView summaryView = (TextView) view.findViewById(android.R.id.summary);
            if (summaryView != null) {
                // A transparent highlight hides the tint a TextView draws over a tapped link.
                summaryView.setHighlightColor(getContext().getResources().getColor(android.R.color.transparent));
                summaryView.setMovementMethod(LinkMovementMethod.getInstance());
                summaryView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        int action = event.getActionMasked();
                        boolean ret = false;
                        int selectionStart = summaryView.getSelectionStart();
                        int selectionEnd = summaryView.getSelectionEnd();
                        int curOff = summaryView.getOffsetForPosition(event.getX(), event.getY());
                        // True when there is no selection or the touch offset is at or beyond
                        // either end of it; with a selection of 5..10, a touch at offset 7 gives
                        // false.
                        boolean shouldTouchSub = (selectionStart == selectionEnd) ||
                                ((selectionStart != selectionEnd) && (curOff <= selectionStart || curOff >= selectionEnd));
                        switch (action) {
                            case MotionEvent.ACTION_DOWN: {
                                // pressed state only when the touch falls inside the selection
                                if (!shouldTouchSub) {
                                    summaryView.setPressed(true);
                                    summaryView.invalidate();
                                }
                                ret = false;
                                break;
                            }
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL: {
                                // The pressed state is cleared on release or cancel, and the
                                // redraw is posted 70 ms later.
                                summaryView.setPressed(false);
                                summaryView.postInvalidateDelayed(70L);
                                ret = false;
                                break;
                            }
                        }
                        // Always false, so the TextView's own touch handling still runs and
                        // LinkMovementMethod can act on the tapped span.
                        return ret;
                    }
                });
            }

        }
    }

    public void setIsGroupStyle(boolean isGroup) {
        // No notifyChanged here or in setPositionStyle; the new value shows at the next bind.
        mIsGroupStyle = isGroup;
    }

    public void setPositionStyle(int type) {
        mPostionInGroup = type;
    }

    public void setShowDivider(boolean isshow) {
        // Only a real change triggers a rebind.
        if (mShowDivider != isshow) {
            mShowDivider = isshow;
            notifyChanged();
        }
    }

    public int getBorderRectRadius(int type) {
        // FULL maps to 16, while HEAD, MIDDLE, TAIL and any other value map to DEFAULT_RADIUS.
        switch (type) {
            case HEAD:
            case MIDDLE:
            case TAIL:
                return DEFAULT_RADIUS;
            case FULL:
                return 16;
        }
        return DEFAULT_RADIUS;
    }
}

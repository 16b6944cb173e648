package com.heytap.nearx.theme1.com.color.support.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import com.heytap.nearx.theme1.com.color.support.util.NearContextUtil;
import com.brivozo.R;

/**
 * Edit text with an optional "top hint" and underline. With colorHintEnabled the XML hint becomes
 * the top hint: a label drawn in the padding above the text (small, in the collapsed colour)
 * while the field has focus or text, and in the text line (full size, hint colour) otherwise. An
 * underline runs along the bottom, in the focused paint while the field has focus.
 */
public class Theme1EditText extends AppCompatEditText {

    public final UiAndHintUtil mUiAndHintUtil;

    public Theme1EditText(Context context) {
        this(context, null);
    }

    public Theme1EditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public Theme1EditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mUiAndHintUtil = new UiAndHintUtil(this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Theme1EditText, defStyleAttr, 0);
        boolean hintEnabled = a.getBoolean(R.styleable.Theme1EditText_colorHintEnabled, false);
        int strokeWidth = a.getDimensionPixelOffset(R.styleable.Theme1EditText_colorStrokeWidth,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        int strokeColor = a.getColor(R.styleable.Theme1EditText_colorStrokeColor,
                NearContextUtil.getAttrColor(context, R.attr.colorPrimaryColor, 0xff3d7cff));
        int collapsedSize = a.getDimensionPixelSize(R.styleable.Theme1EditText_collapsedTextSize,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        a.recycle();
        Paint normal = new Paint(Paint.ANTI_ALIAS_FLAG);
        normal.setColor(0x1f000000);
        normal.setStrokeWidth(strokeWidth >> 1);
        Paint focused = new Paint(Paint.ANTI_ALIAS_FLAG);
        focused.setColor(strokeColor);
        focused.setStrokeWidth(strokeWidth);
        mUiAndHintUtil.setNormalPaint(normal);
        mUiAndHintUtil.setFocusedPaint(focused);
        setCollapsedTextAppearance(collapsedSize, ColorStateList.valueOf(strokeColor));
        if (hintEnabled) {
            mUiAndHintUtil.mTopHint = getHint();
            setHint(null);
            setHintEnabled(true);
        }
        mUiAndHintUtil.setExpandedTextSizeAndColor();
    }

    public UiAndHintUtil getUiAndHintUtil() {
        return mUiAndHintUtil;
    }

    /**
     * Turns the top hint and underline on or off. With a top hint, the top padding makes room
     * for it above the text.
     */
    public void setHintEnabled(boolean hintEnabled) {
        mUiAndHintUtil.mHintEnabled = hintEnabled;
        if (hintEnabled && !TextUtils.isEmpty(mUiAndHintUtil.mTopHint)) {
            setPadding(getPaddingLeft(), mUiAndHintUtil.getModePaddingTop(), getPaddingRight(), getPaddingBottom());
        }
        invalidate();
    }

    public boolean isHintEnabled() {
        return mUiAndHintUtil.mHintEnabled;
    }

    public void setTopHint(CharSequence hint) {
        mUiAndHintUtil.mTopHint = hint;
        invalidate();
    }

    public CharSequence getTopHint() {
        return mUiAndHintUtil.mTopHint;
    }

    /**
     * Size (px) and colours of the top hint while it sits above the text.
     */
    public void setCollapsedTextAppearance(int textSize, ColorStateList textColor) {
        mUiAndHintUtil.mCollapsedTextSize = textSize;
        mUiAndHintUtil.mCollapsedTextColor = textColor;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mUiAndHintUtil.draw(canvas);
    }

    /**
     * Draws the top hint and the underline of a Theme1EditText and keeps the paddings they need.
     */
    public static class UiAndHintUtil {
        public final Theme1EditText mEditText;
        public final TextPaint mHintPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        public boolean mHintEnabled;
        public CharSequence mTopHint;
        public int mCollapsedTextSize;
        public ColorStateList mCollapsedTextColor;
        public float mExpandedTextSize;
        public ColorStateList mExpandedTextColor;
        public Paint mNormalPaint;
        public Paint mFocusedPaint;
        public int mLinePadding;
        public int mLineModePaddingTop;

        public UiAndHintUtil(Theme1EditText editText) {
            mEditText = editText;
        }

        public CharSequence getTopHint() {
            return mTopHint;
        }

        public void setNormalPaint(Paint paint) {
            mNormalPaint = paint;
            mEditText.invalidate();
        }

        public void setFocusedPaint(Paint paint) {
            mFocusedPaint = paint;
            mEditText.invalidate();
        }

        /**
         * Inset (px) of the underline from both sides.
         */
        public void setLinePadding(int padding) {
            mLinePadding = padding;
            mEditText.invalidate();
        }

        /**
         * Space (px) between the top hint and the text.
         */
        public void setLineModePaddingTop(int paddingTop) {
            mLineModePaddingTop = paddingTop;
        }

        /**
         * The top padding the field needs: the top hint's line height, when there is a top hint,
         * plus the line-mode padding.
         */
        public int getModePaddingTop() {
            int hintHeight = 0;
            if (mHintEnabled && !TextUtils.isEmpty(mTopHint)) {
                mHintPaint.setTextSize(mCollapsedTextSize);
                Paint.FontMetricsInt fm = mHintPaint.getFontMetricsInt();
                hintHeight = fm.descent - fm.ascent;
            }
            return hintHeight + mLineModePaddingTop;
        }

        /**
         * Takes the expanded top hint's size and colours from the field's text size and hint
         * colours.
         */
        public void setExpandedTextSizeAndColor() {
            mExpandedTextSize = mEditText.getTextSize();
            mExpandedTextColor = mEditText.getHintTextColors();
        }

        public void draw(Canvas canvas) {
            if (!mHintEnabled) {
                return;
            }
            int scrollX = mEditText.getScrollX();
            int[] state = mEditText.getDrawableState();
            boolean collapsed = mEditText.hasFocus() || !TextUtils.isEmpty(mEditText.getText());
            if (!TextUtils.isEmpty(mTopHint)) {
                float x = scrollX + mEditText.getCompoundPaddingLeft();
                float y;
                if (collapsed) {
                    mHintPaint.setTextSize(mCollapsedTextSize);
                    mHintPaint.setColor(mCollapsedTextColor != null
                            ? mCollapsedTextColor.getColorForState(state, mCollapsedTextColor.getDefaultColor())
                            : mEditText.getCurrentHintTextColor());
                    y = -mHintPaint.getFontMetrics().ascent;
                } else {
                    mHintPaint.setTextSize(mExpandedTextSize);
                    mHintPaint.setColor(mExpandedTextColor != null
                            ? mExpandedTextColor.getColorForState(state, mExpandedTextColor.getDefaultColor())
                            : mEditText.getCurrentHintTextColor());
                    y = mEditText.getLayout() != null
                            ? mEditText.getExtendedPaddingTop() + mEditText.getLayout().getLineBaseline(0)
                            : mEditText.getExtendedPaddingTop() - mHintPaint.getFontMetrics().ascent;
                }
                canvas.drawText(mTopHint, 0, mTopHint.length(), x, y, mHintPaint);
            }
            Paint line = mEditText.hasFocus() && mFocusedPaint != null ? mFocusedPaint : mNormalPaint;
            if (line != null) {
                float y = mEditText.getHeight() - line.getStrokeWidth() / 2f;
                canvas.drawLine(scrollX + mLinePadding, y, scrollX + mEditText.getWidth() - mLinePadding, y, line);
            }
        }
    }
}

/*
 * Applies a Theme2 look to a Theme1EditText: init reads its XML attributes once, then sets text
 * and hint sizes and colors, relative padding, the underline paints and the cursor drawable,
 * handing the paints and line settings to the edit text's getUiAndHintUtil helper. The remaining
 * methods change the same shared state later: the focused paint's color for error and custom
 * states, the normal paint's dash for enablement, and padding through resetUI. init must run
 * first, since it stores the editText that every other method dereferences once past its
 * colorHintEnabled check.
 */
package com.heytap.nearx.theme2.support.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.heytap.nearx.theme1.com.color.support.util.NearContextUtil;
import com.heytap.nearx.theme1.com.color.support.widget.Theme1EditText;
import com.brivozo.R;

import java.lang.reflect.Field;

public class EditTextTheme2 {
    public boolean colorHintEnabled;
    public boolean enableTopHint;
    public Paint mFocusedPaint = new Paint();
    public Paint mNormalPaint = new Paint();
    public int mDefaultStrokeColor;
    public int mFocusedStrokeColor;
    /**
     * Row 0 matches any unfocused state and row 1 a focused one; ColorStateList takes the first
     * matching row, so color index 0 applies when unfocused and index 1 when focused.
     */
    public int[][] states = new int[][]{
            new int[]{-android.R.attr.state_focused},
            new int[]{android.R.attr.state_focused}
    };
    public int mStrokeWidth = 3;
    /**
     * -1 means no requested top padding, in which case the top padding comes from the hint
     * helper's mode padding.
     */
    public int requestPaddingTop = -1;
    public Theme1EditText editText;

    public void init(Theme1EditText editText, Context context, AttributeSet attrs, int defStyle) {
        this.editText = editText;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Theme1EditText, defStyle, 0);
        requestPaddingTop = (int) typedArray.getDimension(R.styleable.Theme1EditText_requestPaddingTop, -1);
        // Background mode 2 stops here: only requestPaddingTop is kept, colorHintEnabled stays
        // false so the later setters do nothing, and the paints keep their default settings.
        if (typedArray.getInt(R.styleable.Theme1EditText_colorBackgroundMode, 0) == 2) {
            typedArray.recycle();
            return;
        }
        colorHintEnabled = typedArray.getBoolean(R.styleable.Theme1EditText_colorHintEnabled, false);
        enableTopHint = typedArray.getBoolean(R.styleable.Theme1EditText_enableTopHint, true);
        // The stroke color falls back to the theme's colorPrimaryColor, and the width to 2dp; at
        // density 3.0 that is 6px.
        mFocusedStrokeColor = typedArray.getColor(R.styleable.Theme1EditText_colorStrokeColor, NearContextUtil.getAttrColor(context, R.attr.colorPrimaryColor, 0));
        mStrokeWidth = typedArray.getDimensionPixelOffset(R.styleable.Theme1EditText_colorStrokeWidth, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, editText.getResources().getDisplayMetrics()));
        TypedArray typedArray1 = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize});
        // 17sp is the fallback when the XML has no android:textSize; the size is then applied in
        // pixels so it is not scaled a second time.
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17.0f, editText.getResources().getDisplayMetrics());
        textSize = typedArray1.getDimensionPixelSize(0, textSize);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        typedArray1.recycle();
        if (typedArray.hasValue(R.styleable.Theme1EditText_hintcolor)) {
            editText.setHintTextColor(typedArray.getColorStateList(R.styleable.Theme1EditText_hintcolor));
        } else {
            // Fallback: the plain hint color when unfocused, the press color when focused.
            editText.setHintTextColor(new ColorStateList(states, new int[]{context.getResources().getColor(R.color.edittext_hintcolor), context.getResources().getColor(R.color.edittext_hintcolor_press)}));
        }
        typedArray1 = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor});
        editText.setTextColor(typedArray1.getColor(0,
                context.getResources().getColor(R.color.toolbar_titletextcolor)));
        typedArray1.recycle();
        int smallTextSize = typedArray.getDimensionPixelSize(R.styleable.Theme1EditText_collapsedTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, editText.getResources().getDisplayMetrics()));
        // Reading the stroke color attribute as a list gives the collapsed hint color; without it
        // both states use the plain hint color.
        ColorStateList mSmallHintTextColor = typedArray.getColorStateList(R.styleable.Theme1EditText_colorStrokeColor);
        if (mSmallHintTextColor == null) {
            mSmallHintTextColor = new ColorStateList(states, new int[]{context.getResources().getColor(R.color.edittext_hintcolor), context.getResources().getColor(R.color.edittext_hintcolor)});
        }
        editText.setCollapsedTextAppearance(smallTextSize, mSmallHintTextColor);
        if (colorHintEnabled) {
            // Top-hint mode: 24dp on the sides, 2dp at the bottom, and a top taken from the helper
            // after its line-mode top is set to 6dp, unless requestPaddingTop overrides it.
            if (enableTopHint) {
                editText.getUiAndHintUtil().setLineModePaddingTop((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, editText.getResources().getDisplayMetrics()));
                int pL = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, editText.getResources().getDisplayMetrics());
                final int pT = editText.getUiAndHintUtil().getModePaddingTop();
                final int pR = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, editText.getResources().getDisplayMetrics());
                final int pB = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, editText.getResources().getDisplayMetrics());
                int oldPaddingTop = requestPaddingTop;
                editText.setPaddingRelative(pL, oldPaddingTop == -1 ? pT : oldPaddingTop, pR, pB);
            } else {
                // Without a top hint, each padding is read from its own XML attribute, defaulting
                // to 24dp at the sides and 3dp at top and bottom, and the top hint text is moved
                // into the ordinary hint.
                typedArray1 = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.paddingStart});
                final float pL = typedArray1.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, editText.getResources().getDisplayMetrics()));
                typedArray1.recycle();
                typedArray1 = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.paddingTop});
                final float pt = typedArray1.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0f, editText.getResources().getDisplayMetrics()));
                typedArray1.recycle();
                typedArray1 = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.paddingEnd});
                final float pR = typedArray1.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, editText.getResources().getDisplayMetrics()));
                typedArray1.recycle();
                typedArray1 = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.paddingBottom});
                final float pB = typedArray1.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0f, editText.getResources().getDisplayMetrics()));
                typedArray1.recycle();
                editText.getUiAndHintUtil().setLineModePaddingTop((int) pt);
                int oldPaddingTop = requestPaddingTop;
                editText.setPaddingRelative((int) pL,
                        oldPaddingTop == -1 ? editText.getUiAndHintUtil().getModePaddingTop() : oldPaddingTop,
                        (int) pR, (int) pB);
                editText.setHint(editText.getUiAndHintUtil().getTopHint());
                editText.setTopHint("");
            }
        }
        editText.getUiAndHintUtil().setExpandedTextSizeAndColor();
        // Black at alpha 0x1f, used for the unfocused underline.
        mDefaultStrokeColor = 0x1f000000;
        mNormalPaint.setColor(mDefaultStrokeColor);
        // The normal line is half the focused width: a 6px stroke gives 3px here.
        mNormalPaint.setStrokeWidth(mStrokeWidth >> 1);
        if (!editText.isEnabled()) {
            // A disabled field starts with a dashed line of 10px dashes and 5px gaps; setEnabled
            // switches it later.
            mNormalPaint.setPathEffect(new DashPathEffect(new float[]{10, 5}, 0));
        }
        mFocusedPaint.setColor(mFocusedStrokeColor);
        mFocusedPaint.setStrokeWidth(mStrokeWidth);
        editText.getUiAndHintUtil().setNormalPaint(mNormalPaint);
        editText.getUiAndHintUtil().setFocusedPaint(mFocusedPaint);
        // The 24dp line padding is set here only in hint mode.
        if (colorHintEnabled) {
            editText.getUiAndHintUtil()
                    .setLinePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, context.getResources().getDisplayMetrics()));
        }
        // TextView.setTextCursorDrawable exists only from API 29, so older releases set the
        // private cursor field by reflection; any failure there is swallowed and the platform
        // cursor stays.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            try {
                Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
                mCursorDrawableRes.setAccessible(true);
                mCursorDrawableRes.set(editText, R.drawable.cursor_default);
            } catch (Exception ignore) {
            }
        } else {
            editText.setTextCursorDrawable(R.drawable.cursor_default);
        }
        // The main array is recycled last because the steps above still read from it.
        typedArray.recycle();
    }

    /**
     * mFocusedStrokeColor is not updated, so a later resetErrorStatus brings back the XML color
     * rather than this one.
     */
    public void setFocusedStrokeColor(int focusedStrokeColor) {
        if (!colorHintEnabled) {
            return;
        }
        mFocusedPaint.setColor(focusedStrokeColor);
        editText.getUiAndHintUtil().setFocusedPaint(mFocusedPaint);
    }

    public void setErrorStatus() {
        if (!colorHintEnabled) {
            return;
        }
        // A fixed opaque error color; resetErrorStatus restores mFocusedStrokeColor.
        mFocusedPaint.setColor(0xffeb0028);
        editText.getUiAndHintUtil().setFocusedPaint(mFocusedPaint);
    }

    public void resetErrorStatus() {

        if (!colorHintEnabled) {
            return;
        }
        mFocusedPaint.setColor(mFocusedStrokeColor);
        editText.getUiAndHintUtil().setFocusedPaint(mFocusedPaint);
    }

    /**
     * Unlike the setters, resetUI does not check colorHintEnabled, and in the no-top-hint branch
     * it uses fixed dp defaults instead of the XML paddings that init read.
     */
    public void resetUI() {
        editText.getUiAndHintUtil().setLinePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, editText.getResources().getDisplayMetrics()));
        if (enableTopHint) {
            editText.getUiAndHintUtil().setLineModePaddingTop((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, editText.getResources().getDisplayMetrics()));
            int pL = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, editText.getResources().getDisplayMetrics());
            final int pT = editText.getUiAndHintUtil().getModePaddingTop();
            final int pR = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, editText.getResources().getDisplayMetrics());
            final int pB = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, editText.getResources().getDisplayMetrics());
            int oldPaddingTop = requestPaddingTop;
            editText.setPaddingRelative(pL, oldPaddingTop == -1 ? pT : oldPaddingTop, pR, pB);
        } else {
            float pL = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, editText.getResources().getDisplayMetrics());
            final float pt = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0f, editText.getResources().getDisplayMetrics());
            final float pR = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, editText.getResources().getDisplayMetrics());
            final float pB = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0f, editText.getResources().getDisplayMetrics());
            // Example at density 2.0: the sides become 48px and top and bottom 6px.
            editText.getUiAndHintUtil().setLineModePaddingTop((int) pt);
            int oldPaddingTop = requestPaddingTop;
            editText.setPaddingRelative((int) pL,
                    oldPaddingTop == -1 ? editText.getUiAndHintUtil().getModePaddingTop() : oldPaddingTop,
                    (int) pR, (int) pB);
            editText.setHint(editText.getUiAndHintUtil().getTopHint());
            editText.setTopHint("");
        }
    }

    public void setEnabled(boolean aBoolean) {
        // Acts only when colorHintEnabled is set. When disabled the normal line becomes dashed;
        // when enabled it is solid again.
        if (!colorHintEnabled) {
            return;
        }
        if (!aBoolean) {
            mNormalPaint.setPathEffect(new DashPathEffect(new float[]{10, 5}, 0));
        } else {
            mNormalPaint.setPathEffect(null);
        }
        editText.getUiAndHintUtil().setNormalPaint(mNormalPaint);
    }
}

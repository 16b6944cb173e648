/*
 * A preference row that adds a jump-mark drawable, a status text and two spacings, all read once
 * from the NearJumpPreference attributes, and hands them to a JumpPreferenceHelper each time the
 * view is bound. It builds on NearPreference, so the parent's theme-icon and background handling
 * run first through super.onBindView. A clickStyle value can also force the row's content view to
 * be clickable or not.
 */
package com.brivozo.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import ui.preference.JumpPreferenceHelper;

import com.heytap.nearx.theme1.com.color.support.util.NearDrawableCompatUtil;
import com.brivozo.R;

public class NearJumpPreference extends NearPreference {

    public Drawable jumpMark;
    public CharSequence jumpStatus;
    public float paddingStart;
    public float iconPadding;
    public JumpPreferenceHelper jumpHelper = new JumpPreferenceHelper();
    /**
     * The default is 0, which leaves clickability as the layout set it; any value other than 1 or
     * 2 does the same.
     */
    public int clickStyle = 0;
    public Context context;

    public NearJumpPreference(Context context, AttributeSet attrs) {
        this(context, attrs, JumpPreferenceHelper.getResId(0));
    }

    public NearJumpPreference(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.NearJumpPreference, defStyle, 0);
        jumpMark = NearDrawableCompatUtil.getDrawableCompat(context,a, R.styleable.NearJumpPreference_jumpMark);
        jumpStatus = a.getText(R.styleable.NearJumpPreference_jumpStatus);
        clickStyle = a.getInt(R.styleable.NearJumpPreference_clickStyle, 0);
        // This falls back to 24dp converted to pixels, for example 72f at a density of 3;
        // getDimension returns an unrounded float.
        paddingStart = a.getDimension(R.styleable.NearJumpPreference_paddingStart,
                TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP,
                        24, context.getResources().getDisplayMetrics()));
        // This falls back to 16dp, which is 48f pixels at a density of 3.
        iconPadding = a.getDimension(R.styleable.NearJumpPreference_iconPadding,
                TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP,
                        16,context.getResources().getDisplayMetrics()));
        a.recycle();
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);

        // The third argument is true only when the summary is neither null nor empty.
        jumpHelper.bindView(view, jumpMark,
                jumpStatus,
                !TextUtils.isEmpty(getSummary()),
                paddingStart,
                iconPadding
        );
        // clickStyle 1 makes the item non-clickable, 2 makes it clickable
        View clickContentView = view.findViewById(R.id.theme1_preference);
        if (clickContentView != null) {
            switch (clickStyle) {
                case 1:
                    clickContentView.setClickable(false);
                    break;
                case 2:
                    clickContentView.setClickable(true);
                    break;
            }
        }

    }
}

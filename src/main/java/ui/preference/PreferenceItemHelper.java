/*
 * Holds per-preference style state read from NearPreference attributes and applies it to a row
 * view. It sets the row background from the group mode and position, and the icon's rounded radius
 * and border. For "BP" it also clears the top margins of the summary, slash and status text views.
 * Call loadAttributes or readAttributes before applyBackground, because they set position and the
 * radius limits.
 */
package ui.preference;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.heytap.nearx.template.utils.ConfigUtil;
import com.heytap.nearx.theme1.com.color.support.util.NearDarkModeUtil;
import com.heytap.nearx.theme1.com.color.support.widget.NearRoundImageView;
import com.brivozo.R;

/**
 * 操作Preference item View的样式体现。
 */
public class PreferenceItemHelper {

    /**
     * Positions 0 to 3 index backgroundResIds; the order of the array below must match these
     * constants.
     */
    public static final int BACKGROUND_HEAD = 0;
    public static final int BACKGROUND_MIDDLE = 1;
    public static final int BACKGROUND_TAIL = 2;
    public static final int BACKGROUND_FULL = 3;

    public static final int[] backgroundResIds = {
            R.drawable.color_listitem_backgroud_head,
            R.drawable.color_listitem_backgroud_middle,
            R.drawable.color_listitem_backgroud_tail,
            R.drawable.color_listitem_backgroud_full};

    /**
     * 圆角矩形半径
     */
    public int iconRadius;

    /**
     * Whether the round icon draws a border.
     */
    public boolean isBorder;

    /*
        是否有分组模式
     */
    public boolean isGroupMode;

    /**
     * 组合模式下的位置, 0~3
     */
    public int position;
    /**
     * Pixel bounds for iconRadius, set by readAttributes from the screen density.
     */
    public int minRadius;
    public int maxRadius;
    public float density;
    public Resources resources;

    /**
     * A null context throws a RuntimeException with no message.
     */
    public PreferenceItemHelper(Context context) {
        if (context == null) {
            throw new RuntimeException();
        }
        resources = context.getResources();
    }

    public void readAttributes(TypedArray a) {
        // Rows without this attribute count as a full (single) item.
        this.position = a.getInt(R.styleable.NearPreference_preferencePosition,
                PreferenceItemHelper.BACKGROUND_FULL);
        this.isGroupMode = a.getBoolean(R.styleable.NearPreference_isGroupMode, true);
        this.isBorder = a.getBoolean(R.styleable.NearPreference_isBorder, false);
        // The default of 14 is a raw pixel value, used when the attribute is missing.
        this.iconRadius = a.getDimensionPixelSize(R.styleable.NearPreference_iconRadius, 14);
        density = resources.getDisplayMetrics().density;
        // The int cast truncates. At density 3.0 the bounds are 14 and 36; at density 2.0 they are
        // 9 (from 9.33) and 24.
        minRadius = (int) (14 * density / 3);
        maxRadius = (int) (36 * density / 3);
    }

    public void loadAttributes(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NearPreference, defStyle, defStyleRes);
        // The attributes must be read before recycle, because the TypedArray is invalid
        // afterwards.
        readAttributes(a);
        a.recycle();
    }

    public void applyBackground(View holder) {
        final int position = getPosition();
        //设置背景
        if (isGroupMode || !(position >= BACKGROUND_HEAD && position <= BACKGROUND_FULL)) {
            holder.setBackgroundResource(R.drawable.color_group_list_selector_item);
            NearDarkModeUtil.setForceDarkAllow(holder, false);
        } else {
            holder.setBackgroundResource(backgroundResIds[position]);
        }

        //设置icon圆角和边框
        View iconView = holder.findViewById(android.R.id.icon);
        if (iconView instanceof NearRoundImageView) {
            // A height of 0 means the icon is not laid out yet, so the previous iconRadius is
            // kept.
            if (iconView.getHeight() != 0) {
                Drawable drawable = ((NearRoundImageView) iconView).getDrawable();
                if (drawable != null) {
                    // One sixth of the drawable's height, clamped. At density 3.0, a height of 120
                    // gives 20 and is kept; 300 gives 50, clamped to 36. A drawable with no
                    // intrinsic height (-1) gives 0, raised to the minimum.
                    iconRadius = drawable.getIntrinsicHeight() / 6;
                    if (iconRadius < minRadius) {
                        iconRadius = minRadius;
                    } else if (iconRadius > maxRadius) {
                        iconRadius = maxRadius;
                    }
                }
            }
            NearRoundImageView roundImageView = (NearRoundImageView) iconView;
            // The border and radius are applied even when the radius was not recomputed above.
            roundImageView.setHasBorder(isBorder);
            roundImageView.setBorderRectRadius(iconRadius);
        }

        //去掉多余的marginTop
        if (ConfigUtil.isBP()) {
            TextView summaryTv = (TextView) holder.findViewById(android.R.id.summary);
            TextView divideTv = (TextView) holder.findViewById(R.id.slash);
            TextView statusTv = (TextView) holder.findViewById(R.id.near_statusText);

            // The instanceof test already rejects null; only RelativeLayout params are changed,
            // and other layouts keep their margins.
            if (summaryTv != null && summaryTv.getLayoutParams() != null && summaryTv.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams summaryParams = (RelativeLayout.LayoutParams) summaryTv.getLayoutParams();
                summaryParams.topMargin = 0;
                summaryTv.setLayoutParams(summaryParams);
            }

            if (divideTv != null && divideTv.getLayoutParams() != null && divideTv.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams divideParams = (RelativeLayout.LayoutParams) divideTv.getLayoutParams();
                divideParams.topMargin = 0;
                divideTv.setLayoutParams(divideParams);
            }

            if (statusTv != null && statusTv.getLayoutParams() != null && statusTv.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams statusParams = (RelativeLayout.LayoutParams) statusTv.getLayoutParams();
                statusParams.topMargin = 0;
                statusTv.setLayoutParams(statusParams);
            }
        }
    }

    /**
     * applyBackground reads this value.
     */
    public int getPosition() {
        return position;
    }

}

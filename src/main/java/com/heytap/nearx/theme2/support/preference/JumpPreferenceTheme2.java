/*
 * Theme2 implementation of the jump-preference template: getResId resolves resource ids from a
 * one-entry map, and onBindView adjusts the status text, slash divider, content padding and icon
 * margin of a bound preference row.
 */
package com.heytap.nearx.theme2.support.preference;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.heytap.nearx.template.preference.JumpPreferenceTemplate;
import com.brivozo.R;

public class JumpPreferenceTheme2 implements JumpPreferenceTemplate {
    public static SparseIntArray sResMap;

    static {
        sResMap = new SparseIntArray();
        sResMap.put(0, R.attr.JumpPreferenceTheme2);
    }

    public JumpPreferenceTheme2() {
    }

    public static SparseIntArray getResMap() {
        return sResMap;
    }

    @Override
    public int getResId(final int attr_type, final int defValue) {
        // Key 0 yields the theme attribute; every other key yields defValue.
        return sResMap.get(attr_type, defValue);
    }

    @Override
    public boolean onBindView(View view, Drawable drawable, CharSequence textStr, boolean backgroundImage, float paddingStart, float iconRightMargin) {
        TextView statusText = (TextView) view.findViewById(R.id.near_statusText);
        TextView slash = (TextView) view.findViewById(R.id.slash);
        View relativeLayout = view.findViewById(R.id.theme1_preference);
        View icon = view.findViewById(android.R.id.icon);
        // Both views must exist for either to change; the slash is shown only when there is status
        // text and backgroundImage is true, and both hide when the text is null or empty.
        if (!(statusText == null || slash == null)) {
            if (!TextUtils.isEmpty(textStr)) {
                statusText.setText(textStr);
                statusText.setVisibility(View.VISIBLE);
                if (backgroundImage) {
                    slash.setVisibility(View.VISIBLE);
                } else {
                    slash.setVisibility(View.GONE);
                }
            } else {
                statusText.setVisibility(View.GONE);
                slash.setVisibility(View.GONE);
            }
        }
        if (relativeLayout != null) {
            // Only the start padding is replaced; top, end and bottom keep their current values,
            // and the float is truncated toward zero by the cast.
            relativeLayout.setPaddingRelative((int) paddingStart, relativeLayout.getPaddingTop(), relativeLayout.getPaddingEnd(), relativeLayout.getPaddingBottom());
        }
        // The margin is set only when the icon has LinearLayout params, since the cast needs that
        // type; otherwise the icon is left as it is.
        if (!(icon == null || icon.getLayoutParams() == null || !(icon.getLayoutParams() instanceof LinearLayout.LayoutParams))) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) icon.getLayoutParams();
            layoutParams.rightMargin = (int) iconRightMargin;
            icon.setLayoutParams(layoutParams);
        }
        return true;
    }
}

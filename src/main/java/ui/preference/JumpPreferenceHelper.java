/*
 * Styles the right-side widgets of a jump preference row. For vendor "BP", a Theme2 template gets
 * the first chance to bind. If there is no template, or it returns false, the helper sets the jump
 * background drawable and the status text itself, hiding each one when it is empty. getResId
 * resolves attribute IDs on its own path: the Theme2 map first, then the Theme1 default.
 */
package ui.preference;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.heytap.nearx.template.preference.JumpPreferenceTemplate;
import com.heytap.nearx.template.utils.ConfigUtil;
import com.heytap.nearx.theme2.support.preference.JumpPreferenceTheme2;
import com.brivozo.R;

/**
 * 用于控制偏好右侧微件的样式
 */
public class JumpPreferenceHelper {

    /**
     * Null for vendors other than "BP"; bindView checks for null before using it.
     */
    public JumpPreferenceTemplate template;

    public JumpPreferenceHelper() {

        if (ConfigUtil.getVendorType().equals("BP")) {
            template = new JumpPreferenceTheme2();
        } else {
            template = null;
        }
    }

    public void bindView(View holder, Drawable jumpDrawable, CharSequence text,
                         boolean showListMiddle, float iconMinRadius, float iconMaxRadius) {
        // A true result means the template handled the whole row, so the default binding is
        // skipped.
        if (template != null && template.onBindView(holder, jumpDrawable, text, showListMiddle, iconMinRadius, iconMaxRadius)) {
            return;
        }
        // Rows without this view are left as they are; the same goes for the status view.
        View jumpBackgroundView = holder.findViewById(R.id.near_preference_widget_jump);
        if (jumpBackgroundView != null) {
            if (jumpDrawable != null) {
                jumpBackgroundView.setBackgroundDrawable(jumpDrawable);
                jumpBackgroundView.setVisibility(View.VISIBLE);
            } else {
                jumpBackgroundView.setVisibility(View.GONE);
            }
        }
        TextView statusView = (TextView) holder.findViewById(R.id.near_statusText);
        if (statusView != null) {
            // TextUtils.isEmpty treats both null and "" as empty, so either one hides the status
            // view.
            if (!TextUtils.isEmpty(text)) {
                statusView.setText(text);
                statusView.setVisibility(View.VISIBLE);
            } else {
                statusView.setVisibility(View.GONE);
            }
        }

    }

    public static SparseIntArray defaultAttrs = new SparseIntArray();

    static {
        // Only index 0 has a default; any other index returns 0 when the Theme2 map has no entry.
        defaultAttrs.put(0, R.attr.JumpPreferenceTheme1);
    }

    public static int getResId(int index) {
        String vendorType = ConfigUtil.getVendorType();
        // -1 marks "no Theme2 value" and triggers the default lookup.
        int res = -1;
        // 不用Template获取值，直接判断vendor
        if (vendorType.equals("BP")) {
            SparseIntArray resMap = JumpPreferenceTheme2.getResMap();
            res = resMap.get(index, res);
        }
        if (res == -1) {
            res = defaultAttrs.get(index);
        }
        return res;
    }
}

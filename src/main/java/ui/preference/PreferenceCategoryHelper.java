/*
 * Resolves resource IDs for preference category headers and shows or hides their top divider.
 * Index 0 is a theme attribute, 1 a style and 2 a top padding dimension. getResId consults the
 * Theme2 map by vendor, and resolveResId asks this instance's template. Both fall back to the
 * Theme1 defaults here.
 */
package ui.preference;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.heytap.nearx.template.preference.PreferenceCategoryTemplate;
import com.heytap.nearx.template.utils.ConfigUtil;
import com.heytap.nearx.theme2.support.preference.PreferenceCategoryTheme2;
import com.brivozo.R;

public class PreferenceCategoryHelper {

    public PreferenceCategoryTemplate template;
    public PreferenceCategoryHelper() {
        if (ConfigUtil.getVendorType().equals("BP")) {
            template = new PreferenceCategoryTheme2();
        } else {
            template = null;
        }
    }

    public static SparseIntArray defaultAttrs = new SparseIntArray();

    static {
        defaultAttrs.put(0, R.attr.PreferenceCategoryTheme1);
        defaultAttrs.put(1, R.style.NearPreference_Theme1_Category);
        defaultAttrs.put(2, R.dimen.support_preference_category_padding_top);
    }

    public static int getResId(int index) {
        String vendorType = ConfigUtil.getVendorType();
        int res = -1;
        // 不用Template获取值，直接判断vendor
        if (vendorType.equals("BP")) {
            SparseIntArray resMap = PreferenceCategoryTheme2.getResMap();
            res = resMap.get(index, res);
        }
        if (res == -1) {
            res = defaultAttrs.get(index);
        }
        return res;
    }

    public int resolveResId(int index) {
        int resId = -1;
        if (template == null) {
            resId = defaultAttrs.get(index);
        } else {
            // The template gets -1 as its default, so a -1 result means it has no value and the
            // check below falls back.
            resId = template.getResId(index,resId);
        }
        if (resId == -1) {
            // An index outside 0 to 2 resolves to 0.
            resId = defaultAttrs.get(index);
        }
        return resId;
    }


    /**
     * When topDividerDrawable is true, the divider is hidden and the root gets categoryTopPadding
     * on top, but only if the root is a LinearLayout. Otherwise the divider is shown and the
     * padding is not changed. Views without a divider are untouched.
     */
    public void applyTopDivider(View view, boolean topDividerDrawable, int categoryTopPadding) {
        View topDivider = view.findViewById(R.id.theme1_category_top_divider);
        if (topDivider != null) {
            if (topDividerDrawable) {
                topDivider.setVisibility(View.GONE);
                View categoryRoot = view.findViewById(R.id.theme1_category_root);
                if (categoryRoot instanceof LinearLayout) {
                    categoryRoot.setPadding(0, categoryTopPadding, 0, 0);
                }
            } else {
                topDivider.setVisibility(View.VISIBLE);
            }
        }
    }

}

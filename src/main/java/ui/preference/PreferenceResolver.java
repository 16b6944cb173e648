/*
 * Resolves preference attribute and style IDs. When ConfigUtil.isBP() is true, the Theme2 map is
 * tried first. With no entry (-1), or when it is false, the Theme1 defaults are used: index 0 is
 * the theme attribute and 1 the style.
 */
package ui.preference;

import android.util.SparseIntArray;

import com.heytap.nearx.template.utils.ConfigUtil;
import com.heytap.nearx.theme2.support.preference.PreferenceTheme2;
import com.brivozo.R;

/**
 * preference的attr和style的资源ID的选择集合
 */
public class PreferenceResolver {

    public static SparseIntArray defaultAttrs = new SparseIntArray();

    static {
        defaultAttrs.put(0, R.attr.PreferenceTheme1);
        defaultAttrs.put(1, R.style.NearPreference_Theme1);
    }

    public static int getResId(int index) {
        int res = -1;
        // 不用Template获取值，直接判断vendor
        if (ConfigUtil.isBP()) {
            SparseIntArray resMap = PreferenceTheme2.getResMap();
            res = resMap.get(index, res);
        }
        if (res == -1) {
            // Any index other than 0 or 1 resolves to 0.
            res = defaultAttrs.get(index);
        }
        return res;
    }


}

/*
 * Picks the theme attribute for a horizontal progress bar version: for vendor type "BP" a theme2
 * entry wins, otherwise the local map is used.
 */
package app.widget.internal;

import android.util.SparseIntArray;

import com.heytap.nearx.template.utils.ConfigUtil;
import com.heytap.nearx.theme2.support.widget.HorizontalProgressBarTheme2;
import com.brivozo.R;

public class HorizontalProgressBarThemeMapper {
    public static SparseIntArray themeMap = new SparseIntArray();

    static {
        themeMap.put(0, R.attr.HorizontalProgressBarTheme1);
    }

    public static int getThemeResId(int version) {
        // -1 is the not-found sentinel. The local map holds only version 0, and its get returns 0
        // for any other version.
        int theme2Id = -1;
        if (ConfigUtil.getVendorType().equals("BP")) {
            theme2Id = HorizontalProgressBarTheme2.getResMap().get(version, -1);
        }
        if (theme2Id == -1) {
            return themeMap.get(version);
        }
        return theme2Id;
    }
}

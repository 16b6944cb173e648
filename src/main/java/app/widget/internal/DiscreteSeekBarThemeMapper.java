/*
 * Resolves a theme attribute for a discrete seek bar style version. It consults the theme2 table
 * only when the vendor type is "BP", and uses the local table otherwise or when theme2 has no
 * entry.
 */
package app.widget.internal;

import android.util.SparseIntArray;

import com.heytap.nearx.template.utils.ConfigUtil;
import com.heytap.nearx.theme2.support.widget.DiscreteSeekBarTheme2;
import com.brivozo.R;

public class DiscreteSeekBarThemeMapper {
    public static SparseIntArray themeMap = new SparseIntArray();

    static {
        themeMap.put(0, R.attr.DiscreteSeekBarTheme1);
    }

    // The "BP" vendor prefers the theme2 mapping and falls back to the default one.
    public static int getThemeResId(int version) {
        // -1 marks a missing theme2 entry. themeMap holds only version 0, so SparseIntArray.get
        // returns 0 for any other version.
        int theme2Id = -1;
        if (ConfigUtil.getVendorType().equals("BP")) {
            theme2Id = DiscreteSeekBarTheme2.getResMap().get(version, -1);
        }
        if (theme2Id == -1) {
            return themeMap.get(version);
        }
        return theme2Id;
    }

}

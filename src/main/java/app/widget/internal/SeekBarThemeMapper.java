/*
 * Maps a seek bar style version to a theme attribute, preferring the theme2 table for vendor type
 * "BP".
 */
package app.widget.internal;

import android.util.SparseIntArray;

import com.heytap.nearx.template.utils.ConfigUtil;
import com.heytap.nearx.theme2.support.widget.SeekBarTheme2;
import com.brivozo.R;

public class SeekBarThemeMapper {
    public static SparseIntArray themeMap = new SparseIntArray();

    static {
        themeMap.put(0, R.attr.SeekBarTheme1);
    }

    public static int getThemeResId(int version) {
        // Falls back to themeMap when there is no theme2 hit; versions other than 0 resolve to 0
        // there.
        int theme2Id = -1;
        if (ConfigUtil.getVendorType().equals("BP")) {
            theme2Id = SeekBarTheme2.getResMap().get(version, -1);
        }
        if (theme2Id == -1) {
            return themeMap.get(version);
        }
        return theme2Id;
    }
}

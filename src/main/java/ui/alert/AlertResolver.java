/*
 * Chooses alert dialog resource IDs by vendor type. For vendor "BP", the style attribute comes
 * from the Theme2 resource map and the layout is the Theme2 layout. Any other vendor, or a missing
 * map entry, falls back to the Theme1 values kept here. ThemedAlertController reads both values
 * when it builds its dialog.
 */
package ui.alert;

import android.util.SparseIntArray;

import com.heytap.nearx.template.utils.ConfigUtil;
import com.heytap.nearx.theme2.support.widget.AlertControllerTheme2;
import com.brivozo.R;

/**
 * alert dialog相关的attr和layout的资源ID的选择集合
 */
public class AlertResolver {
    /**
     * 默认的attr值
     */
    public static SparseIntArray defaultAttrs = new SparseIntArray();
    /**
     * Key for the dialog style attribute, used in both defaultAttrs and the Theme2 map.
     */
    public static final int AlertDialogStyleIndex = 0;

    static {
        defaultAttrs.put(AlertDialogStyleIndex, R.attr.NearAlertDialogTheme1);
    }

    public static int getAttrRes(int index) {
        String vendorType = ConfigUtil.getVendorType();
        // -1 means "not found" and is also the default passed to the Theme2 map lookup.
        int res = -1;
        // 不用Template获取值，直接判断vendor
        if (vendorType.equals("BP")) {
            SparseIntArray resMap = AlertControllerTheme2.getResMap();
            res = resMap.get(index, res);
        }
        // Taken when the vendor is not "BP" or the Theme2 map has no entry; an index missing from
        // defaultAttrs too returns 0.
        if (res == -1) {
            res = defaultAttrs.get(index);
        }
        return res;
    }

    /**
     * Returns the Theme2 layout for vendor "BP" and color_alert_dialog for every other vendor.
     */
    public static int getLayoutRes() {
        String vendorType = ConfigUtil.getVendorType();
        int layoutRes;
        if (vendorType.equals("BP")) {
            layoutRes = R.layout.near_alert_dialog_theme2;
        } else {
            layoutRes = R.layout.color_alert_dialog;
        }
        return layoutRes;
    }
}

/*
 * Stands in for the open-id SDK's core (openid.sdk.core.helper.ScanTask), which no registry serves. There is no
 * id provider here: ids are not supported and every query answers "".
 */
package openid.sdk.core.helper;

import android.content.Context;

public class ScanTask {

    public boolean isSupported(Context context) {
        return false;
    }

    public String query(Context context, String key) {
        return "";
    }

    public static class Holder {
        public static final ScanTask instance = new ScanTask();
    }
}

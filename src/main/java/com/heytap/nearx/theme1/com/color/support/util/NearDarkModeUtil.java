package com.heytap.nearx.theme1.com.color.support.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;

public class NearDarkModeUtil {

    /**
     * Lets the system recolour the view in forced dark mode (API 29+) or stops it; older platforms
     * have no forced dark mode.
     */
    public static void setForceDarkAllow(View view, boolean allow) {
        if (view != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view.setForceDarkAllowed(allow);
        }
    }

    public static boolean isNightMode(Context context) {
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }
}

// Stands in for SwipeBackLayout (me.imid.swipebacklayout.lib), which no registry serves.
// Written from the project's callers: makes an activity translucent so the one below it shows.
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.os.Build;

public final class Utils {

    private Utils() {
    }

    public static void convertActivityToTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.setTranslucent(true);
        }
    }
}

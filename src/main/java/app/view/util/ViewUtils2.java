/*
 * Static hide and show helpers taking a view and an active-status value.
 */
package app.view.util;

import android.view.View;

public class ViewUtils2 {
    public static void hide(View view, int activeStatus) {
    }

    public static void show(View view, int activeStatus) {
    }
}

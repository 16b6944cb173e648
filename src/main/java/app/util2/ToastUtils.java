/*
 * Shows short toasts through one shared static Toast. Each new text reuses that Toast instead of
 * making a new one, except after showCenterToast has centered it.
 */
package app.util2;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {
    public static Toast toast = null;


    public static void showToast(Context context, String sequence) {
        // Checking the gravity is how showToast recognises a toast left by showCenterToast. That
        // one is cancelled before a new one is made.
        if (toast == null || toast.getGravity() == Gravity.CENTER) {
            if (toast != null) {
                toast.cancel();
            }
            // The toast is built on the application context, so the static field holds no
            // activity.
            toast = Toast.makeText(context.getApplicationContext(), sequence, Toast.LENGTH_SHORT);
        } else {
            toast.setText(sequence);
        }
        toast.show();
    }

    public static void showCenterToast(Context context, String sequence) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), sequence, Toast.LENGTH_SHORT);
        } else {
            toast.setText(sequence);
        }
        // Gravity is set on the shared toast; showToast recreates it to restore the default position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}

package app.net.device;

import android.content.Context;
import android.os.Process;
import android.os.UserManager;

/**
 * The Android user this app runs as: its uid, the user's serial number and its type.
 */
public class UserInfo {

    public static int getUid() {
        return Process.myUid();
    }

    /**
     * Serial number of the current user; -1 without a user service.
     */
    public static long getUsn(Context context) {
        UserManager um = (UserManager) context.getSystemService(Context.USER_SERVICE);
        return um != null ? um.getSerialNumberForUser(Process.myUserHandle()) : -1;
    }

    /**
     * "system" for the system user, "secondary" for any other; null without a user service.
     */
    public static String getUserType(Context context) {
        UserManager um = (UserManager) context.getSystemService(Context.USER_SERVICE);
        if (um == null) {
            return null;
        }
        return um.isSystemUser() ? "system" : "secondary";
    }
}

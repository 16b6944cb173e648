package core.app.video.common.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the user lets this app post notifications.
 */
public class NotificationHelper {

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}

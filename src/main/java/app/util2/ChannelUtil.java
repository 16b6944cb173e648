/*
 * Creates a default-importance notification channel with the given id and name on API 26 and
 * newer, and does nothing on older releases or when no notification service is returned.
 */
package app.util2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * Notification channels, which exist from API 26 on; below that there is nothing to create.
 */
public class ChannelUtil {

    public static void createChannel(Context context, String channelId, String channelName) {
        // NotificationChannel and createNotificationChannel exist only from API 26, so this return
        // keeps older devices from reaching them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.createNotificationChannel(new NotificationChannel(channelId, channelName,
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
    }
}

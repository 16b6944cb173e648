/*
 * Builds and posts a new-reply notification that opens the feedback activity when tapped. The
 * constructor resolves the application context, notification service, app label and icon resources
 * once. showNotification then formats the text, sets a channel on Android O and later, fills the
 * shared intent with extras and posts the result. The handler field lets a message reach
 * showNotification, through NotificationHandler, on the thread that created this helper.
 */
package app.feedback.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;

import com.customer.feedback.sdk.activity.FeedbackActivity;

import app.feedback.sdk.core.AppInfoHelper;
import b.e.a.a.config.FeedbackUrls;

public class NotificationHelper {
    public Context context;

    public NotificationManager notificationManager;

    public String appName;
    public int smallIcon;
    public int notifyIcon;
    public Bitmap largeIcon;

    public Intent intent;

    public NotificationListener listener = null;
    public final String sdkKey = FeedbackUrls.newReplyUrl();

    public interface NotificationListener {
    }

    public NotificationHelper(Context context){
        // The application context is kept so the helper does not hold on to the caller's activity,
        // while the intent is built from the passed context.
        this.context = context.getApplicationContext();
        intent = new Intent(context, FeedbackActivity.class);
        notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        appName = getAppLabel();
        // The same resource id serves as both the builder's small icon and notification.icon.
        notifyIcon = ResourceHelper.getResourceId(this.context, "feedback_notify_icon");
        smallIcon = notifyIcon;
        try {
            // A failing lookup or decode is caught and logged, leaving largeIcon null so
            // showNotification skips it.
            int resourceId = ResourceHelper.getResourceId(this.context, "feedback_notify_icon_large");
            largeIcon = BitmapFactory.decodeResource(context.getResources(), resourceId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Accessors used by NotificationHandler.
    public static Context getContext(NotificationHelper helper) {
        return helper.context;
    }

    public static void showNotificationOf(NotificationHelper helper, String newReplyCount, String url) {
        helper.showNotification(newReplyCount, url);
    }

    /**
     * 获取app的名称。
     */
    public final String getAppLabel() {
        PackageManager packageManager = context.getPackageManager();
        // Starts empty so a failing label lookup returns "" rather than null.
        String appName = "";
        try {
            appName = packageManager.getApplicationLabel(context.getApplicationInfo()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appName;
    }

    public final void showNotification(String newReplyCount,String url) {
        FeedbackLog.logDebug("showNotification  newReplyNum=" + newReplyCount);
        // The format string receives the app name and the count text as its two arguments.
        String str = context.getString(ResourceHelper.getStringId(context, "feedback_new_reply"), appName, newReplyCount);
        int res = 0;
        try {
            // A non-numeric count leaves the badge number at 0 while the text still shows the raw
            // string.
            res = Integer.parseInt(newReplyCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final Notification.Builder builder = new Notification.Builder(context)
                .setContentTitle(appName)
                .setContentText(str)
                .setSmallIcon(smallIcon);//这里用的是一个固定的drawable
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Re-creating an existing channel id only updates its name, so this runs on every call
            // without failing.
            String channelId = "100";
            String name = appName;
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            notificationManager.createNotificationChannel(channel);
            builder.setChannelId(channelId);
        }
        notification = builder.build();
        notification.icon=notifyIcon;//可以是用户的应用图标，也可以用一个固定的drawable
        notification.number = res;
        // FLAG_AUTO_CANCEL removes the notification once the user taps it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // The intent is one shared instance, so each call overwrites these same extras.
        intent.putExtra("intent_detail", AppInfoHelper.getIntentDetail(context));
        intent.putExtra("fromNotification",true);
        // The url extra is baseUrl() followed by the message value text, unchanged.
        intent.putExtra("url",FeedbackUrls.baseUrl() + url);
        intent.putExtra("AppCode",AppInfoHelper.getAppCode(context));
        // With request code 0 and FLAG_UPDATE_CURRENT the existing pending intent is reused and
        // takes the newest extras.
        notification.contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The string resource id doubles as the notification id, so each new-reply notice replaces
        // the previous one instead of stacking.
        notificationManager.notify(ResourceHelper.getStringId(context, "feedback_new_reply"), notification);
    }

    public void setListener(NotificationListener listener) {
        this.listener = listener;
    }

    public int replyCount = 0;


    /**
     * Field initializers run before the constructor body, so this handler is created on the
     * constructing thread, which needs a Looper. It only stores this reference, so the not-yet-set
     * context is not read at that point.
     */
    public Handler handler = new NotificationHandler(this);

}

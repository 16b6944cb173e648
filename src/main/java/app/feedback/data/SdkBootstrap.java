package app.feedback.data;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.customer.feedback.sdk.activity.FeedbackActivity;

import feedback.log.LogUtil2;

import java.io.File;

/**
 * Starts the feedback SDK from the host app: points the SDK's file log at the app's files
 * directory and opens the feedback screen.
 */
public class SdkBootstrap {

    public static void init(Context context) {
        LogUtil2.setLogDir(new File(context.getFilesDir(), "fblog").getPath());
        Intent intent = new Intent(context, FeedbackActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

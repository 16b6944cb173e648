/*
 * Startup entry point that only hands the context to SdkBootstrap.init.
 */
package app.init2;

import android.content.Context;

import app.feedback.data.SdkBootstrap;

public class AppInitializer {
    public static void init(Context context) {
        SdkBootstrap.init(context);
    }
}

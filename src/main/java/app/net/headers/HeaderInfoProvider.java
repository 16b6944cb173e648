/*
 * Declares the app-specific values that CommonHeaders and RequestHeaders merge into request
 * headers.
 */
package app.net.headers;

import android.content.Context;

public interface HeaderInfoProvider {
    String getDeviceId();
    String getRegisterId();
    int getInstantVersion();
    String getAppPath ();
    String getPackageName (Context context);
    int getVersionCode (Context context, String pkgName);
}

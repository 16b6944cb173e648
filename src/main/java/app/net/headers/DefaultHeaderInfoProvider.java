/*
 * Supplies HeaderInfoProvider values when callers pass none. It returns no device or register ID
 * and instant version 0, builds the app path from the global application context, and reads the
 * package name and version code through the given context.
 */
package app.net.headers;

import android.content.Context;

import com.heytap.ugcvideo.libpublic.application.BaseApplication;
import app.util2.DeviceInfo2;

public class DefaultHeaderInfoProvider implements HeaderInfoProvider {
    /**
     * A null device ID makes CommonHeaders store a null X-Client-Device value. In RequestHeaders,
     * JSONObject.put then drops the deviceId key from X-APP.
     */
    @Override
    public String getDeviceId() {
        return null;
    }

    @Override
    public String getRegisterId() {
        return null;
    }

    @Override
    public int getInstantVersion() {
        return 0;
    }

    @Override
    public String getAppPath() {
        // Has the form "/<versionName>/<packageName>", e.g. "/1.2.0/com.example.app". It reads the
        // global BaseApplication.getAppContext(), not a passed context.
        StringBuilder sb = new StringBuilder();
        sb.append("/")
                .append(DeviceInfo2.getVersionName(BaseApplication.getAppContext()))
                .append("/")
                .append(BaseApplication.getAppContext().getPackageName());
        return sb.toString();
    }

    /**
     * Delegates to DeviceInfo2 for whatever package name is passed, not only this app's.
     */
    @Override
    public int getVersionCode(Context context, String pkgName) {
        return DeviceInfo2.getVersionCode(context, pkgName);
    }

    @Override
    public String getPackageName(Context context) {
        return context.getPackageName();
    }
}

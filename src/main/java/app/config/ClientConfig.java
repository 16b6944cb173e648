package app.config;

import android.text.TextUtils;

import app.util2.RomVersion;

/**
 * Client-wide settings sent in the request headers.
 */
public class ClientConfig {

    /**
     * True when the product region is set and is not CN.
     */
    public static boolean isOversea = !TextUtils.isEmpty(SystemProps.getCountry())
            && !"CN".equalsIgnoreCase(SystemProps.getCountry());

    /**
     * The ROM version, 0 where it can't be read.
     */
    public static int htOsVersion = RomVersion.getRomVersion();

    /**
     * Name of the business system the client reports in X-BusinessSystem; set by the app, null
     * until then.
     */
    public static String businessSystem;

    public static String getBusinessSystem() {
        return businessSystem;
    }
}

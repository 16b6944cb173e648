/*
 * Static, mutable process-wide settings: enabled (true by default), debug, server URL.
 */
package com.heytap.statistics.config;

public class GlobalConfig {
    public static boolean isEnabled = true;
    public static boolean isDebug;
    public static String serverUrl;
}

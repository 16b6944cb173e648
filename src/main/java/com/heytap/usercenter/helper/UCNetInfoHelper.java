/*
 * Static helpers that read the device's active network through ConnectivityManager and report it
 * as a boolean, a label string or an integer code, plus a helper that resolves a URL's host to an
 * IP address. Each static method catches exceptions and falls back to a default (false, "0", 0,
 * empty string or null) instead of throwing. getNetTypeId builds on getNetType, while the other
 * methods each query the connectivity service on their own and share no state.
 */
package com.heytap.usercenter.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import b.l.a.c.c.c.LogUtil;

import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;

public class UCNetInfoHelper {

    public UCNetInfoHelper() {
    }

    /**
     * With no active network, getActiveNetworkInfo returns null and the dereference throws, so the
     * catch logs it and false is returned.
     */
    public static boolean isWifiUploading(Context context) {
        boolean result = false;

        try {
            ConnectivityManager cm = (ConnectivityManager)context.getSystemService("connectivity");
            NetworkInfo info = cm.getActiveNetworkInfo();
            String tmd = info.getTypeName().toLowerCase();
            if("wifi".equalsIgnoreCase(tmd)) {
                result = true;
            }
        } catch (Exception e) {
            LogUtil.printException(e);
        }

        return result;
    }

    public static boolean is3GUploading(Context context) {
        boolean result = false;

        try {
            ConnectivityManager cm = (ConnectivityManager)context.getSystemService("connectivity");
            NetworkInfo info = cm.getActiveNetworkInfo();
            String tmd = info.getTypeName().toLowerCase();
            if("mobile".equalsIgnoreCase(tmd)) {
                // For mobile connections the type name is replaced by the lowercased extra info,
                // so the check below matches only "3gnet" or "3gwap". Wifi keeps "wifi" and yields
                // false, and a null extra info throws, which also yields false.
                tmd = info.getExtraInfo().toLowerCase();
            }

            if("3gnet".equals(tmd) || "3gwap".equals(tmd)) {
                result = true;
            }
        } catch (Exception e) {
            LogUtil.printException(e);
        }

        return result;
    }

    /**
     * Unlike getNetType there are no null checks. With no active network, or with a null extra
     * info on mobile, the exception fires before result is reassigned, so "0" is returned.
     */
    public static String netType(Context context) {
        String result = "0";

        try {
            ConnectivityManager cm = (ConnectivityManager)context.getSystemService("connectivity");
            NetworkInfo info = cm.getActiveNetworkInfo();
            String typeName = info.getTypeName().toLowerCase();
            if("mobile".equalsIgnoreCase(typeName)) {
                result = info.getExtraInfo().toUpperCase();
            } else {
                result = typeName;
            }

            // The non-mobile branch kept the lowercased type name, so this uppercases it, for
            // example "wifi" becomes "WIFI".
            result = result.toUpperCase();
        } catch (Exception e) {
            LogUtil.printException(e);
        }

        return result;
    }

    /**
     * Returns "0" when there is no active network. A mobile connection with empty extra info keeps
     * "MOBILE", and otherwise the uppercased extra info is used, for example "cmnet" becomes
     * "CMNET".
     */
    public static String getNetType(Context context) {
        String result = "0";

        try {
            ConnectivityManager cm = (ConnectivityManager)context.getSystemService("connectivity");
            NetworkInfo info = cm.getActiveNetworkInfo();
            if(info != null) {
                result = info.getTypeName().toUpperCase();
                if("MOBILE".equalsIgnoreCase(result)) {
                    String extraInfo = info.getExtraInfo();
                    if(!TextUtils.isEmpty(extraInfo)) {
                        result = extraInfo.toUpperCase();
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.printException(e);
        }

        return result;
    }

    /**
     * WIFI maps to 2 and the eight mobile labels map to 3 through 10, while anything else,
     * including "MOBILE" and "0", gives 0. For example, extra info "uniwap" becomes "UNIWAP" and
     * then 6.
     */
    public static int getNetTypeId(Context context) {
        int result = 0;

        try {
            String type = getNetType(context);
            if("3GNET".equalsIgnoreCase(type)) {
                result = 3;
            } else if("3GWAP".equalsIgnoreCase(type)) {
                result = 4;
            } else if("UNINET".equalsIgnoreCase(type)) {
                result = 5;
            } else if("UNIWAP".equalsIgnoreCase(type)) {
                result = 6;
            } else if("CMNET".equalsIgnoreCase(type)) {
                result = 7;
            } else if("CMWAP".equalsIgnoreCase(type)) {
                result = 8;
            } else if("CTNET".equalsIgnoreCase(type)) {
                result = 9;
            } else if("CTWAP".equalsIgnoreCase(type)) {
                result = 10;
            } else if("WIFI".equalsIgnoreCase(type)) {
                result = 2;
            } else {
                result = 0;
            }
        } catch (Exception e) {
            LogUtil.printException(e);
        }

        return result;
    }

    /**
     * True only when an active network exists and reports itself available.
     */
    public static boolean isConnectNet(Context context) {
        boolean result = false;

        try {
            ConnectivityManager cm = (ConnectivityManager)context.getSystemService("connectivity");
            if(cm.getActiveNetworkInfo() != null) {
                result = cm.getActiveNetworkInfo().isAvailable();
            }
        } catch (Exception e) {
            LogUtil.printException(e);
        }

        return result;
    }

    public static boolean isMobileActive(Context context) {
        boolean result = false;

        try {
            ConnectivityManager cm = (ConnectivityManager)context.getSystemService("connectivity");
            NetworkInfo info = cm.getActiveNetworkInfo();
            // Type 0 is ConnectivityManager.TYPE_MOBILE, so this is true for any mobile connection
            // regardless of its extra info.
            if(info != null && info.getType() == 0) {
                result = true;
            }
        } catch (Exception e) {
            LogUtil.log("err", "catch exception = " + e.getMessage());
        }

        return result;
    }

    /**
     * Does a blocking name lookup of the URL's host. An unresolvable host gives an empty string,
     * while a malformed URL gives null, so callers must handle both outcomes.
     */
    public static String getHostAddress(String urlstr) {
        String ipaddr = "";

        try {
            URL urlobj = new URL(urlstr);
            InetAddress ipobj = null;

            try {
                ipobj = InetAddress.getByName(urlobj.getHost());
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }

            if(ipobj != null) {
                ipaddr = ipobj.getHostAddress();
            } else {
                ipaddr = "";
            }

            return ipaddr;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

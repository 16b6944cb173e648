/*
 * Stands in for the vendor account SDK's StatusCodeUtil (com.heytap.usercenter.accountsdk.utils), which no
 * registry serves: the message for each result code the stand-in gives.
 */
package com.heytap.usercenter.accountsdk.utils;

public class StatusCodeUtil {

    public static String matchResultMsg(String code) {
        if (code == null) {
            return "unknown";
        }
        switch (code) {
            case "1000":
                return "signed in";
            case "1001":
                return "no account token";
            case "1002":
                return "sign-in failed";
            case "2000":
                return "signed in (cached)";
            case "2001":
                return "no local account";
            default:
                return "unknown";
        }
    }
}

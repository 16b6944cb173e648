/*
 * Holds one generated constant: the resource id of the app-name string.
 */
package com.heytap.okhttp.extension;

public final class R$string {
    public static final int app_name = 2131755044;
}

/*
 * Holds the generated integer resource id of the app name string.
 */
package com.heytap.ugcvideo.libpush;

public final class R$string {
    public static final int app_name = 2131755044;
}

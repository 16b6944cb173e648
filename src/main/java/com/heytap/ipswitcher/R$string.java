/*
 * Holds one generated integer resource identifier for the app name string.
 */
package com.heytap.ipswitcher;

public final class R$string {
  public static final int app_name = 2131755044;
}

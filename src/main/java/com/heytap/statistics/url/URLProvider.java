/*
 * Resolves upload and identifier URLs by asking an optional override provider first and falling
 * back to the built-in UrlAdsDaoImpl.
 */
package com.heytap.statistics.url;

import android.content.Context;

import com.heytap.statistics.provider.adapter.AbstractUrlAdsDao;
import com.heytap.statistics.url.impl.UrlAdsDaoImpl;
import com.heytap.statistics.util.LogUtil;

public class URLProvider {

  /**
   * Settable from outside; while null every request goes straight to the default provider.
   */
  public static AbstractUrlAdsDao sOverrideProvider = null;
  public static final AbstractUrlAdsDao DEFAULT_PROVIDER = new UrlAdsDaoImpl();

  public static String getUrl(Context context, String codeStat, int what, String configType) {
    LogUtil.d("URLProvider", "getUrl id: %s, type: %s", what, configType);

    String url = null;
    if (sOverrideProvider != null) {
      url = sOverrideProvider.buildAdsUrl(context, codeStat, what, configType);
    }
    // Only a null result falls back, so an empty string from the override is returned as it is.
    if (url == null) {
      url = DEFAULT_PROVIDER.buildAdsUrl(context, codeStat, what, configType);
    }

    return url;
  }

  public static String getOidUrl(Context context, int what, int productNumber) {
    LogUtil.d("URLProvider", "getOidUrl type: %s, reason: %s", what, productNumber);

    String url = null;
    if (sOverrideProvider != null) {
      url = sOverrideProvider.buildOidUrl(context, what, productNumber);
    }
    if (url == null) {
      url = DEFAULT_PROVIDER.buildOidUrl(context, what, productNumber);
    }

    return url;
  }
}

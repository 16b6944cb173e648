/*
 * Builds collection and configuration URLs for a numeric request id from the current environment
 * and region. getUrl first sets four host fields: in release it picks per-region hosts from
 * StrategyManager, where a configured host name may replace the collection host, while test and
 * pre-release use fixed hosts. It then appends a path chosen by id, and the collection paths also
 * carry a brand prefix cached by getBrandPrefix. The host fields persist on the instance, so an
 * environment matching no case reuses the hosts from earlier calls or the initial values.
 */
package com.heytap.statistics.url.impl;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.statistics.helper.EnvManager;
import com.heytap.statistics.helper2.NetExecuteHelper;
import com.heytap.statistics.provider.adapter.AbstractUrlAdsDao;
import com.heytap.statistics.upload.StrategyManager;
import com.heytap.statistics.util.LogUtil;
import com.heytap.statistics.util.SystemInfoUtil;

public class UrlAdsDaoImpl extends AbstractUrlAdsDao {

  public static final String PRE_HOST = NetExecuteHelper.decodeBase64("");
  public static final String PRE_CONF_HOST = NetExecuteHelper.decodeBase64("");


  public String statHost = "https://collect-china.analytics.example";
  public String confHost = "https://config-china.analytics.example";

  public String eventsHost = "https://config-china.analytics.example";

  public String idHost = "https://config-china.analytics.example";

  /**
   * null means not yet computed; after the first call with a context the chosen prefix is kept for
   * the life of the instance.
   */
  public String brandPrefix = null;

  public final String getBrandPrefix(Context context) {
    // A null context returns "" without caching, so a later call with a context still computes the
    // prefix.
    if (context == null) {
      return "";
    }

    if (brandPrefix == null) {
      // The R brand check runs first, so a device matching both checks gets "r".
      if (SystemInfoUtil.isBrandR()) {
        brandPrefix = "r";
      } else if (SystemInfoUtil.isBrandOne(context)) {
        brandPrefix = "op_";
      } else {
        brandPrefix = "";
      }
    }

    return brandPrefix;
  }

  @Override
  public String getUrl(Context context, int id) {
    String url = "";
    int env = EnvManager.getInstance().getEnv();
    LogUtil.d("UrlAdsDaoImpl", "ENV: %s", env);
    switch (env) {
      case EnvManager.ENV_RELEASE:
        //正式环境
        StrategyManager strategyManager = StrategyManager.getInstance(context);
        String hostName = strategyManager.getHostName();
        boolean nullHost = TextUtils.isEmpty(hostName);
        if (nullHost) {
          LogUtil.d("UrlAdsDaoImpl", "StrategyManager hostName config is null, use default");
        }
        boolean uploadHostConfigIsNull = strategyManager.hasUploadHostConfig();
        if (strategyManager.isEurope()) {
          // In Europe the configured host is kept only when uploadHostConfigIsNull (the
          // hasUploadHostConfig result) is true and the host is non-empty; otherwise the fixed
          // Europe collection host is used.
          if (!uploadHostConfigIsNull || nullHost) {
            hostName = "https://collect-europe.analytics.example";
          }
          statHost = hostName;
          confHost = "https://config-europe.analytics.example";
          eventsHost = "https://config-europe.analytics.example";
          idHost = "https://config-europe.analytics.example";
        } else if (strategyManager.isWxVersion()) {
          if (!uploadHostConfigIsNull || nullHost) {
            // isInVersion chooses between the India and Singapore hosts, both for the collection
            // fallback and for the config host below.
            if (strategyManager.isInVersion()) {
              hostName = "https://collect-india.analytics.example";
            } else {
              hostName = "https://collect-singapore.analytics.example";
            }
          }
          statHost = hostName;
          confHost =
              strategyManager.isInVersion() ? "https://config-india.analytics.example"
                  : "https://config-singapore.analytics.example";
          eventsHost = confHost;
          idHost = confHost;
        } else {
          // Outside both regions a non-empty configured host is used regardless of
          // hasUploadHostConfig.
          statHost = nullHost ? "https://collect-china.analytics.example" : hostName;
          confHost = "https://config-china.analytics.example";
          eventsHost = "https://config-china.analytics.example";
          idHost = "https://config-china.analytics.example";
        }

        break;
      case EnvManager.ENV_TEST:
        //测试环境
        StrategyManager jStrategyManager = StrategyManager.getInstance(context);
        String jHostName = jStrategyManager.getHostName();
        boolean nullJHost = TextUtils.isEmpty(jHostName);
        if (nullJHost) {
          LogUtil.d("UrlAdsDaoImpl", "StrategyManager hostName config is null, use default");
        }
        boolean uploadJHostConfigIsNull = jStrategyManager.hasUploadHostConfig();
        if (jStrategyManager.isEurope()) {
          // Test follows the same rule as release but falls back to one staging collection host
          // for every region.
          statHost =
              (!uploadJHostConfigIsNull || nullJHost) ? "https://collect-staging.analytics.example"
                  : jHostName;
        } else if (jStrategyManager.isWxVersion()) {
          statHost =
              (!uploadJHostConfigIsNull || nullJHost) ? "https://collect-staging.analytics.example"
                  : jHostName;
        } else {
          statHost = nullJHost ? "https://collect-staging.analytics.example" : jHostName;
        }
        confHost = "https://config-staging.analytics.example";
        eventsHost = "https://config-staging.analytics.example";
        idHost = "https://config-europe.analytics.example";
        break;
      case EnvManager.ENV_PRE:
        //预发环境
        statHost = PRE_HOST;
        confHost = PRE_CONF_HOST;
        eventsHost = PRE_CONF_HOST;
        idHost = "https://config-europe.analytics.example";
        break;
      default:
        break;
    }
    // Example: release, no configured host, outside both regions, prefix "op_", id 3 gives
    // statHost followed by /v1/stat/op_pageVisit.
    switch (id) {
      case 1:
      case 7:
        //上报
        if (!TextUtils.isEmpty(statHost)) {
          url = statHost + String.format("/v1/stat/%sclientStart", getBrandPrefix(context));
        }
        break;
      case 1000:
        //上报BK数据
        if (!TextUtils.isEmpty(statHost)) {
          url = statHost + String.format("/v1/stat/%sbalance", getBrandPrefix(context));
        }
        break;
      case 3:
        //页面访问
        if (!TextUtils.isEmpty(statHost)) {
          url = statHost + String.format("/v1/stat/%spageVisit", getBrandPrefix(context));
        }
        break;
      case 4:
        //App log
        if (!TextUtils.isEmpty(statHost)) {
          url = statHost + String.format("/v1/stat/%sAppLog", getBrandPrefix(context));
        }
        break;
      case 5:
        //Exception
        if (!TextUtils.isEmpty(statHost)) {
          url = statHost + String.format("/v1/stat/%sException", getBrandPrefix(context));
        }
        break;
      case 9:
        //基础事件埋点
        if (!TextUtils.isEmpty(statHost)) {
          url = statHost + String.format("/v1/stat/%sevent", getBrandPrefix(context));
        }
        break;
      case 10:
        //下载相关埋点
        if (!TextUtils.isEmpty(statHost)) {
          url = statHost + String.format("/v1/stat/%sdcs", getBrandPrefix(context));
        }
        break;
      case 12:
        //请求Key
        url = confHost + "/v1/conf/key";
        break;
      case 13:
        //请求action 开关
        url = eventsHost + "/v1/events/sdk";
        break;
      case 14:
        //请求events 开关
        url = eventsHost + "/v1/conf/sdk";
        break;
      case 15:
        url = idHost + "/v2/id/update";
        break;
      case 16:
        url = idHost + "/v2/id/check";
      // Id 16 falls through to here, which only breaks; unknown ids return "".
      default:
        break;
    }
    return url;
  }

}

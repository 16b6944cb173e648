/*
 * Builds and sends page exposure statistics events. The shorter overloads fill in fixed page, card
 * and source values and delegate to the six-argument reportExposure. That overload creates a page
 * event through StatsHelper, attaches the parameters and reports it.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;

import app.stats2.StatsHelper;

import com.heytap.ugcvideo.libpublic.application.BaseApplication;

public class ExposureReporter {

  /**
   * 上报页面曝光
   *
   * @param cardId 资源ID
   * @param exposureTime 曝光时长
   */
  public static void reportPageExposure(Context context, String cardId, long exposureTime) {
    // Arguments shift here: cardId becomes the resourceId sent as card_id, "2020" becomes the
    // event's card id, and the empty video source ends up sent as null.
    reportExposure(context, "1008", cardId, "2020", "", exposureTime);
  }

  /**
   * 上报曝光
   *
   * @param pageId 页面ID
   * @param exposureTime 曝光时长
   */
  public static void reportExposure(Context context, String pageId, String cardId, String videoSource,
      long exposureTime) {
    // Passes an empty resourceId, so card_id is added as null.
    reportExposure(context, pageId, "", cardId, videoSource, exposureTime);
  }

  /**
   * 上报曝光
   *
   * @param pageId 页面ID
   * @param resourceId 资源ID
   * @param exposureTime 曝光时长
   */
  public static void reportExposure(Context context, String pageId, String resourceId, String cardId,
      String videoSource, long exposureTime) {

    // 曝光统计
    StatsHelper.StatEvent event = StatsHelper.createPageEvent("20_1001", "20", pageId, cardId);

    event.addParam("card_id", resourceId);                              // 资源ID
    event.addParam("exposure_type", "page_out");                        // 曝光类型
    event.addParam("scenes_session_id", BaseApplication.sLastForegroundTime + "");  // 场景SESSIONID
    event.addParam("exposure_time", exposureTime + "");                 // 曝光时长
    event.addParam("resource_abtest", null);                       // 算法实验

    // An empty or null resourceId or videoSource is passed to addParam as null instead of as an
    // empty string.
    if (!TextUtils.isEmpty(resourceId)) {
      event.addParam("card_id", resourceId);
    } else {
      event.addParam("card_id", null);
    }

    if (!TextUtils.isEmpty(videoSource)) {
      event.addParam("video_source", videoSource);
    } else {
      event.addParam("video_source", null);
    }

    event.reportWithAlgorithm(context, null);
  }
}

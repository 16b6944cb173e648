package app.util2;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import app.log.LogHelper;
import app.stats2.StatsHelper;
import app.ui.model.VideoFeed;
import app.ui.model.VideoFile;

import com.heytap.ugcvideo.libpublic.application.BaseApplication;

public class ResourceExposureReporter {

  /**
   * 上报单个页面资源曝光
   *
   * @param sourceKey 信息源
   * @param resourceList 资源列表
   */
  public static void reportResourceExposure(Context context, String sourceKey,
      SparseArray<VideoFile> resourceList) {

    reportVideoSource(context, "20_1001", "20", sourceKey,
        buildResourceOutLog("1003", "2008", null, resourceList));
  }

  /**
   * 上报专题页面资源曝光
   *
   * @param topicLabelId 专题Id
   */
  public static void reportTopicExposure(Context context, SparseArray<VideoFile> resourceList,
      String topicLabelId) {
    reportVideoSource(context, "20_1001", "20", null,
        buildResourceOutLog("1006", "2013", topicLabelId,
            resourceList));
  }

  /**
   * 上报卡片资源曝光
   *
   * @param cardId 卡片Id
   */
  public static void reportCardExposure(Context context, SparseArray<VideoFile> resourceList,
      String cardId) {
    reportVideoSource(context, "20_1001", "20", null,
        buildResourceOutLog("1005", "2011", cardId, resourceList));
  }

  /**
   * 资源结构化数据（出屏）日志
   *
   * @param resList 资源列表
   * @param resourceOutTime 曝光时长
   */
  public static void reportResourceOut(Context context, SparseArray<VideoFile> resList,
      String cardId, long resourceOutTime) {
    String resourceOut = buildResourceOutLog("1002", "2006", cardId,
        resList);
    StatsHelper.StatEvent event = StatsHelper.createEvent("10_1001", "10");
    event.addParam("scenes_session_id", BaseApplication.sLastForegroundTime + "");  // 场景SESSIONID
    event.addParam("card_id", cardId);                                      // 卡片ID
    event.addParam("exposure_type", "resource_out");                        // 曝光类型
    event.addParam("resource_id", null);                               // 内容ID
    event.addParam("topic_id", null);                                  // 专题ID
    event.addParam("heat_score", null);                                // 热度值
    event.addParam("recommend_topic", null);                           // 推荐专题
    event.addParam("resource_abtest", null);                           // 算法实验
    event.addParam("exposure_time", String.valueOf(resourceOutTime));       // 曝光时长
    event.addParam("additional_content", null);                        // 附加信息
    event.addParam("exposure_resource", resourceOut);                       // 资源曝光(出屏)
    event.addParam("video_source", null);                                   // 视频信息源
    event.reportWithAlgorithm(context, null);
  }

  /**
   * 上报热门专题曝光
   */
  public static void reportHeatTopicExposure(Context context, String modelId, String cardId,
      VideoFeed.VideoInfo videoInfo, long exposureTime) {
    StatsHelper.StatEvent event = StatsHelper.createPageEvent("10_1001", "10", modelId, cardId);
    event.addParam("card_id", "3052");                                              // 卡片ID
    event.addParam("resource_id", videoInfo.getItem().getId());             // 内容ID
    event.addParam("topic_id", videoInfo.getTag().getLabel());                    // 专题ID
    event.addParam("heat_score", String.valueOf(videoInfo.getTag().getTimestamp()));         // 热度值
    event.addParam("resource_abtest", null);                                   // 算法实验
    event.addParam("exposure_type", "resource_out");                                // 曝光类型
    event.addParam("exposure_time", String.valueOf(exposureTime));                  // 曝光时长
    event.addParam("additional_content", new StringBuilder()
        .append(1) // VideoFeed keeps no video source, so it is always absent
        .append("\u0002")
        .append(videoInfo.getUrls().getCoverUrl())
        .append("\u0002")
        .append(videoInfo.getPlayback().getDuration())
        .append("\u0002")
        .append(videoInfo.getPlayback().getPosition())
        .toString());    // 附加信息（是否无视频信息源、视频封面图、视频时长、播放进度，以0x02分隔）
    event.reportWithAlgorithm(context, videoInfo.getOwner() == null ? null
        : videoInfo.getOwner().getName());
  }

  /**
   * 上报所有资源曝光，资源数据为空时不上报
   *
   * @param exposureResource 资源数据
   * @param videoSource 视频信息源
   */
  public static void reportVideoSource(Context context, String pageId, String cardId,
      String videoSource, String exposureResource) {
    if (TextUtils.isEmpty(exposureResource)) {
      return;
    }
    StatsHelper.StatEvent event = StatsHelper.createEvent(pageId, cardId);

    event.addParam("scenes_session_id", BaseApplication.sLastForegroundTime + "");   // 场景SESSIONID
    event.addParam("exposure_resource", exposureResource);          // 资源曝光
    event.addParam("video_source", videoSource);                    // 视频信息源
    event.reportBasic(context);
  }

  public static String buildResourceOutLog(String pageMark, String cardMark, String cardId,
      SparseArray<VideoFile> resList) {
    StringBuilder builder = new StringBuilder().append("resource_out").append("-")
        .append(pageMark)
        .append("-")
        .append(cardMark)
        .append("|")
        .append(cardId)
        .append("-")
        .append("null");

    if (resList.size() == 0) {
      return builder.toString();
    }

    builder.append("#");
    for (int i = 0; i < resList.size(); i++) {
      VideoFile file = resList.valueAt(i);
      String resourceId = file.getName();
      int fileType = file.getType();
      long endTime = file.getDuration();
      long startTime = file.getSize();
      if (endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      long duration = endTime - startTime;

      builder.append(resourceId)
          .append("-")
          .append(fileType)
          .append("-")
          .append("null")
          .append("-")
          .append(TextUtils.isEmpty(file.getPath()) ? null : file.getPath())
          .append("-")
          .append(duration);

      if (i != resList.size() - 1) {
        builder.append("&");
      }
    }

    LogHelper.logInfo("resource", builder);

    return builder.toString();
  }
}

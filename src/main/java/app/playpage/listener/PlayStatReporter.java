package app.playpage.listener;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.ugcvideo.libpublic.application.BaseApplication;

import app.stats2.StatsHelper;
import app.ui.model.VideoFeed;

/**
 * 播放事件统计上报工具类
 */
public class PlayStatReporter {


    /**
     * 上报暂停事件
     *
     * @param context   上下文
     * @param item      视频信息
     * @param position  当前播放位置
     * @param callback  播放器回调接口
     * @param totalTime 总播放时间
     * @param replay    重播次数
     */
    public static void reportPause(Context context, VideoFeed.VideoInfo item, long position,
                                   PlayerCallback callback, long totalTime, int replay) {
        reportPlayEvent(context, "pause", item, position, callback, totalTime, "", replay);
    }

    /**
     * 上报启动播放事件
     *
     * @param context   上下文
     * @param item      视频信息
     * @param position  当前播放位置
     * @param callback  播放器回调接口
     * @param totalTime 总播放时间
     * @param replay    重播次数
     */
    public static void reportStart(Context context, VideoFeed.VideoInfo item, long position,
                                   PlayerCallback callback, long totalTime, int replay) {
        reportPlayEvent(context, "start", item, position, callback, totalTime, "", replay);
    }


    /**
     * 上报结束播放事件
     *
     * @param context     上下文
     * @param item        视频信息
     * @param position    当前播放位置
     * @param callback    播放器回调接口
     * @param totalTime   总播放时间
     * @param errorReason 错误信息
     * @param replay      重播次数
     */
    public static void reportEnd(Context context, VideoFeed.VideoInfo item, long position,
                                 PlayerCallback callback, long totalTime, String errorReason, int replay) {
        reportPlayEvent(context, "end", item, position, callback, totalTime, errorReason, replay);
    }

    /**
     * 统一处理播放事件上报
     *
     * @param context     上下文
     * @param playStage   播放阶段（start/pause/end）
     * @param item        视频信息
     * @param position    当前播放位置
     * @param callback    播放器回调接口
     * @param totalTime   总播放时间
     * @param errorReason 错误信息
     * @param replay      重播次数
     */
    public static void reportPlayEvent(Context context, String playStage, VideoFeed.VideoInfo item,
                                       long position, PlayerCallback callback, long totalTime,
                                       String errorReason, int replay) {
        StatsHelper.StatEvent eventParams = buildPlayEvent(playStage, item, position, callback, totalTime, errorReason, replay);
        String repeatCount = "0";
        // Replay counts are reported only for module "1001"; other modules always send "0".
        // getModuleId must not be null here.
        if (callback.getModuleId().equals("1001")) {
            repeatCount = String.valueOf(replay);
        }
        eventParams.addParam("scenes", "business");
        eventParams.addParam("topic_replay_times", repeatCount);
        // A missing owner is passed as null.
        eventParams.reportWithAlgorithm(context,
                item.getOwner() == null ? null : item.getOwner().getName());

        // An "end" event also produces a second report. It is built again because the first one
        // already carries the "scenes" parameter.
        if (playStage.equals("end")) {
            eventParams = buildPlayEvent(playStage, item, position, callback, totalTime, errorReason, replay);
            eventParams.addParam("scenes", "algorithm_id");
            eventParams.addParam("total_play_duration", String.valueOf(totalTime));
            eventParams.reportWithAlgorithm(context,
                    item.getOwner() == null ? null : item.getOwner().getName());
        }

    }


    /**
     * 构建播放事件参数
     * 统一处理播放各阶段的参数构建逻辑
     *
     * @param playStage   播放阶段（start/pause/end）
     * @param item        视频信息
     * @param position    当前播放位置
     * @param callback    播放器回调接口
     * @param totalTime   总播放时间
     * @param errorReason 错误信息
     * @param replay      重播次数
     * @return 构建好的统计事件对象
     */
    public static StatsHelper.StatEvent buildPlayEvent(String playStage, VideoFeed.VideoInfo item, long position,
                                                       PlayerCallback callback, long totalTime, String errorReason, int replay) {
        // 获取视频基础信息
        VideoFeed.VideoInfo.VideoItem videoItem = item.getItem();
        // A missing video item is reported with length 0, rate 0 and size "0".
        long videoLength = videoItem == null ? 0 : videoItem.getDuration();

        // 计算播放进度百分比
        int rate = 0;
        if (videoItem != null && videoItem.getDuration() != 0) {
            // The position and the duration must be in the same unit; e.g. position 15000 and
            // duration 60000 give rate 25.
            rate = (int) (position * 1.0f / videoItem.getDuration() * 100f);
        }
        // Module "1007" is reported as page "2007"; every other module, including a null one, as
        // "2004".
        String pageId = "1007".equals(callback.getModuleId()) ? "2007" : "2004";
        // 创建统计事件对象
        StatsHelper.StatEvent eventParams = StatsHelper.createPageEvent("10_1005", "10",
                callback.getModuleId(), pageId);

        // 设置播放阶段
        eventParams.addParam("play_stage", playStage);

        // 设置视频资源信息
        eventParams.addParam("resource_id", videoItem == null ? null : videoItem.getId());
        eventParams.addParam("video_duration", String.valueOf(videoLength));
        eventParams.addParam("play_duration", String.valueOf(position));
        eventParams.addParam("play_interval", null);
        eventParams.addParam("rate", String.valueOf(rate));
        eventParams.addParam("resource_size", videoItem == null ? "0" : String.valueOf(videoItem.getVideoSize()));

        // 设置会话信息
        eventParams.addParam("scenes_session_id", String.valueOf(BaseApplication.sLastForegroundTime));

        // 设置话题信息
        eventParams.addParam("topic_id", item.getTag() == null ? null : item.getTag().getLabel());
        eventParams.addParam("heat_score", item.getTag() == null ? "0" : String.valueOf(item.getTag().getTimestamp()));

        // 计算实际重播次数
        String actualReplay = "1";
        if (videoItem != null && videoItem.getDuration() != 0) {
            // Integer division counts completed plays, e.g. total 150000 and duration 60000 give
            // "2"; with no duration it stays "1".
            actualReplay = String.valueOf(totalTime / videoItem.getDuration());
        }
        eventParams.addParam("replay_times", actualReplay);

        // 处理错误信息
        if (!TextUtils.isEmpty(errorReason)) {
            eventParams.addParam("error_reason", errorReason);
        } else {
            // An empty reason is sent as null, so "" never appears.
            eventParams.addParam("error_reason", null);
        }

        return eventParams;
    }
}

/*
 * Converts a feed API response holding protobuf FeedVideo data into the app's VideoFeed model,
 * with one VideoInfo per FatVideo. convertFeedResult copies the paging fields and loops over the
 * videos. convertFatVideo fills each part of a VideoInfo from one protobuf sub-message, falling
 * back to "", 0, false or null when the video or sub-message is null.
 */
package app.util2;

import android.text.TextUtils;

import app.client.video.common.api.result.ApiResponse;
import app.ui.model.VideoFeed;

import com.heytap.ugcvideo.pb.commons.FatVideo;
import com.heytap.ugcvideo.pb.commons.FeedVideo;
import com.heytap.ugcvideo.pb.commons.Recommend;
import com.heytap.ugcvideo.pb.commons.Statistics;
import com.heytap.ugcvideo.pb.commons.Topic;
import com.heytap.ugcvideo.pb.commons.User;
import com.heytap.ugcvideo.pb.commons.Video;

import java.util.ArrayList;
import java.util.List;

public class FeedVideoMapper {
    public FeedVideoMapper() {
    }


    /**
     * source itself must be non-null; only its data is checked.
     */
    public static VideoFeed convertFeedResult(ApiResponse<FeedVideo> source) {
        VideoFeed videoFeed = new VideoFeed();
        if (null != source.getData()) {
            // The paging fields land under the model's own names: hasNext goes to finished,
            // lastStart to lastTime, totalCount to requestTime and currentCount to nextTime.
            videoFeed.setFinished(source.getData().getHasNext());
            videoFeed.setLastTime(source.getData().getLastStart());
            videoFeed.setRequestTime(source.getData().getTotalCount());
            videoFeed.setNextTime(source.getData().getCurrentCount());

            List<VideoFeed.VideoInfo> videoInfos = new ArrayList<>();
            // Reads the list by index for each of getFatVideosCount entries, keeping their order.
            for (int i = 0; i < source.getData().getFatVideosCount(); i++) {
                videoInfos.add(convertFatVideo(source.getData().getFatVideosList().get(i)));
            }
            videoFeed.setVideos(videoInfos);
        } else {
            // A response without data still yields an empty, non-null video list, while the paging
            // fields keep VideoFeed's defaults.
            videoFeed.setVideos(new ArrayList<>());
        }

        return videoFeed;

    }

    /**
     * A null sourceVideo gives a VideoInfo whose parts all hold the fallback values.
     */
    public static VideoFeed.VideoInfo convertFatVideo(FatVideo sourceVideo) {
        VideoFeed.VideoInfo result = new VideoFeed.VideoInfo();

        Topic topic = null == sourceVideo ? null : sourceVideo.getTopic();

        VideoFeed.VideoInfo.Tag tag = new VideoFeed.VideoInfo.Tag();
        // The topic fills the Tag: fever as timestamp, topic id as label and name as category.
        tag.setTimestamp(topic == null ? 0l : topic.getFever());
        tag.setLabel(topic != null && !TextUtils.isEmpty(topic.getTopicId()) ? topic.getTopicId() : "");
        tag.setCategory(topic != null && !TextUtils.isEmpty(topic.getName()) ? topic.getName() : "");
        result.setTag(tag);

        VideoFeed.VideoInfo.Urls urls = new VideoFeed.VideoInfo.Urls();
        User user = null == sourceVideo ? null : sourceVideo.getUser();
        // User fields fill Urls: avatar as cover URL, uid as play URL and name as share URL.
        urls.setCoverUrl(user != null && !TextUtils.isEmpty(user.getAvatar()) ? user.getAvatar() : "");
        urls.setPlayUrl(user != null && !TextUtils.isEmpty(user.getUid()) ? user.getUid() : "");
        urls.setShareUrl(user != null && !TextUtils.isEmpty(user.getName()) ? user.getName() : "");
        result.setUrls(urls);

        VideoFeed.VideoInfo.VideoItem item = new VideoFeed.VideoInfo.VideoItem();
        Video video = null == sourceVideo ? null : sourceVideo.getVideo();
        item.setTitle(video != null && !TextUtils.isEmpty(video.getTitle()) ? video.getTitle() : "");
        item.setDuration(video == null ? 0 : video.getDuration());
        item.setId(video != null && !TextUtils.isEmpty(video.getId()) ? video.getId(): "");
        // URL lists pass on exactly as the getters return them, or null without a video, unlike
        // the string fields, which fall back to "".
        item.setCoverUrls(video == null ? null : video.getCoverUrlsList());
        item.setDynamicCoverUrls(video == null ? null : video.getDynamicCoverUrlsList());
        item.setVideoAddrUrls(video == null ? null : video.getVideoAddrUrlsList());
        item.setCoverWidth(video == null ? 0 : video.getCoverWidth());
        item.setCoverHeight(video == null ? 0 : video.getCoverHeight());
        item.setState(video == null ? 0 : video.getState());

        result.setItem(item);

        VideoFeed.VideoInfo.Playback playback = new VideoFeed.VideoInfo.Playback();
        Statistics statistics = null == sourceVideo ? null : sourceVideo.getStatistics();
        // Statistics fill Playback: comment count as progress, follow flag as loop, like flag as
        // autoPlay, like count as duration and play count as position.
        playback.setProgress(statistics == null ? 0l : statistics.getCommentCount());
        playback.setLoop(statistics == null ? false : statistics.getIsFollow());
        playback.setAutoPlay(statistics == null ? false : statistics.getIsLike());
        playback.setDuration(statistics == null ? 0l : statistics.getLikeCount());
        playback.setPosition(statistics == null ? 0l : statistics.getPalyCount());
        result.setPlayback(playback);

        VideoFeed.VideoInfo.Owner owner = new VideoFeed.VideoInfo.Owner();
        Recommend recommend = null == sourceVideo ? null : sourceVideo.getRecommend();
        // Only the recommend algorithm type is kept, as the owner's name.
        owner.setName(recommend != null && !TextUtils.isEmpty(recommend.getAlgorithmType()) ? recommend.getAlgorithmType() : "");
        result.setOwner(owner);
        return result;
    }
}

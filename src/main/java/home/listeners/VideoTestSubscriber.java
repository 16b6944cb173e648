/*
 * Builds a test video feed from avatar data and emits it once. Items from the random feed, the
 * regular feed and the preset list are joined in that order, and each becomes one VideoInfo whose
 * item carries that avatar's progress and cover URLs. Every other field gets fixed values, and the
 * list goes out in a single onNext call with no onComplete or onError.
 */
package home.listeners;

import app.ui.model.VideoFeed;
import app.avatar.AvatarRepository;
import app.avatar.model.AvatarItem;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.heytap.ugcvideo.libhome.activity.VideoTestActivity;

import java.util.ArrayList;
import java.util.List;

public class VideoTestSubscriber implements ObservableOnSubscribe<List<VideoFeed.VideoInfo>> {

    public final VideoTestActivity activity;

    public VideoTestSubscriber(VideoTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<List<VideoFeed.VideoInfo>> emitter) {
        AvatarRepository avatarRepository = new AvatarRepository();
        List<AvatarItem> avatarItems=new ArrayList<>();
        List<AvatarItem> avatarFeed=avatarRepository.buildRandomAvatarFeed();
        List<AvatarItem> avatarFeed2=avatarRepository.buildAvatarFeed();
        List<AvatarItem> presetFeed=avatarRepository.buildAvatarPreset();
        // Index i in the joined list becomes the i-th video, so random entries come first.
        // Example: 3 random, 5 regular and 2 preset items give 10 videos.
        avatarItems.addAll(avatarFeed);
        avatarItems.addAll(avatarFeed2);
        avatarItems.addAll(presetFeed);

        List<VideoFeed.VideoInfo> videoInfos=new ArrayList<>();
        for (int i = 0; i < avatarItems.size(); i++) {

            VideoFeed.VideoInfo videoInfo=new VideoFeed.VideoInfo();
            VideoFeed.VideoInfo.VideoItem item=new VideoFeed.VideoInfo.VideoItem();
            VideoFeed.VideoInfo.Urls urls=new VideoFeed.VideoInfo.Urls();
            VideoFeed.VideoInfo.Playback playback=new VideoFeed.VideoInfo.Playback();
            VideoFeed.VideoInfo.Tag tag=new VideoFeed.VideoInfo.Tag();
            VideoFeed.VideoInfo.Owner owner=new VideoFeed.VideoInfo.Owner();
            // Only progress and cover URLs differ from video to video; IDs, titles, URLs, tag,
            // playback settings and owner name are the same fixed values for all.
            item.setId("");
            item.setTitle("");
            item.setDuration(10000L);
            item.setState(0);
            item.setProgress(avatarItems.get(i).progress);
            item.setCoverUrls(avatarItems.get(i).coverUrls);
            videoInfo.setItem(item);

            urls.setPlayUrl("");
            urls.setCoverUrl("");
            urls.setShareUrl("");
            videoInfo.setUrls(urls);

            playback.setProgress(1000L);
            playback.setLoop(false);
            playback.setAutoPlay(false);
            playback.setDuration(100L);
            playback.setPosition(1000L);
            videoInfo.setPlayback(playback);

            tag.setTimestamp(1000000L);
            tag.setCategory("XXXXXX");
            tag.setLabel("");
            videoInfo.setTag(tag);

            owner.setName("");
            videoInfo.setOwner(owner);


            videoInfos.add(videoInfo);
        }
        // A fresh list is built on each subscription, so every subscriber gets its own list.
        emitter.onNext(videoInfos);
    }
}

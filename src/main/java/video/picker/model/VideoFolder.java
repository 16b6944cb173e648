/*
 * Serializable folder of video paths with a name, a display name that starts out equal to the
 * name, and a sort order. A null path list is replaced by an empty one, so getVideos never returns
 * null.
 */
package video.picker.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoFolder implements Serializable, Comparable<VideoFolder> {
    public String name;
    public String displayName;
    public List<String> videos;
    public int order = 0;

    public VideoFolder(String name, List<String> videos) {
        this.name = name;
        this.displayName = name;

        if (videos != null) {
            this.videos = videos;
        } else {
            this.videos = new ArrayList<>();
        }
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<String> getVideos() {
        return videos;
    }

    public boolean isRecent() {
        return "最近".equals(name);
    }

    public boolean isWeChat() {
        return "微信".equals(name);
    }

    @Override
    public int compareTo(VideoFolder o) {
        return o.order - this.order;
    }
}

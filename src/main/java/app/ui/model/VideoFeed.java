/*
 * Serializable model of a video feed: a list of VideoInfo entries plus the long values nextTime,
 * lastTime and requestTime and a finished flag. Each VideoInfo groups five parts, Urls, Playback,
 * Tag, VideoItem and Owner, all static nested classes that implement Serializable so a whole feed
 * can go through Java serialization. Every setter stores the reference it gets and every getter
 * returns the stored one, with no copying or checks. VideoItem alone defines identity, comparing
 * ids case-insensitively with a matching hashCode.
 */
package app.ui.model;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

public class VideoFeed implements Serializable {
    /**
     * May be null until setVideos runs. A list passed there is kept as-is, so later edits to it
     * show in this feed. Serializing the feed also needs the runtime list to be serializable,
     * since the field is typed only as List.
     */
    public List<VideoInfo> videos;
    /**
     * nextTime, lastTime and requestTime are stored exactly as set; nothing here compares or
     * updates them.
     */
    public long nextTime;
    public long lastTime;
    /**
     * False by default; only setFinished changes it.
     */
    public boolean finished;

    public long requestTime;

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public long getLastTime() {
        return lastTime;
    }

    public boolean isFinished() {
        return finished;
    }

    public List<VideoInfo> getVideos() {
        return videos;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public void setVideos(List<VideoInfo> videos) {
        this.videos = videos;
    }

    public void setNextTime(long nextTime) {
        this.nextTime = nextTime;
    }

    /**
     * One feed entry; nothing sets its five parts on creation, so each may be null.
     */
    public static class VideoInfo implements Serializable {

        public Urls urls;
        public Playback playback;
        public Tag tag;
        public VideoItem item;
        public Owner owner;

        /**
         * Static, so an Owner holds no reference to an enclosing VideoInfo and serializes on its
         * own.
         */
        public static class Owner implements Serializable {
            public String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public void setItem(VideoItem item) {
            this.item = item;
        }

        public VideoItem getItem() {
            return item;
        }

        public Playback getPlayback() {
            return playback;
        }

        public Tag getTag() {
            return tag;
        }

        public Urls getUrls() {
            return urls;
        }

        public void setUrls(Urls urls) {
            this.urls = urls;
        }

        public void setPlayback(Playback playback) {
            this.playback = playback;
        }

        public void setTag(Tag tag) {
            this.tag = tag;
        }

        public Owner getOwner() {
            return owner;
        }

        public void setOwner(Owner owner) {
            this.owner = owner;
        }

        /**
         * Flags start false and numbers start at 0. Its duration is kept apart from
         * VideoItem.duration, and no code here keeps the two in step.
         */
        public static class Playback implements Serializable {
            public boolean loop;
            public boolean autoPlay;
            public long duration;
            public long position;
            public long progress;

            public long getProgress() {
                return progress;
            }

            public long getDuration() {
                return duration;
            }

            public long getPosition() {
                return position;
            }

            public boolean isAutoPlay() {
                return autoPlay;
            }

            public void setProgress(long progress) {
                this.progress = progress;
            }

            public void setDuration(long duration) {
                this.duration = duration;
            }

            public void setPosition(long position) {
                this.position = position;
            }

            public void setLoop(boolean loop) {
                this.loop = loop;
            }

            public void setAutoPlay(boolean autoPlay) {
                this.autoPlay = autoPlay;
            }
        }

        /**
         * Both strings start null and the timestamp starts at 0 until set.
         */
        public static class Tag implements Serializable {
            public String label;
            public String category;
            public long timestamp;

            public long getTimestamp() {
                return timestamp;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getLabel() {
                return label;
            }

            public String getCategory() {
                return category;
            }

            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
            }
        }

        /**
         * Three URL strings stored as given, with no parsing or validation.
         */
        public static class Urls implements Serializable {
            public String coverUrl;
            public String shareUrl;
            public String playUrl;


            public String getCoverUrl() {
                return coverUrl;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public String getPlayUrl() {
                return playUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public void setPlayUrl(String playUrl) {
                this.playUrl = playUrl;
            }
        }

        /**
         * Identity is the id alone: equals and hashCode ignore every other field. Two items with
         * ids "abc" and "ABC" but different titles therefore count as one video in a HashSet or as
         * a HashMap key.
         */
        public static class VideoItem implements Serializable {
            public String id;
            public String title;
            public long duration;
            public int videoSize;
            public int videoWeight;
            public int videoHeight;
            public int coverWidth;
            public int coverHeight;
            /**
             * The lists are kept by reference and may be null.
             */
            public List<String> coverUrls;
            public List<String> dynamicCoverUrls;
            public List<String> videoAddrUrls;
            public int progress;
            public int type;
            public int state;

            public int getCoverHeight() {
                return coverHeight;
            }

            public void setCoverWidth(int coverWidth) {
                this.coverWidth = coverWidth;
            }

            public int getCoverWidth() {
                return coverWidth;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setType(int type) {
                this.type = type;
            }

            @Override
            public boolean equals(@Nullable Object obj) {
                if (this == obj) {
                    return true;
                }
                // Uses getClass rather than instanceof, so an instance of a subclass never equals
                // a plain VideoItem.
                if (obj == null || VideoItem.class != obj.getClass()) {
                    return false;
                }
                VideoItem video = (VideoItem) obj;
                // If either id is null the result is false, so two distinct items with null ids
                // are unequal, even though both hash to 0.
                if (video.getId() == null || id == null) {
                    return false;
                }
                // equalsIgnoreCase treats chars as equal when they match after upper-casing or
                // after upper- then lower-casing, and the hashCode loop mirrors that.
                return this.id.equalsIgnoreCase(video.getId());
            }

            @Override
            public int hashCode() {
                if (id == null) {
                    return 0;
                }
                // Uses the same multiplier-31 formula as String.hashCode but over case-folded
                // chars, so ids that are equal under equalsIgnoreCase hash alike. For "Ab" and
                // "aB" the two steps give 97 and then 31*97+98 = 3105. Overflow wraps silently.
                int h = 0;
                for (int i = 0; i < id.length(); i++) {
                    // Upper-casing before lower-casing folds chars that lower-casing alone would
                    // leave apart, matching the rule used by equals.
                    h = 31 * h + Character.toLowerCase(Character.toUpperCase(id.charAt(i)));
                }
                return h;
            }

            public int getProgress() {
                return progress;
            }

            public int getState() {
                return state;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public List<String> getVideoAddrUrls() {
                return videoAddrUrls;
            }

            public int getVideoSize() {
                return videoSize;
            }

            @Override
            public String toString() {
                // Prints every field; null strings and lists appear as null, and lists print
                // through their own toString.
                return "Video{" +
                        "id='" + id + '\'' +
                        ", title='" + title + '\'' +
                        ", duration=" + duration +
                        ", videoSize=" + videoSize +
                        ", videoWeight=" + videoWeight +
                        ", videoHeight=" + videoHeight +
                        ", coverWidth=" + coverWidth +
                        ", coverHeight=" + coverHeight +
                        ", coverUrls=" + coverUrls +
                        ", dynamicCoverUrls=" + dynamicCoverUrls +
                        ", videoAddrUrls=" + videoAddrUrls +
                        ", progress=" + progress +
                        ", type=" + type +
                        ", state=" + state +
                        '}';
            }

            public void setCoverHeight(int coverHeight) {
                this.coverHeight = coverHeight;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setVideoAddrUrls(List<String> videoAddrUrls) {
                this.videoAddrUrls = videoAddrUrls;
            }

            public long getDuration() {
                return duration;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public List<String> getCoverUrls() {
                return coverUrls;
            }

            public void setProgress(int progress) {
                this.progress = progress;
            }

            public void setDuration(long duration) {
                this.duration = duration;
            }

            public void setDynamicCoverUrls(List<String> dynamicCoverUrls) {
                this.dynamicCoverUrls = dynamicCoverUrls;
            }

            public void setCoverUrls(List<String> coverUrls) {
                this.coverUrls = coverUrls;
            }
        }
    }
}

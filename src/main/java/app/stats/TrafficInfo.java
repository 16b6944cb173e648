/*
 * Plain holder of three display texts and three counters. Its text getters cap the counts for
 * display, and a factory fills it from a video's URLs.
 */
package app.stats;

import app.ui.model.VideoFeed;

public class TrafficInfo {
    public String title; // 标题
    public String subtitle; //副标题
    public String summary; // 摘要
    public long totalBytes; // 总的字节数
    public long sentCount; // 发送的条数
    public long receivedCount; // 收到的条数

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    /**
     * Counts above 9999 show as "9999+": 10000 gives "9999+", while 9999 gives "9999".
     */
    public String getSentCountText() {
        return sentCount > 9999 ? "9999+" : String.valueOf(sentCount);
    }

    public long getReceivedCount() {
        return receivedCount;
    }

    /**
     * Same 9999 cap as getSentCountText.
     */
    public String getReceivedCountText() {
        return receivedCount > 9999 ? "9999+" : String.valueOf(receivedCount);
    }

    public void setReceivedCount(long receivedCount) {
        this.receivedCount = receivedCount;
    }

    public void setSentCount(long sentCount) {
        this.sentCount = sentCount;
    }


    /**
     * Puts the cover URL into summary, the share URL into subtitle and the play URL into title;
     * totalBytes, sentCount and receivedCount keep their zero defaults.
     */
    public static TrafficInfo fromSnapshot(VideoFeed.VideoInfo snap) {
        TrafficInfo traffic = new TrafficInfo();
        traffic.setSummary(snap.getUrls().getCoverUrl());
        traffic.setSubtitle(snap.getUrls().getShareUrl());
        traffic.setTitle(snap.getUrls().getPlayUrl());
        return traffic;
    }
}

/*
 * Describes one local video file: path, title, duration, timestamp, size and dimensions. It
 * converts to and from JSON and can check that the file still exists as a valid video. toJson
 * writes the same keys that fromJson reads, with the title stored under fileTitle, so an item
 * round-trips through its string. Natural order is newest first by whole seconds, and the picker's
 * sorts and merges rely on it.
 */
package video.picker.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.util2.VideoValidator;

import java.io.File;
import java.io.Serializable;

import org.json.JSONObject;

public class VideoItem implements Serializable, Comparable<VideoItem> {
    public String filePath;
    public String title;
    public long duration;
    public long timestamp;
    public long size;
    public int width;
    public int height;

    public static VideoItem fromJson(JSONObject jsonObject) {
        // A null object gives null rather than an empty item.
        if (jsonObject == null) return null;
        VideoItem item = new VideoItem();
        // A missing title reads as null. Any other missing or mistyped key stops parsing there.
        // Fields read before it keep their values,
        // the rest stay at defaults, and the item is still returned.
        try {
            item.setFilePath(jsonObject.getString("filePath"));
            item.setTitle(jsonObject.isNull("fileTitle") ? null : jsonObject.getString("fileTitle"));
            item.setDuration(jsonObject.getLong("duration"));
            item.setTimestamp(jsonObject.getLong("timestamp"));
            item.setSize(jsonObject.getLong("size"));
            item.setWidth(jsonObject.getInt("width"));
            item.setHeight(jsonObject.getInt("height"));
        } catch (Exception e) {

        }
        return item;
    }

    public boolean isSupported() {
        return true;
    }

    /**
     * Returns false for an empty or null path, a missing path, a directory, or a file the
     * validator rejects. The checks short-circuit in that order, so the validator only sees
     * existing regular files.
     */
    public boolean isAvailable() {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }

        File videoFile = new File(filePath);
        return videoFile.exists() && videoFile.isFile() && VideoValidator.isValidVideo(filePath);
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getDuration() {
        return this.duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getSize() {
        return size;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        // put with a null title removes the key, and fromJson's isNull check reads the missing key
        // back as a null title.
        try {
            jsonObject.put("filePath", filePath);
            jsonObject.put("fileTitle", title);
            jsonObject.put("duration", duration);
            jsonObject.put("timestamp", timestamp);
            jsonObject.put("size", size);
            jsonObject.put("width", width);
            jsonObject.put("height", height);
        } catch (Exception e) {

        }
        return jsonObject.toString();
    }

    @NonNull
    @Override
    public String toString() {
        // Labels and values are appended with no separator, so each value runs straight into the
        // next label.
        StringBuilder builder = new StringBuilder();
        builder.append("filePath:").append(filePath);
        builder.append("fileTitle:").append(title);
        builder.append("duration:").append(duration);
        builder.append("timestamp:").append(timestamp);
        builder.append("size:").append(size);
        builder.append("width:").append(width);
        builder.append("height:").append(height);
        return builder.toString();
    }

    // Newest first, compared in whole seconds
    @Override
    public int compareTo(VideoItem o) {
        // Example: this at 5,999 ms and o at 9,000 ms gives 9 - 5 = 4, so this sorts after o.
        // Timestamps within the same second compare as equal.
        int result = (int) (o.timestamp / 1000 - timestamp / 1000);
        return result;
    }
}

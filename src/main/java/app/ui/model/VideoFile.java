/*
 * Mutable description of a video file. The name, an int type and the size come from the
 * constructor, while path and duration start as null and 0 until their setters run. Unlike
 * VideoFeed it is not Serializable.
 */
package app.ui.model;

public class VideoFile {

    public String name;

    public String path;


    public int type;
    
    public long duration;

    public long size;

    public VideoFile(String name, int type, long size) {
        this.name = name;
        this.type = type;
        this.size = size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getSize() {
        return size;
    }

    public long getDuration() {
        return duration;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

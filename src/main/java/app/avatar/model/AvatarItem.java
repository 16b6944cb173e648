/*
 * Holds one entry as public, mutable fields with no logic of its own; strings and lists left unset
 * stay null, and numbers left unset stay 0.
 */
package app.avatar.model;

import java.util.List;

/**
 * A sample feed entry built by AvatarRepository.
 */
public class AvatarItem {
    public String title;
    public String content;
    public String description;
    public String cover;
    public String video;
    public String header;
    public String userId;
    public long pos;
    public int width;
    public int progress;
    public List<String> images;
    public List<String> videos;
    public List<String> coverUrls;
}

/*
 * Serializable bundle of the values a comment popup or dialog needs: ids, title, content,
 * timestamp, and optionally a parent id and a Comment. The constructor fills the required fields,
 * while setParentId and setComment return this so they can be chained after it.
 */
package app.ui.comment;

import com.heytap.ugcvideo.pb.comment.Comment;

import java.io.Serializable;

public class CommentParams implements Serializable {
    /**
     * All fields are public and mutable; parentId and comment stay null unless their setters run.
     */
    public String id, title, content, parentId, videoId, userId;
    public long timestamp;
    public Comment comment;

    public CommentParams(String id, String title, String commentTo, long timestamp, String videoId, String userId) {
        this.id = id;
        this.title = title;
        // The commentTo argument is stored as content and comes back from getContent.
        this.content = commentTo;
        this.timestamp = timestamp;
        this.videoId = videoId;
        this.userId = userId;
    }

    public CommentParams setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }

    public Comment getComment() {
        return comment;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getParentId() {
        return parentId;
    }

    public String getUserId() {
        return userId;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getVideoId() {
        return videoId;
    }

    public CommentParams setComment(Comment comment) {
        this.comment = comment;
        return this;
    }
}

/*
 * Receives the result of a comment attempt: the Comment, or nullable error text.
 */
package app.ui.comment;

import androidx.annotation.Nullable;

import com.heytap.ugcvideo.pb.comment.Comment;

public interface CommentCallback {
    void onCommentSuccess(Comment comment);

    void onCommentFailed(@Nullable String errorMessage);
}

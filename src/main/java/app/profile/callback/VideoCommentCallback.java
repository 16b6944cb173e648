/*
 * Passes the comment editor's outcome to the video list. A successful comment goes to the
 * fragment's observeComment. A failure message is shown in the comment hint view when that view
 * exists.
 */
package app.profile.callback;

import app.ui.comment.CommentCallback;

import com.heytap.ugcvideo.libprofile.fragment.VideoListFragment;
import com.heytap.ugcvideo.pb.comment.Comment;

/**
 * 发表评论回调
 */
public class VideoCommentCallback
        implements CommentCallback {

    public final VideoListFragment fragment;

    public VideoCommentCallback(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCommentSuccess(Comment comment) {
        fragment.observeComment(comment);
    }

    @Override
    public void onCommentFailed(String errorString) {
        if (fragment.commentHintView != null) {
            fragment.commentHintView.setText(errorString);
        }
    }
}

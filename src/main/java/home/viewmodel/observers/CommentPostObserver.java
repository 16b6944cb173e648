/*
 * Relays the result of posting a comment to the view model's comment-results LiveData, detaching
 * the request from the comment-pages mediator once it is complete. On success, a new TO_VIDEO
 * comment gets an empty replies MediatorLiveData under its id, so replies to it can be loaded
 * later. The ON_COMMENT_SUCCESS_EVENT channel then receives a video id.
 */
package home.viewmodel.observers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.common.api.resource.Resource;
import app.events.EventBus;

import com.heytap.ugcvideo.libhome.viewmodel.CommentViewModel;
import com.heytap.ugcvideo.pb.comment.Comment;
import com.heytap.ugcvideo.pb.comment.CommentType;

public class CommentPostObserver implements Observer<Resource<Comment>> {
    public final LiveData source;
    public final Comment comment;
    public final CommentViewModel viewModel;

    public CommentPostObserver(CommentViewModel commentViewModel, LiveData data, Comment postComment) {
        viewModel = commentViewModel;
        source = data;
        comment = postComment;
    }

    @Override
    public void onChanged(Resource<Comment> resource) {
        if (resource.isComplete()) {
            CommentViewModel.getCommentPages(viewModel).removeSource(source);
        }
        if (resource.isSuccess()) {
            Comment success = resource.getData();
            // Only a TO_VIDEO comment gets a replies entry. Even with null data, the success event
            // below still fires, since it uses the video id of the comment given to the
            // constructor, not the returned copy.
            if (success != null && success.getCommentType() == CommentType.TO_VIDEO) {
                // 添加父评论
                CommentViewModel.getRepliesByCommentId(viewModel).put(success.getId(), new MediatorLiveData<>());
            }
            // 通知评论成功
            EventBus.getDefault().getChannel("ON_COMMENT_SUCCESS_EVENT").setValue(comment.getVideoId());
        }
        // Published for every status, so loading and failure states reach the comment results too.
        CommentViewModel.getCommentResults(viewModel).setValue(resource);
    }
}

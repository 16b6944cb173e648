/*
 * Handles each Resource from a top-level comment request that was added as a source of the view
 * model's comment-pages MediatorLiveData. On completion it clears the requesting flag and detaches
 * that source. On success it records the list's last comment and gives every returned comment a
 * fresh replies MediatorLiveData keyed by its id, which CommentRepliesObserver later looks up.
 */
package home.viewmodel.observers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.common.api.resource.Resource;

import com.heytap.ugcvideo.libhome.viewmodel.CommentViewModel;
import com.heytap.ugcvideo.pb.comment.Comment;
import com.heytap.ugcvideo.pb.comment.CommentGet;

import java.util.List;

public class CommentListObserver implements Observer<Resource<CommentGet>> {
    public final LiveData source;
    public final CommentViewModel viewModel;

    public CommentListObserver(CommentViewModel commentViewModel, LiveData data) {
        viewModel = commentViewModel;
        source = data;
    }

    @Override
    public void onChanged(Resource<CommentGet> resource) {
        if (resource.isComplete()) {
            CommentViewModel.setRequesting(viewModel, false);
            CommentViewModel.getCommentPages(viewModel).removeSource(source);
        }
        if (resource.isSuccess()) {
            // 更新最新评论和父评论
            List<Comment> list = resource.getData().getCommentsList();
            if (list.size() > 0) {
                Comment comment = list.get(list.size() - 1); // 记录最新评论
                CommentViewModel.getLatestComment(viewModel).setValue(comment);
            }
            for (Comment parent : list)
                CommentViewModel.getRepliesByCommentId(viewModel).put(parent.getId(), new MediatorLiveData<>());
        }
        // Runs for every status, so loading and error resources also reach the comment pages,
        // after the source is detached on completion.
        CommentViewModel.getCommentPages(viewModel).setValue(resource);
    }
}

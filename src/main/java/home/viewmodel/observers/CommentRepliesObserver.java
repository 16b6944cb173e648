/*
 * Routes one reply request's Resources into the replies MediatorLiveData stored under key in the
 * view model's map, detaching the request once complete. Every status, loading included, is set on
 * that entry. The map must therefore already hold key, as CommentListObserver and
 * CommentPostObserver arrange for top-level comments.
 */
package home.viewmodel.observers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.common.api.resource.Resource;

import com.heytap.ugcvideo.libhome.viewmodel.CommentViewModel;
import com.heytap.ugcvideo.pb.comment.CommentGet;

public class CommentRepliesObserver implements Observer<Resource<CommentGet>> {
    public final LiveData source;
    public final String key;
    public final CommentViewModel viewModel;

    public CommentRepliesObserver(CommentViewModel commentViewModel, String id, LiveData data) {
        viewModel = commentViewModel;
        key = id;
        source = data;
    }

    @Override
    public void onChanged(Resource<CommentGet> commentResource) {
        if (commentResource.isComplete()) {
            ((MediatorLiveData) CommentViewModel.getRepliesByCommentId(viewModel).get(key)).removeSource(source);
        }
        ((MediatorLiveData) CommentViewModel.getRepliesByCommentId(viewModel).get(key)).setValue(commentResource);
    }
}

package home.viewmodel.observers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.common.api.resource.Resource;

import com.heytap.ugcvideo.libhome.viewmodel.CommentViewModel;
import com.heytap.ugcvideo.pb.comment.CommentGet;

public class CommentQueryObserver implements Observer<Resource<CommentGet>> {
    public final LiveData source;
    public final CommentViewModel viewModel;

    public CommentQueryObserver(CommentViewModel commentViewModel, LiveData data) {
        viewModel = commentViewModel;
        source = data;
    }

    @Override
    public void onChanged(Resource<CommentGet> commentLoadResource) {
        if (commentLoadResource.isComplete()) {
            CommentViewModel.getCommentPages(viewModel).removeSource(source);
            // A stored previous page (the top-level list) takes this result's first comment at its
            // head. Otherwise this result is kept as the next page for that later merge.
            if (CommentViewModel.getPrevPage(viewModel) != null) {
                viewModel.handlePageResult(CommentViewModel.getPrevPage(viewModel), commentLoadResource);
            } else {
                CommentViewModel.setNextPage(viewModel, commentLoadResource);
            }
        } else {
            // Non-complete states are shown directly, and the stored pages are left alone.
            viewModel.dispatchPage(commentLoadResource);
        }
    }
}

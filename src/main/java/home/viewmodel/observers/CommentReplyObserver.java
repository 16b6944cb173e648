/*
 * Pairs with CommentQueryObserver. The first of the two requests to complete is parked in the view
 * model. The second calls handlePageResult, always with this observer's result as the previous
 * page and the query's result as the next page. Until completion, each status goes straight to
 * dispatchPage.
 */
package home.viewmodel.observers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.common.api.resource.Resource;

import com.heytap.ugcvideo.libhome.viewmodel.CommentViewModel;
import com.heytap.ugcvideo.pb.comment.CommentGet;

public class CommentReplyObserver implements Observer<Resource<CommentGet>> {
    public final LiveData source;
    public final CommentViewModel viewModel;

    public CommentReplyObserver(CommentViewModel commentViewModel, LiveData data) {
        viewModel = commentViewModel;
        source = data;
    }

    @Override
    public void onChanged(Resource<CommentGet> commentLoadResource) {
        if (commentLoadResource.isComplete()) {
            CommentViewModel.getCommentPages(viewModel).removeSource(source);
            // Mirror of CommentQueryObserver: this result takes the head of a stored next page, or
            // else is stored as the previous page.
            if (CommentViewModel.getNextPage(viewModel) != null) {
                viewModel.handlePageResult(commentLoadResource, CommentViewModel.getNextPage(viewModel));
            } else {
                // Left here until the paired query completes; CommentQueryObserver then reads it
                // through getPrevPage.
                CommentViewModel.setPrevPage(viewModel, commentLoadResource);
            }
        } else {
            viewModel.dispatchPage(commentLoadResource);
        }
    }
}

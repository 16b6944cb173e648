/*
 * Applies each loading, success or error update of a replies request to a SecondCommentAdapter.
 * Loading and error set the adapter's state to 4 or 5, which SecondCommentFooterHolder renders as
 * loading and failure text, and redraw only the last row. Success appends replies whose IDs are
 * not in the snapshot set, records whether another page may exist, and calls
 * accessLoadMoreChildren.
 */
package home.comment;

import androidx.lifecycle.Observer;

import app.common.api.resource.Resource;

import com.heytap.ugcvideo.libhome.adapter.SecondCommentAdapter;
import com.heytap.ugcvideo.pb.comment.Comment;
import com.heytap.ugcvideo.pb.comment.CommentGet;

import java.util.List;

/**
 * 接收二级评论数据（更多回复）的观察者
 */
public class SecondCommentDataObserver implements Observer<Resource<CommentGet>> {

    public final SecondCommentAdapter adapter;

    public SecondCommentDataObserver(SecondCommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(Resource<CommentGet> resource) {
        if (resource.isLoading()) {
            SecondCommentAdapter.setState(adapter, 4);
            adapter.notifyItemChanged(adapter.getItemCount() - 1);
        } else if (resource.isSuccess()) {
            List<Comment> newComments = resource.getData().getCommentsList();

            // 将新的评论数据加入列表，但是过滤掉ID一样的元素以防止重复
            for (Comment comment : newComments) {
                // Example: snapshot IDs {a, b} and a page [b, c] append only c; the page size of 2
                // then also turns loading more off.
                if (!SecondCommentAdapter.getSnapshotIds(adapter).contains(comment.getId())) {
                    SecondCommentAdapter.getChildComments(adapter).add(comment);
                }
            }

            // 还能请求更多的情况是当且仅当新收到的评论数==10时
            SecondCommentAdapter.setCanLoadMore(adapter, newComments.size() == 10);

            // Runs only after the merge and the can-load-more flag are both set.
            SecondCommentAdapter.accessLoadMoreChildren(adapter);
        } else if (resource.isError()) {
            // 请求更多评论发生了错误
            SecondCommentAdapter.setState(adapter, 5);
            adapter.notifyItemChanged(adapter.getItemCount() - 1);
        }
    }
}

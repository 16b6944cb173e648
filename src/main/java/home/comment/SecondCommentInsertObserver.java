/*
 * Adds a newly posted reply to a SecondCommentAdapter when it belongs to the adapter's comment
 * thread. Null and non-success updates and comments on the video itself are dropped. A matching
 * reply bumps the child count and goes to the front of the child list. The view then updates by
 * one of three paths: a preview rebuild when no rows exist, a row inserted at position 0 unless
 * the state is 2, or accessLoadMoreChildren in state 2.
 */
package home.comment;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.common.api.resource.Resource;

import com.heytap.ugcvideo.libhome.adapter.SecondCommentAdapter;
import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerAdapter;
import com.heytap.ugcvideo.pb.comment.Comment;
import com.heytap.ugcvideo.pb.comment.CommentType;

/**
 * 接收二级评论插入数据的观察者
 */
public class SecondCommentInsertObserver implements Observer<Resource<Comment>> {

    public final SecondCommentAdapter adapter;

    public SecondCommentInsertObserver(SecondCommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(Resource<Comment> resource) {
        if (resource == null) {
            return;
        }
        if (resource.isSuccess()) {
            final Comment commentInsert = resource.getData();
            if (commentInsert.getCommentType() == CommentType.TO_VIDEO) {
                // 到视频的评论不在这里处理，直接过滤掉
                return;
            }

            String replyId = commentInsert.getCommentId();
            // Example: a reply whose comment ID equals the adapter's comment ID passes; an empty
            // ID never matches, even when the adapter's ID is empty too.
            if (!TextUtils.isEmpty(replyId) && replyId.equals(SecondCommentAdapter.getCommentId(adapter))) {
                // replyId 不为空，并且为我们关注的评论子树
                SecondCommentAdapter.incrementChildCount(adapter);

                // 将新的二级评论加入列表最前面
                SecondCommentAdapter.getChildComments(adapter).add(0, commentInsert);

                if (adapter.getItemCount() == 0) {
                    // 之前没有任何评论
                    adapter.updateChildPreview();
                } else if (SecondCommentAdapter.getState(adapter) != 2) {
                    // 将该评论直接插入到列表最前端
                    adapter.insertItem(0, new BaseRecyclerAdapter.SpanItem(commentInsert, 4, 1), true);
                } else {
                    // In state 2 no row is inserted here; accessLoadMoreChildren is called instead.
                    SecondCommentAdapter.accessLoadMoreChildren(adapter);
                }
            }
        }
    }
}

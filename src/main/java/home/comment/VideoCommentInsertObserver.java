/*
 * Routes a newly posted comment into a VideoCommentAdapter. Comments on the video go to
 * accessInsertNewComment. Replies are matched by their comment ID against the IDs of rows of view
 * type 1, and the first match is replaced in place by a copy of that comment with the reply
 * prepended to its child comments. Null and non-success updates, and replies with no matching row,
 * are ignored.
 */
package home.comment;

import androidx.lifecycle.Observer;

import app.common.api.resource.Resource;

import com.heytap.ugcvideo.libhome.adapter.VideoCommentAdapter;
import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerAdapter;
import com.heytap.ugcvideo.pb.comment.Comment;
import com.heytap.ugcvideo.pb.comment.CommentType;

/**
 * 接收视频评论插入数据的观察者
 */
public class VideoCommentInsertObserver implements Observer<Resource<Comment>> {

    public final VideoCommentAdapter adapter;

    public VideoCommentInsertObserver(VideoCommentAdapter adapter) {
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
                // 到视频的评论交给adapter添加
                VideoCommentAdapter.accessInsertNewComment(adapter, commentInsert);
            } else {
                String replyId = commentInsert.getCommentId();
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    int itemType = adapter.getItemViewType(i);
                    if (itemType == 1
                            && ((Comment) adapter.getItem(i)).getId().equals(replyId)) {
                        // The parent is rebuilt through toBuilder because protobuf messages cannot
                        // be edited in place.
                        final Comment newParent = ((Comment) adapter.getItem(i))
                                .toBuilder()
                                .addChildComments(0, commentInsert)
                                .build();
                        // Removing and then inserting at index i swaps the row in place and keeps
                        // every other row in order.
                        adapter.removeItem(i, false);
                        adapter.insertItem(i, new BaseRecyclerAdapter.SpanItem(newParent, 1, 1), false);
                        break;
                    }
                }
            }
        }
    }
}

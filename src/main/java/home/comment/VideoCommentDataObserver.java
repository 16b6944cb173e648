package home.comment;

import androidx.lifecycle.Observer;

import app.common.api.resource.Resource;

import com.heytap.ugcvideo.libhome.adapter.VideoCommentAdapter;
import com.heytap.ugcvideo.pb.comment.CommentGet;

/**
 * 接收一级评论的数据列表的观察者
 */
public class VideoCommentDataObserver implements Observer<Resource<CommentGet>> {

    public final VideoCommentAdapter adapter;

    public VideoCommentDataObserver(VideoCommentAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Null updates are ignored; every other state, whether loading, success or error, goes to
     * accessHandleCommentResult.
     */
    @Override
    public void onChanged(Resource<CommentGet> resource) {
        if (resource == null) {
            return;
        }

        VideoCommentAdapter.accessHandleCommentResult(adapter, resource);
    }
}

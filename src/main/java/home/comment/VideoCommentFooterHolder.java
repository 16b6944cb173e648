/*
 * Binds the footer under the top-level comment list from the adapter's status: 0 shows the spinner
 * and loading text, 1 the end-of-list text and 2 the failure text. The spinner is hidden first, so
 * only status 0 leaves it visible.
 */
package home.comment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.heytap.ugcvideo.libhome.R;
import com.heytap.ugcvideo.libhome.adapter.VideoCommentAdapter;
import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerViewHolder;

/**
 * 一级评论底部的item的holder
 */
public class VideoCommentFooterHolder extends BaseRecyclerViewHolder.ViewBinder<String> {

    public final VideoCommentAdapter adapter;

    public VideoCommentFooterHolder(VideoCommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void bind(String testString) {
        View loadingView = findChildView(R.id.loading_view);
        // Reset before the checks because a reused footer may still show the spinner from an
        // earlier loading bind; other statuses keep whatever text was set before.
        loadingView.setVisibility(View.GONE);

        TextView tvState = (TextView) findChildView(R.id.state_text);
        Context ctx = tvState.getContext();

        // 设置footer的状态
        if (VideoCommentAdapter.getStatus(adapter) == 0) {
            findChildView(R.id.loading_view).setVisibility(View.VISIBLE);
            tvState.setText(ctx.getResources().getString(R.string.comment_footer_loading));
        } else if (VideoCommentAdapter.getStatus(adapter) == 1) {
            tvState.setText(ctx.getResources().getString(R.string.comment_footer_end));
        } else if (VideoCommentAdapter.getStatus(adapter) == 2) {
            tvState.setText(ctx.getResources().getString(R.string.comment_footer_failed));
        }
    }
}

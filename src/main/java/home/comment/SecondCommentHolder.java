/*
 * Binds one reply row of the second-level list and, for one reply, plays a highlight. Plain
 * replies get text with time built by the adapter, replies to a user get text naming that user,
 * and the author name and avatar are then filled in. If the adapter is not already replying and
 * its reply name equals this comment's ID, the adapter is marked replying and the cover is shown.
 * A one-second timer on the main thread then starts SecondCommentCoverFadeConsumer, whose listener
 * hides the cover.
 */
package home.comment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.image.glide.ImageLoader2;
import app.image.glide.ImageRequest;

import com.heytap.nearx.theme1.com.color.support.widget.NearRoundImageView;
import com.heytap.ugcvideo.libhome.R;
import com.heytap.ugcvideo.libhome.adapter.SecondCommentAdapter;
import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerViewHolder;
import com.heytap.ugcvideo.pb.comment.Comment;
import com.heytap.ugcvideo.pb.comment.CommentType;

import java.util.concurrent.TimeUnit;

/**
 * 二级评论的holder
 */
public class SecondCommentHolder extends BaseRecyclerViewHolder.ViewBinder<Comment> {

    public final SecondCommentAdapter adapter;

    public SecondCommentHolder(SecondCommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void bind(final Comment item) {
        // A null item leaves the row's views as they were last bound.
        if (item == null) return;

        String content = item.getContent();
        String author = item.getFromUser().getName();
        String avatar = item.getFromUser().getAvatar();

        TextView contentView = (TextView) findChildView(R.id.content);
        // TO_COMMENT replies name no target user in the text; every other type takes the reply
        // branch.
        if (item.getCommentType() == CommentType.TO_COMMENT) {
            contentView.setText(SecondCommentAdapter.accessBuildTimeText(adapter, contentView.getContext(), content, item.getCommentTime()));
        } else {
            String toWhom;
            if (item.getToUser() != null) {
                toWhom = item.getToUser().getName();
            } else {
                // A missing target user gives a name of one space.
                toWhom = " ";
            }
            contentView.setText(SecondCommentAdapter.accessBuildReplyText(adapter, contentView.getContext(), content, toWhom, item.getCommentTime()));
        }

        TextView nameView = (TextView) findChildView(R.id.name);
        nameView.setText(author);

        NearRoundImageView avatarView = (NearRoundImageView) findChildView(R.id.avatar);
        ImageRequest.Builder avatarRequest = ImageLoader2.with(avatarView.getContext());
        avatarRequest.setUrl(avatar);
        avatarRequest.into(avatarView);

        // Setting replying to true before the timer starts makes later binds, including rebinds of
        // this row, skip the highlight, so it plays once while the flag stays set.
        if (!SecondCommentAdapter.isReplying(adapter)
                && !TextUtils.isEmpty(SecondCommentAdapter.getReplyName(adapter))
                && SecondCommentAdapter.getReplyName(adapter).equals(item.getId())) {
            SecondCommentAdapter.setReplying(adapter, true);
            // 高亮该回复一秒钟
            View v = findChildView(R.id.cover);
            v.setVisibility(View.VISIBLE);

            // 覆盖层生存一秒钟
            io.reactivex.Observable.timer(1000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new SecondCommentCoverFadeConsumer(this));
        }
    }

    public static View findItemView(SecondCommentHolder holder, int id) {
        return holder.findChildView(id);
    }

    public static View findItemViewAt(SecondCommentHolder holder, int id) {
        return holder.findChildView(id);
    }
}

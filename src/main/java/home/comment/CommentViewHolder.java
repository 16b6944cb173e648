/*
 * Fills one top-level comment row with its content and time, author name and avatar, and a nested
 * list of replies driven by a new SecondCommentAdapter. That child adapter shares the parent
 * VideoCommentAdapter's view model and lifecycle owner. The parent adapter also holds the current
 * reply target and a reply-mode flag, which bind reads and sets. When a reply target exists, the
 * first row starts reply handling once per reply mode. Any other row whose id equals the target's
 * top-level comment id is collapsed.
 */
package home.comment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image.glide.ImageLoader2;
import app.image.glide.ImageRequest;

import com.heytap.nearx.theme1.com.color.support.widget.NearRoundImageView;
import com.heytap.ugcvideo.libhome.R;
import com.heytap.ugcvideo.libhome.adapter.SecondCommentAdapter;
import com.heytap.ugcvideo.libhome.adapter.VideoCommentAdapter;
import com.heytap.ugcvideo.libpublic.adapter.BaseRecyclerViewHolder;
import com.heytap.ugcvideo.pb.comment.Comment;
import com.heytap.ugcvideo.pb.comment.CommentType;

import java.util.concurrent.TimeUnit;

public class CommentViewHolder extends BaseRecyclerViewHolder.ViewBinder<Comment> {

    public final VideoCommentAdapter adapter;

    public CommentViewHolder(VideoCommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void bind(Comment comment) {
        // A null item returns before any view is touched, so a recycled row keeps whatever it
        // showed before.
        if (comment == null) {
            return;
        }
        String noun = comment.getContent();
        String cateNoun = comment.getFromUser().getName();
        String picUrl = comment.getFromUser().getAvatar();
        // TextUtils.isEmpty covers both null and empty, so the name view always gets a non-null
        // string.
        if (TextUtils.isEmpty(cateNoun)) {
            cateNoun = "";
        }
        TextView textView = (TextView) findChildView(R.id.content);
        textView.setText(adapter.buildTimeText(textView.getContext(), noun, comment.getCommentTime()));
        TextView nameView = (TextView) findChildView(R.id.name);
        nameView.setText(cateNoun);
        NearRoundImageView headImage = (NearRoundImageView) findChildView(R.id.avatar);
        ImageRequest.Builder imageRequest = ImageLoader2.with(headImage.getContext());
        imageRequest.setUrl(picUrl);
        imageRequest.into(headImage);
        // A new layout manager, animator and child adapter are built on every bind, so a recycled
        // row never keeps the previous comment's replies. Newly added replies animate in over 500
        // ms.
        RecyclerView childCommentRecyclerView = (RecyclerView) findChildView(R.id.son_recycler_view);
        childCommentRecyclerView.setLayoutManager(new LinearLayoutManager(textView.getContext()));
        RecyclerView.ItemAnimator mIAnimator = new DefaultItemAnimator();
        mIAnimator.setAddDuration(500);
        childCommentRecyclerView.setItemAnimator(mIAnimator);
        SecondCommentAdapter childCommentAdapter = new SecondCommentAdapter(childCommentRecyclerView, comment,
                VideoCommentAdapter.getViewModel(adapter), VideoCommentAdapter.getLifecycleOwner(adapter), new SecondCommentAdapterListener(this));
        childCommentRecyclerView.setAdapter(childCommentAdapter);
        childCommentAdapter.updateChildPreview();
        // Visibility and WRAP_CONTENT height are restored on each bind because a recycled holder
        // may still carry the collapsed state set for a matching row below. Without this reset, an
        // unrelated comment would stay hidden.
        findChildView(R.id.body).setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams lp = findChildView(R.id.body).getLayoutParams();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        findChildView(R.id.body).setLayoutParams(lp);
        if (VideoCommentAdapter.getReplyComment(adapter) != null) {
            CommentType commentType = VideoCommentAdapter.getReplyComment(adapter).getCommentType();
            // The thread id depends on the target's type. A target that is itself a video comment
            // uses its own id, while a reply target uses its commentId, which outgoing replies set
            // to their top-level comment's id.
            String commentId = commentType == CommentType.TO_VIDEO ? VideoCommentAdapter.getReplyComment(adapter).getId() :
                    VideoCommentAdapter.getReplyComment(adapter).getCommentId();
            // Reply handling runs only from the first row. The flag is set before acting, so
            // rebinding that row, for example after scrolling back, does not repeat it.
            if (getPosition() == 0) {
                if (!VideoCommentAdapter.isReplyMode(adapter)) {
                    VideoCommentAdapter.setReplyMode(adapter, true);
                    // A top-level target shows the cover and hands the rest to a timer. A reply
                    // target instead starts a reply in the child adapter, aimed at that reply's
                    // own id.
                    if (commentType == CommentType.TO_VIDEO) {
                        findChildView(R.id.cover).setVisibility(View.VISIBLE);
                        // one-second timer; CoverFadeConsumer handles the tick
                        io.reactivex.Observable.timer(1000L, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new CoverFadeConsumer(this));
                    } else {
                        childCommentAdapter.startReply(VideoCommentAdapter.getReplyComment(adapter).getId());
                    }
                }
            } else {
                // The matching row is hidden with GONE and a zero height, so it leaves no gap in
                // the list.
                if (comment.getId().equals(commentId)) {
                    findChildView(R.id.body).setVisibility(View.GONE);
                    ViewGroup.LayoutParams layoutParams = findChildView(R.id.body).getLayoutParams();
                    layoutParams.height = 0;
                    findChildView(R.id.body).setLayoutParams(layoutParams);
                }
            }
        }
    }
}

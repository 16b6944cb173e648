package com.heytap.ugcvideo.msgcenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.image.glide.ImageLoader2;
import app.image.glide.ImageRequest;
import app.util2.DateUtil;
import message.callback.MessageItemClickListener;
import app.msgcenter.click.CommentDeleteClickListener;
import app.msgcenter.click.CommentUserClickListener;
import app.msgcenter.click.CommentVideoClickListener;

import com.heytap.libmsgcenter.R;
import com.heytap.nearx.theme1.com.color.support.widget.NearHintRedDot;
import com.heytap.nearx.theme1.com.color.support.widget.NearRoundImageView;
import com.heytap.ugcvideo.pb.commons.User;
import com.heytap.ugcvideo.pb.message.CommentRemind;
import com.heytap.ugcvideo.pb.message.TargetType;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心评论
 */
public class MessageComAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<CommentRemind> comments;
    public final LayoutInflater inflater;
    public MessageItemClickListener listener;
    public String commentId;

    public MessageComAdapter(Context context, MessageItemClickListener listener) {
        this.context = context;
        this.comments = new ArrayList<>();
        inflater = LayoutInflater.from(this.context);
        this.listener = listener;
    }

    public static Context getContext(MessageComAdapter adapter) {
        return adapter.context;
    }

    public static MessageItemClickListener getListener(MessageComAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if(comments != null) {
            ComViewHolder viewHolder = (ComViewHolder) holder;
            CommentRemind data = comments.get(i);
            ImageRequest.Builder builder = ImageLoader2.with(context);
            builder.setUrl(data.getUser().getAvatar());
            builder.into(viewHolder.avatarView);
            bindUserClick(viewHolder, viewHolder.avatarView, data.getUser(), i);
            viewHolder.nameView.setText(data.getUser().getName());
            bindUserClick(viewHolder, viewHolder.nameView, data.getUser(), i);

            String commentContent = data.getCommentInfo().getComment();
            // Only TO_COMMENT and TO_VIDEO set text. Other target types leave contentView
            // unchanged.
            if (data.getTargetType() == TargetType.TO_COMMENT) {
                viewHolder.contentView.setText("回复了你的评论: " + commentContent);
            } else if(data.getTargetType() == TargetType.TO_VIDEO) {
                viewHolder.contentView.setText("评论了你的视频: " + commentContent);
            }
            // Content and date open the comment listener, the cover opens the video listener, and
            // avatar and name open the user listener.
            bindCommentClick(viewHolder, viewHolder.contentView, data, i);

            String date = "";
            if(!TextUtils.isEmpty(data.getCreateAt())) {
                // createAt must parse as a long. The date view gets its text and click listener
                // only when createAt is non-empty.
                date = DateUtil.formatChineseDate(Long.parseLong(data.getCreateAt()));
                viewHolder.dateView.setText(date);
                bindCommentClick(viewHolder, viewHolder.dateView, data, i);
            }

            ImageRequest.Builder builder2 = ImageLoader2.with(context);
            builder2.setUrl(data.getTargetVideo().getCoverUrls());
            builder2.setErrorId(R.drawable.icon_photo_default);
            builder2.into(viewHolder.coverView);

            bindReplyClick(viewHolder, viewHolder.coverView, data, i);
            // Red-dot rule: ids are compared as longs, and rows newer than the marker get a dot.
            // With marker "100", id "101" shows the dot and "100" does not. An empty marker counts
            // as 0. Non-numeric ids throw.
            if(!TextUtils.isEmpty(data.getId())) {
                long dataId = Long.parseLong(data.getId());
                long markId = !TextUtils.isEmpty(commentId)? Long.parseLong(commentId) : 0;
                if(dataId > markId) {
                    viewHolder.redDot.setPointMode(1);
                    viewHolder.redDot.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.redDot.setVisibility(View.INVISIBLE);
                }
            } else {
                viewHolder.redDot.setVisibility(View.INVISIBLE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.item_message_com, parent, false);
        return new ComViewHolder(root);
    }

    public void bindCommentClick(ComViewHolder holder, View view, CommentRemind remind, int position) {
        view.setOnClickListener(new CommentDeleteClickListener(this, holder, remind, position));
    }

    public void bindReplyClick(ComViewHolder holder, View view, CommentRemind remind, int position) {
        view.setOnClickListener(new CommentVideoClickListener(this, holder, remind, position));
    }

    public void bindUserClick(ComViewHolder holder, View view, User user, int position) {
        view.setOnClickListener(new CommentUserClickListener(this, holder, user, position));
    }

    /**
     * Replaces the rows without notifying. The caller redraws afterwards, and the new marker
     * applies to every row on its next bind.
     */
    public void setComments(List<CommentRemind> list, String id) {
        commentId = id;
        if(comments != null) {
            comments.clear();
            comments.addAll(list);
        }
    }

    public class ComViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public NearRoundImageView avatarView;
        public TextView nameView;
        public TextView dateView;
        public TextView contentView;
        public NearRoundImageView coverView;
        public NearHintRedDot redDot;

        public ComViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            avatarView = rootView.findViewById(R.id.iv_user);
            coverView = rootView.findViewById(R.id.iv_photo);
            nameView = rootView.findViewById(R.id.tv_name);
            dateView = rootView.findViewById(R.id.tv_date);
            contentView = rootView.findViewById(R.id.tv_content);
            redDot = rootView.findViewById(R.id.red_point);
        }
    }

    /**
     * INVISIBLE keeps the dot's space, same as in binding.
     */
    public void hideRedDot(ComViewHolder holder) {
        holder.redDot.setVisibility(View.INVISIBLE);
    }

    /**
     * Appends without notifying. The marker is replaced for all rows, not just the appended ones.
     */
    public void addComments(List<CommentRemind> list, String id) {
        this.commentId = id;
        if(comments != null) {
            comments.addAll(list);
        }
    }
}

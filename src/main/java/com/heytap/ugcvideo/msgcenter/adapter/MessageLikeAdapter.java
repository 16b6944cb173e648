package com.heytap.ugcvideo.msgcenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image.glide.ImageLoader2;
import app.image.glide.ImageRequest;
import app.util2.DateUtil;
import message.callback.MessageItemClickListener;
import app.msgcenter.click.LikeSpacingDecoration;
import app.msgcenter.click.LikeUserClickListener;
import app.msgcenter.click.LikeVideoClickListener;

import com.heytap.libmsgcenter.R;
import com.heytap.nearx.theme1.com.color.support.widget.NearHintRedDot;
import com.heytap.nearx.theme1.com.color.support.widget.NearRoundImageView;
import com.heytap.ugcvideo.pb.commons.User;
import com.heytap.ugcvideo.pb.message.AggLikeRemind;
import com.heytap.ugcvideo.pb.message.LikeBaseRemind;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists aggregated like reminders. Each row shows the first like entry of an AggLikeRemind as the
 * headline user, plus a horizontal strip of avatars for the remaining entries.
 */
public class MessageLikeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<AggLikeRemind> remindList;
    public final LayoutInflater inflater;
    public Context context;

    public String lastReadId;
    public MessageItemClickListener listener;

    public RecyclerView.ItemDecoration itemDecoration;
    public MessageLikeAdapter(Context context, MessageItemClickListener listener) {
        // A single decoration instance is shared by every row's avatar strip. Each LikeViewHolder
        // adds it once, when the holder is created.
        this.itemDecoration = new LikeSpacingDecoration(this);
        this.context = context;
        remindList = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return remindList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (remindList != null) {
            LikeViewHolder viewHolder = (LikeViewHolder) holder;
            AggLikeRemind remind = remindList.get(position);
            // The headline user is always entry 0, so every aggregate must contain at least one
            // like entry.
            LikeBaseRemind likeBaseRemind = remind.getLikeBaseRemind(0);
            //用户头像
            ImageRequest.Builder requestBuilder = ImageLoader2.with(context);
            requestBuilder.setUrl(likeBaseRemind.getUser().getAvatar());
            requestBuilder.into(viewHolder.avatarView);
            bindUserClick(viewHolder, viewHolder.avatarView, likeBaseRemind.getUser(), position);
            //用户名称
            viewHolder.nameView.setText(likeBaseRemind.getUser().getName());
            bindUserClick(viewHolder, viewHolder.nameView, likeBaseRemind.getUser(), position);
            // The other likers are counted as count - 1. For example, 4 entries give "等3 人…", with
            // the headline user shown by name.
            if (remind.getLikeBaseRemindCount() > 1) {
                viewHolder.contentView.setText("等" + (remind.getLikeBaseRemindCount() - 1) + " 人赞了你的作品");
            } else {
                viewHolder.contentView.setText("赞了你的视频");
            }
            // The content text and the cover image both open the reminder through
            // LikeVideoClickListener.
            bindRemindClick(viewHolder, viewHolder.contentView, remind, position);
            //时间
            String createAt = likeBaseRemind.getCreateAt();
            // createAt must be a decimal epoch value, or Long.parseLong throws. When it is empty
            // the date view is left untouched, so it keeps whatever text it already had.
            if (!TextUtils.isEmpty(createAt)) {
                String createTime = DateUtil.formatChineseDate(Long.parseLong(createAt));
                viewHolder.dateView.setText(createTime);
            }
            //视频图片
            ImageRequest.Builder photoBuilder = ImageLoader2.with(context);
            photoBuilder.setUrl(remind.getTargetVideo().getCoverUrls());
            photoBuilder.setErrorId(R.drawable.icon_photo_default);
            photoBuilder.into(viewHolder.photoView);
            bindRemindClick(viewHolder, viewHolder.photoView, remind, position);
            //红点
            if (!TextUtils.isEmpty(likeBaseRemind.getId())) {
                long id = Long.parseLong(likeBaseRemind.getId());
                long lastId = 0;
                if (!TextUtils.isEmpty(lastReadId)) {
                    lastId = Long.parseLong(lastReadId);
                }
                if (id > lastId) {
                    viewHolder.redPointView.setPointMode(1);
                    viewHolder.redPointView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.redPointView.setVisibility(View.INVISIBLE);
                }
            } else {
                viewHolder.redPointView.setVisibility(View.INVISIBLE);
            }

            //头像集合
            RecyclerView iconRecycler = viewHolder.iconRecyclerView;
            if (remind.getLikeBaseRemindCount() > 1) {
                iconRecycler.setVisibility(View.VISIBLE);
                // Entry 0 is skipped because it is already shown as the headline user. For
                // example, 4 entries put entries 1 to 3 in the strip.
                List<LikeBaseRemind> likeBaseRemindList = remind.getLikeBaseRemindList().subList(1, remind.getLikeBaseRemindCount());
                // A new icon adapter is created on every bind.
                MessageLikeIconAdapter adapter2 = new MessageLikeIconAdapter(context, likeBaseRemindList);
                iconRecycler.setAdapter(adapter2);
            } else {
                // The strip is set to GONE so that single-like rows reserve no space for it.
                iconRecycler.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_message_like,parent,false);
        return new LikeViewHolder(view);
    }



    /**
     * This is an inner class because its constructor uses the adapter's context and the shared
     * itemDecoration.
     */
    public class LikeViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView dateView;
        public TextView contentView;
        public NearRoundImageView avatarView;
        public NearRoundImageView photoView;
        public NearHintRedDot redPointView;
        public RecyclerView iconRecyclerView;

        public View rootView;

        public LikeViewHolder(View rootView) {
            super(rootView);
            this.rootView =  rootView;
            avatarView = rootView.findViewById(R.id.iv_user);
            photoView = rootView.findViewById(R.id.iv_photo);
            nameView = rootView.findViewById(R.id.tv_name);
            dateView = rootView.findViewById(R.id.tv_date);
            contentView = rootView.findViewById(R.id.tv_content);
            redPointView = rootView.findViewById(R.id.red_point);
            iconRecyclerView = rootView.findViewById(R.id.icon_rv);
            LinearLayoutManager llm = new LinearLayoutManager(context);
            llm.setOrientation(LinearLayoutManager.HORIZONTAL);
            iconRecyclerView.setLayoutManager(llm);
            // The decoration is added here, once per holder, rather than in onBindViewHolder,
            // where it would be added again on every bind.
            iconRecyclerView.addItemDecoration(itemDecoration);
        }
    }

    /**
     * The click listener captures the position as it was at bind time.
     */
    public void bindUserClick(LikeViewHolder viewHolder, View view, User user, int position) {
        view.setOnClickListener(new LikeUserClickListener(this, viewHolder, user, position));
    }
    public void bindRemindClick(LikeViewHolder viewHolder, View view, AggLikeRemind remind, int position) {
        view.setOnClickListener(new LikeVideoClickListener(this, viewHolder, remind, position));
    }

    /**
     * The list contents are replaced in place. Nothing is notified here, so the caller has to
     * refresh the adapter afterwards. lastReadId applies to every row.
     */
    public void setData(List<AggLikeRemind> remindList, String lastReadId) {
        this.lastReadId = lastReadId;
        if (this.remindList != null) {
            this.remindList.clear();
            this.remindList.addAll(remindList);
        }
    }

    /**
     * Only the view is hidden and lastReadId is unchanged, so rebinding this row can show the dot
     * again.
     */
    public void hideRedDot(LikeViewHolder viewHolder) {
        viewHolder.redPointView.setVisibility(View.INVISIBLE);
    }

    /**
     * New rows are appended. The new lastReadId also applies to rows that were already loaded once
     * they are rebound. The adapter is not notified here.
     */
    public void addData(List<AggLikeRemind> remindList, String lastReadId) {
        this.lastReadId = lastReadId;
        if (this.remindList != null) {
            this.remindList.addAll(remindList);
        }
    }



    /**
     * These static accessors expose the listener and context to the click listener classes.
     */
    public static MessageItemClickListener getListener(MessageLikeAdapter adapter) {
        return adapter.listener;
    }

    public static Context getContext(MessageLikeAdapter adapter) {
        return adapter.context;
    }
}

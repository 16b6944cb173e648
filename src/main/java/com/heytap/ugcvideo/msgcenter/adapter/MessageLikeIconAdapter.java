/*
 * Shows a row of round avatar images, one per like reminder in the list held by the adapter.
 * onCreateViewHolder inflates the item layout and wraps it in the inner holder, which looks up the
 * image view once. onBindViewHolder takes the reminder at the bound position and loads its user's
 * avatar URL into that view through ImageLoader2.
 */
package com.heytap.ugcvideo.msgcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.image.glide.ImageLoader2;
import app.image.glide.ImageRequest;

import com.heytap.libmsgcenter.R;
import com.heytap.nearx.theme1.com.color.support.widget.NearRoundImageView;
import com.heytap.ugcvideo.pb.message.LikeBaseRemind;

import java.util.List;

public class MessageLikeIconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<LikeBaseRemind> users;
    public Context context;
    public LayoutInflater inflater;
    
    public MessageLikeIconAdapter(Context context, List<LikeBaseRemind> users) {
        this.users = users;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // The item count reads users directly, so the list must be non-null from construction on.
        return users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns an IconViewHolder for every view type.
        IconViewHolder iconViewHolder = (IconViewHolder) holder;
        ImageRequest.Builder requestBuilder = ImageLoader2.with(context);
        // The position indexes straight into users, so the list must not shrink without the
        // adapter being notified.
        requestBuilder.setUrl(users.get(position).getUser().getAvatar());
        requestBuilder.into(iconViewHolder.iconView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_message_like_users, parent, false);
        return new IconViewHolder(view);
    }

    class IconViewHolder extends RecyclerView.ViewHolder{
        public NearRoundImageView iconView;
        public IconViewHolder(@NonNull View itemView) {
            super(itemView);
            // The lookup runs once per holder, and the item layout must contain iv_icon or
            // iconView stays null.
            iconView = itemView.findViewById(R.id.iv_icon);
        }
    }
}

/*
 * Binds a grid of DiscoverTopic items to RecyclerView cells, showing each topic's name with a '#'
 * prefix, its fever count and the first cover of its video. The topics list is owned here and
 * changed through addTopics and setTopics. Clicks are handed to a DiscoverTopicClickListener built
 * with this adapter, the topic and its bind position. Attach and detach events forward the item at
 * the holder's position to the exposure listener.
 */
package com.heytap.ugcvideo.topic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.image.glide.ImageLoader2;
import app.image.glide.ImageRequest;
import app.base.IndexedChangeListener;
import app.util2.LoadStateHelper;
import app.topic.adapter.DiscoverTopicClickListener;

import com.heytap.libtopic.R;
import com.heytap.nearx.theme1.com.color.support.widget.NearRoundImageView;
import com.heytap.ugcvideo.pb.discover.DiscoverTopic;

import java.util.ArrayList;
import java.util.List;

public class DiscoverTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<DiscoverTopic> topics;
    public OnTopicClickListener listener;
    public IndexedChangeListener<DiscoverTopic> exposureListener;
    public LayoutInflater inflater;
    public Context context;

    public DiscoverTopicAdapter(Context mContext, OnTopicClickListener listener, IndexedChangeListener<DiscoverTopic> exposureListener) {
        this.listener = listener;
        this.exposureListener = exposureListener;
        this.context = mContext;
        topics = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    /**
     * Appends without any notify call, so the RecyclerView sees the new items only once something
     * notifies it.
     */
    public void addTopics(List<DiscoverTopic> addTopics) {
        if (topics != null) {
            topics.addAll(addTopics);
        }
    }

    /**
     * Replaces the contents in place, keeping the same list object; like addTopics it sends no
     * change notification.
     */
    public void setTopics(List<DiscoverTopic> topicList) {
        if (topics != null) {
            topics.clear();
            topics.addAll(topicList);
        }
    }


    @Override
    public int getItemCount() {
        return topics.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        DiscoverTopic topic = topics.get(position);
        TopicViewHolder holder = (TopicViewHolder) viewHolder;
        // For example, a topic named cats shows as #cats.
        holder.name.setText("#" + topic.getTopicName());
        holder.count.setText(LoadStateHelper.formatCount(viewHolder.itemView.getContext(), topic.getFatVideo().getTopic().getFever()));
        // Only the first cover URL is used; with no covers a request is still issued into the
        // photo view, with an empty URL and the same default error drawable, so a recycled cell
        // gets a fresh request either way.
        if (topic.getFatVideo().getVideo().getCoverUrlsList().size() > 0) {
            ImageRequest.Builder builder = ImageLoader2.with(context);
            builder.setUrl(topic.getFatVideo().getVideo().getCoverUrls(0));
            builder.setErrorId(R.drawable.icon_photo_default);
            builder.into(holder.photo);
        } else {
            ImageRequest.Builder builder = ImageLoader2.with(context);
            builder.setUrl("");
            builder.setErrorId(R.drawable.icon_photo_default);
            builder.into(holder.photo);
        }
        // The position is captured at bind time, so it can go stale if items move without a
        // rebind.
        holder.itemView.setOnClickListener(new DiscoverTopicClickListener(this, topic, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new TopicViewHolder(inflater.inflate(R.layout.item_discover_grid_topic, viewGroup, false));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        // getAdapterPosition returns -1 for a holder no longer tied to an item, so the range check
        // keeps topics.get from throwing.
        if (position >= 0 && position < topics.size() && exposureListener != null) {
            exposureListener.onRemoved(position, topics.get(position));
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        if (position >= 0 && position < topics.size() && exposureListener != null) {
            exposureListener.onAdded(position, topics.get(position));
        }
    }

    /**
     * Non-static inner class holding the three views looked up once per inflated cell.
     */
    class TopicViewHolder extends RecyclerView.ViewHolder {
        public NearRoundImageView photo;
        public TextView name;
        public TextView count;

        public TopicViewHolder(@NonNull View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.iv_photo);
            name = itemView.findViewById(R.id.tv_name);
            count = itemView.findViewById(R.id.tv_count);
        }
    }

    public interface OnTopicClickListener {
        void onTopicClick(DiscoverTopic topic, int position);
    }
}

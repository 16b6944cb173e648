/*
 * Binds each Topic to a tag view that shows its name, and gives that view a TopicTagClickListener
 * that carries the item position. That click listener reports taps back through the
 * OnTagClickListener passed to the constructor.
 */
package app.topic.adapter;

import android.content.Context;

import app.topic.ui.adapter.BaseTagAdapter;
import app.topic.ui.adapter.ViewHolder;

import com.heytap.libtopic.R;
import com.heytap.ugcvideo.pb.commons.Topic;

import java.util.List;

public class TopicTagAdapter extends BaseTagAdapter<Topic> {

    public OnTagClickListener listener2;

    public interface OnTagClickListener {
        void onItemClick(int position);
    }

    public TopicTagAdapter(Context context, List<Topic> datas, int position, OnTagClickListener listener) {
        super(context, datas, position);
        this.listener2 = listener;
    }

    @Override
    public void convert(final int position, ViewHolder holder, final Topic item) {
        holder.setText2(R.id.tv_tag, item.getName());
        // A new click listener is created on every bind, so a reused view always reports the
        // position of the item it was last bound to.
        holder.findView(R.id.tv_tag).setOnClickListener(new TopicTagClickListener(this, position));
    }

}

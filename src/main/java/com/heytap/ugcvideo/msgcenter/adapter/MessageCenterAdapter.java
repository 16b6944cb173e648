/*
 * Shows system notices in a RecyclerView with an optional header, an optional footer and an
 * empty-state row. The header takes position 0 and the footer the last position. Notices fill the
 * positions between them, or a single empty row does when empty mode is on and there are no
 * notices. getItemViewType returns 1 for the header, 2 for the footer, 3 for the empty row and 0
 * for a notice. onCreateViewHolder builds the holder for each type, and onBindViewHolder maps a
 * position to a notice through toDataPosition. Each setter calls notifyDataSetChanged because any
 * change can shift every position.
 */
package com.heytap.ugcvideo.msgcenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtil;
import app.util2.IntHolder;
import app.util2.LoadStateHelper;
import app.msgcenter.click.MessageCenterCallback;
import app.msgcenter.click.SystemNoticeClickListener;

import com.heytap.libmsgcenter.R;
import com.heytap.nearx.theme1.com.color.support.widget.NearHintRedDot;
import com.heytap.ugcvideo.libpublic.view.EmptyView;
import com.heytap.ugcvideo.pb.message.SyStemNotice;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心的适配器，包括：header, footer, empty
 * 列表为空时显示empty
 */
public class MessageCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public boolean showEmpty;
    /**
     * Supplies the drawable id for the empty row; when it is null the row falls back to a plain
     * message.
     */
    public IntHolder emptyPlaceholder;

    /**
     * Owned by the adapter, and setNotices copies elements into it, so later edits to the caller's
     * list do not show here.
     */
    public List<SyStemNotice> notices;
    public final LayoutInflater inflater;

    public View headerView;
    public View footerView;
    public MessageCenterListener listener;

    public MessageCenterAdapter(Context context, MessageCenterListener listener) {
        this.context = context;
        this.listener = listener;
        notices = new ArrayList<>();
        inflater = LayoutInflater.from(this.context );
    }

    public static Context getContext(MessageCenterAdapter adapter) {
        return adapter.context;
    }

    /**
     * Can be replaced at any time; passing null removes the header row.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }
    public void setFooterView(View footerView) {
        // The footer can be set only once, and later calls are ignored even when they pass a
        // different view.
        if(this.footerView == null){
            this.footerView = footerView;
            notifyDataSetChanged();
        }
    }
    @Override
    public int getItemCount() {
        // Example: two notices with a header and a footer give 4. No notices with empty mode on
        // and only a header give 2. No notices with empty mode off give only the header and footer
        // rows.
        int itemCount = notices.size();
        if(showEmpty){
            if(itemCount == 0) {
                itemCount = itemCount + 1;
            }
        }
        if(headerView != null){
            itemCount = itemCount + 1;
        }
        if(footerView != null){
            itemCount = itemCount + 1;
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // The header and footer are checked first so they keep their types while the empty row is
        // showing. With a footer and nothing else, position 0 is the footer.
        if(headerView != null && position == 0){
            return 1;
        }
        if(footerView != null && position == getItemCount() - 1) {
            return 2;
        }
        // In empty mode with no notices, every position that is not the header or footer is the
        // empty row.
        if (showEmpty && notices.size() == 0) {
            return 3;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header and footer views come in already built, so there is nothing to bind for them.
        if(holder instanceof HeaderViewHolder || holder instanceof FooterViewHolder){
            return;
        }
        if(holder instanceof EmptyViewHolder) {
            bindEmpty((EmptyViewHolder) holder);
        } else {
            // Example: with a header, position 1 maps to notice 0.
            SyStemNotice data = notices.get(toDataPosition(position));
            bindContent(position, data, (ContentViewHolder) holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 1){
            // The header and footer holders wrap the single view that was supplied, so each of
            // them appears at most once in the list.
            return new HeaderViewHolder(headerView);
        }
        if(viewType == 3) {
            View root = inflater.inflate(R.layout.item_message_empty, parent, false);
            return new EmptyViewHolder(root);
        }
        if(viewType == 2){
            return new FooterViewHolder(footerView);
        }
        View root = inflater.inflate(R.layout.item_message_center, parent, false);
        return new ContentViewHolder(root);
    }

    //除去headview的位置，获取指定位置在源数据总量表中的位置
    public final int toDataPosition(int position) {
        int dataPosition = position;
        if(headerView != null){
            dataPosition = dataPosition - 1;
        }
        return dataPosition;
    }

    public final void bindContent(int position, SyStemNotice item, ContentViewHolder holder) {
        holder.titleView.setText(item.getUser().getName());
        String date = "";
        // The date is set only when createAt is non-empty; a non-numeric value throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(item.getCreateAt())) {
            date = DateUtil.formatMonthDay(Long.parseLong(item.getCreateAt()));
            holder.dateView.setText(date);
        }
        holder.contentView.setText(item.getMsg());
        // INVISIBLE hides the dot of a read notice while keeping its layout space.
        if(item.getIsRead()) {
            holder.redDot.setVisibility(View.INVISIBLE);
        } else {
            holder.redDot.setPointMode(1);
            holder.redDot.setVisibility(View.VISIBLE);
        }

        // A new listener is created on each bind and captures the position as it is at bind time.
        holder.root.setOnClickListener(new SystemNoticeClickListener(this, position, item));
    }

    public final void bindEmpty(EmptyViewHolder holder) {
        // With a placeholder, the empty row is drawn by LoadStateHelper with that drawable and a
        // callback tied to this adapter; without one, it shows only the message.
        if(emptyPlaceholder != null) {
            int drawableID = emptyPlaceholder.getValue();
            LoadStateHelper.handleLoadResult(context, context.getResources().getString(R.string.no_news_for_the_moment), drawableID, 0,
                    holder.emptyView, new MessageCenterCallback(this));
        } else {
            String empty = context.getResources().getString(R.string.no_news_for_the_moment);
            holder.emptyView.showEmpty(empty, true);
        }
    }

    public void setNotices(List<SyStemNotice> notices) {
        this.notices.clear();
        this.notices.addAll(notices);
        notifyDataSetChanged();
    }

    public void enableEmpty(IntHolder placeholder) {
        // The empty row appears only while the notice list is empty.
        showEmpty = true;
        emptyPlaceholder = placeholder;
        notifyDataSetChanged();
    }

    public void disableEmpty() {
        // emptyPlaceholder is kept, and the next enableEmpty call overwrites it.
        showEmpty = false;
        notifyDataSetChanged();

    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {

        public View root;
        public TextView titleView;
        public TextView dateView;
        public TextView contentView;
        public NearHintRedDot redDot;

        public ContentViewHolder(View root) {
            super(root);
            this.root = root;
            titleView = root.findViewById(R.id.tv_title);
            dateView = root.findViewById(R.id.tv_date);
            contentView = root.findViewById(R.id.tv_content);
            redDot = root.findViewById(R.id.red_point);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyView emptyView;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            emptyView = itemView.findViewById(R.id.emptyview);
            // Dims the empty-state image.
            emptyView.findViewById(R.id.iv_image).setAlpha(0.4f);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Implemented by the adapter's owner to handle item clicks and reload requests.
     */
    public interface  MessageCenterListener {
        void onItemClick(int position, boolean viewStatus, String id);
        void onReload();
    }
}

/*
 * Inflates the message center header into this vertical LinearLayout, wires click handlers onto
 * its like and comment sections, and gives the two red-dot badges one size. Owners then pass
 * unread totals to setZanCount and setCommentCount. Each of these hides its badge for a zero or
 * negative count and otherwise shows the badge with that number.
 */
package com.heytap.ugcvideo.msgcenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.util2.ScreenUtil;
import message.header.MessageLikeHeaderClick;
import message.header.MessageComHeaderClick;

import com.heytap.libmsgcenter.R;
import com.heytap.nearx.theme1.com.color.support.widget.NearHintRedDot;

public class MessageCenterHeaderView extends LinearLayout {

    /**
     * Set from inflate with this view as the root, so it refers to this header itself, and lookups
     * through it search the inflated children.
     */
    public View rootView;
    public NearHintRedDot zanRedDot;
    public NearHintRedDot commentRedDot;

    public MessageCenterHeaderView(Context context) {
        this(context, null);
    }

    public MessageCenterHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MessageCenterHeaderView(Context context, @Nullable AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must run before initView, because the findViewById calls there need the inflated
        // children to be in place.
        rootView = inflate(context, R.layout.layout_message_center_header, this);
        initView();
    }

    public final void initView() {
        setOrientation(LinearLayout.VERTICAL);
        // Each click handler is given this header, not the child view that was clicked.
        rootView.findViewById(R.id.zan_layout).setOnClickListener(new MessageLikeHeaderClick(this));
        rootView.findViewById(R.id.com_layout).setOnClickListener(new MessageComHeaderClick(this));
        zanRedDot = rootView.findViewById(R.id.zan_red_point);
        commentRedDot = rootView.findViewById(R.id.com_red_point);
        zanRedDot.setPointMode(3);
        commentRedDot.setPointMode(3);
        // Badge sizes are given in dp and converted to pixels for the device density, so both
        // badges share one density-independent size.
        zanRedDot.measuredDimension(ScreenUtil.dp2px(getContext(), 14), ScreenUtil.dp2px(getContext(), 14),
                ScreenUtil.dp2px(getContext(), 10), ScreenUtil.dp2px(getContext(), 4));
        commentRedDot.measuredDimension(ScreenUtil.dp2px(getContext(), 14), ScreenUtil.dp2px(getContext(), 14),
                ScreenUtil.dp2px(getContext(), 10), ScreenUtil.dp2px(getContext(), 4));

    }

    public void setZanCount(long recordCount) {
        // Zero and negative counts hide the badge with GONE. For example, 0 hides it and 5 shows
        // it with the number 5. The long count is cast to int for display.
        if (recordCount <= 0) {
            zanRedDot.setVisibility(GONE);
        } else {
            zanRedDot.setVisibility(VISIBLE);
            zanRedDot.setPointNumber((int) recordCount);
        }
    }

    public void setCommentCount(long recordCount) {
        if (recordCount <= 0) {
            commentRedDot.setVisibility(GONE);
        } else {
            commentRedDot.setVisibility(VISIBLE);
            commentRedDot.setPointNumber((int) recordCount);
        }
    }
}

/*
 * A LinearLayoutManager whose smooth scrolls go through SpeedScroller instead of the default
 * scroller. Each call builds a new scroller aimed at the target position and starts it.
 */
package com.heytap.ugcvideo.topic.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.topic.ui.SpeedScroller;

public class TopicRvLayoutManager extends LinearLayoutManager {

    public float scrollSpeed;

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A fresh scroller is made per call because a smooth scroller runs only once.
        RecyclerView.SmoothScroller linearSmoothScroller = new SpeedScroller(this, recyclerView.getContext());
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    protected TopicRvLayoutManager() {
        super(null);
    }

}

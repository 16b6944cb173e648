/*
 * Smooth scroller whose per-pixel scroll time comes from the layout manager's scrollSpeed, so that
 * value sets how fast programmatic smooth scrolls move.
 */
package app.topic.ui;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.heytap.ugcvideo.topic.view.TopicRvLayoutManager;

public class SpeedScroller extends LinearSmoothScroller {

    public final TopicRvLayoutManager layoutManager;

    public SpeedScroller(TopicRvLayoutManager topicRvLayoutManager, Context context) {
        super(context);
        layoutManager = topicRvLayoutManager;
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // The result is milliseconds per pixel. A larger scrollSpeed slows the scroll, and a
        // higher densityDpi shortens the time per pixel.
        return layoutManager.scrollSpeed / displayMetrics.densityDpi;
    }
}

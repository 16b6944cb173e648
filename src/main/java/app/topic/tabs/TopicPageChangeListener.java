package app.topic.tabs;

import androidx.viewpager.widget.ViewPager;

import com.heytap.ugcvideo.topic.activity.TopicActivity;

/**
 * Page listener of the topic pager (page 0 the topic feed, page 1 the author's user center).
 * Swiping needs no extra work here: TopicViewPagerAdapter resumes only the current page, so the
 * feed pauses and resumes through its own lifecycle, and the author page follows
 * GlobalViewModel's user info.
 */
public class TopicPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final TopicActivity activity;

    public TopicPageChangeListener(TopicActivity activity) {
        this.activity = activity;
    }
}

/*
 * A SmartRefreshLayout footer that shows one line of text chosen by the new refresh state. It
 * inflates its own layout into itself and keeps the text view for later updates. Three strings
 * cover the release state, the loading states and every other state.
 */
package com.heytap.ugcvideo.topic.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.heytap.libtopic.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class TopicRefreshFooter extends InternalAbstract implements RefreshFooter {

    public String idleText = "继续滑动，切换到下一个话题";
    public String releaseText = "松开，切换到下一个话题";
    public String loadingText = "正在加载中...";

    public TextView tipView;

    public TopicRefreshFooter(Context context) {
        this(context, null);
    }

    public TopicRefreshFooter(Context context, AttributeSet attrs) {
        // -1 is passed on as the default style attribute to the three-argument constructor.
        this(context, attrs, -1);
    }

    public TopicRefreshFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with this as the parent and attached, so tipView is a descendant of the footer
        // itself.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_topic_refresh_footer, this);
        tipView = root.findViewById(R.id.tv_tip);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onStateChanged(@NonNull RefreshLayout j, @NonNull RefreshState state, @NonNull RefreshState state1) {
        // Only the new state, the third argument, is checked; the previous state is ignored.
        switch(state1) {
            case ReleaseToLoad:
                tipView.setText(releaseText);
                break;
            case Loading:
            // Loading and the released-to-load state share the loading text.
            case LoadReleased:
                tipView.setText(loadingText);
                break;
            default:
                // Any other state, including idle and pulling, shows idleText.
                tipView.setText(idleText);
                break;
        }
    }
}

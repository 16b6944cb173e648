/*
 * Touch listener that consumes every touch event on its view.
 */
package app.topic.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.heytap.ugcvideo.topic.fragment.BaseTopicFragment;

public class FragmentTouchListener implements View.OnTouchListener {
    public final BaseTopicFragment fragment;

    public FragmentTouchListener(BaseTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true marks the event as handled, so the view's own onTouchEvent, and with it
        // normal click handling, does not run.
        return true;
    }
}

/*
 * Click handler that asks the topic fragment to prepare its content each time the attached view is
 * tapped, with no debouncing.
 */
package app.topic.fragment;

import android.view.View;

import com.heytap.ugcvideo.topic.fragment.BaseTopicFragment;

public class FragmentClickListener implements View.OnClickListener {

    public final BaseTopicFragment fragment;

    public FragmentClickListener(BaseTopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.prepareContent();
    }
}

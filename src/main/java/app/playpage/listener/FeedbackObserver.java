/*
 * Receives an Integer item position from an observed value, removes that position from the play
 * page and shows the feedback-success toast.
 */
package app.playpage.listener;

import androidx.lifecycle.Observer;

import com.heytap.ugcvideo.libplaypage.R;
import com.heytap.ugcvideo.libplaypage.UgcPlayPageView;

import app.util2.ToastUtils;

public class FeedbackObserver implements Observer<Integer> {

    public final UgcPlayPageView pageView;

    public FeedbackObserver(UgcPlayPageView pageView) {
        this.pageView = pageView;
    }

    @Override
    public void onChanged(Integer position) {
        // Before the page has a layout manager, the emitted position is ignored and no toast
        // appears.
        if (UgcPlayPageView.getLayoutManager(pageView) != null) {
            pageView.onItemRemoved(position);
            ToastUtils.showToast(pageView.getContext(), pageView.getContext().getString(R.string.feedback_success));
        }
    }


}

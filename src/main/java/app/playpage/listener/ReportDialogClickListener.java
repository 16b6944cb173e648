/*
 * Dialog button handler for one item. The neutral button asks the presenter to require login and
 * reports a card click with code 3. Every other button is reported with the BUTTON_NEGATIVE value,
 * whichever one was pressed.
 */
package app.playpage.listener;

import android.content.DialogInterface;

import app.ui.model.VideoFeed;
import app.stats2.UiEventReporter;

public class ReportDialogClickListener implements DialogInterface.OnClickListener {

    public final VideoActionPresenter owner;
    public final VideoFeed.VideoInfo item;

    public ReportDialogClickListener(VideoActionPresenter owner, VideoFeed.VideoInfo item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // No login step runs for non-neutral buttons; they are only reported.
        if (which == DialogInterface.BUTTON_NEUTRAL) {
            VideoActionPresenter.requireLogin(owner, item);
            UiEventReporter.reportCardClick(VideoActionPresenter.getActivity(owner), VideoActionPresenter.getModuleId(owner), 3, item);
        } else {
            UiEventReporter.reportCardClick(VideoActionPresenter.getActivity(owner), VideoActionPresenter.getModuleId(owner), DialogInterface.BUTTON_NEGATIVE, item);
        }
    }

}

/*
 * Dialog button handler for one item and action; every press is reported before it is handled. The
 * negative button stops there. Button index 3 asks the presenter to require login. Any other
 * button starts a login check whose LoginActionObserver carries the button index and sends the
 * feedback once the user is logged in.
 */
package app.playpage.listener;

import android.content.DialogInterface;

import app.account.AccountManager;
import app.ui.model.VideoFeed;
import app.stats2.UiEventReporter;

public class ShareDialogClickListener implements DialogInterface.OnClickListener {

    public final VideoActionPresenter owner;
    public final VideoFeed.VideoInfo item;
    public final int action;

    public ShareDialogClickListener(VideoActionPresenter owner, VideoFeed.VideoInfo item, int action) {
        this.owner = owner;
        this.item = item;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UiEventReporter.reportCardClick(VideoActionPresenter.getActivity(owner), VideoActionPresenter.getModuleId(owner), which, item);
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            return;
        }
        // 3 is the same code ReportDialogClickListener reports when its neutral button leads to
        // requireLogin.
        if (which == 3) {
            VideoActionPresenter.requireLogin(owner, item);
        } else {
            // checkLogin needs the activity, so a missing one ends the click after it has been
            // reported.
            if (VideoActionPresenter.getActivity(owner) == null) return;
            AccountManager.getInstance().checkLogin(VideoActionPresenter.getActivity(owner), new LoginActionObserver(this, which));
        }
    }

}

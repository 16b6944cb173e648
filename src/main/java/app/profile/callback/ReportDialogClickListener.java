/*
 * Handles clicks on a dialog tied to one list position. The neutral button opens an exit
 * confirmation whose listener wraps this object. Any other button records a card toggle event with
 * the value true.
 */
package app.profile.callback;

import android.content.DialogInterface;

import app.stats2.UiEventReporter;
import app.util2.DialogHelper;

import com.heytap.ugcvideo.libprofile.fragment.VideoListFragment;

public class ReportDialogClickListener
        implements DialogInterface.OnClickListener {

    /**
     * All four fields are read later by ShareDialogClickListener, so the confirmation step reuses
     * the same fragment, position, title and content.
     */
    public final VideoListFragment fragment;
    public final int position;
    public final String reportTitle;
    public final String reportContent;

    public ReportDialogClickListener(VideoListFragment fragment, int position,
                                     String reportTitle, String reportContent) {
        this.fragment = fragment;
        this.position = position;
        this.reportTitle = reportTitle;
        this.reportContent = reportContent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // -3 is the value of DialogInterface.BUTTON_NEUTRAL.
        if (which == -3) {
            DialogHelper.showExitConfirm(fragment.getContext(), new ShareDialogClickListener(this));
        } else {
            UiEventReporter.reportCardToggle(fragment.getActivity(), fragment.getModuleId(),
                    reportTitle, reportContent, true);
        }
    }
}

/*
 * Runs when the exit confirmation is clicked, whichever button was pressed. It asks the fragment
 * to observe the comment list for the stored position and title. It then records the card toggle
 * event with the value false.
 */
package app.profile.callback;

import android.content.DialogInterface;

import app.stats2.UiEventReporter;

import com.heytap.ugcvideo.libprofile.fragment.VideoListFragment;

public class ShareDialogClickListener implements DialogInterface.OnClickListener {

    public final ReportDialogClickListener holder;

    public ShareDialogClickListener(ReportDialogClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        holder.fragment.observeCommentList(holder.position, holder.reportTitle);
        UiEventReporter.reportCardToggle(holder.fragment.getActivity(), holder.fragment.getModuleId(),
                holder.reportTitle, holder.reportContent, false);
    }
}

package home.listeners;

import android.view.View;

import com.heytap.ugcvideo.libhome.activity.UgcReportActivity;

public class ReportClickListener implements View.OnClickListener {

    public final UgcReportActivity activity;

    /**
     * Every click goes to the activity's submitReport; the clicked view is not used.
     */
    public ReportClickListener(UgcReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitReport();
    }
}

/*
 * Records the tapped report option on the activity and refreshes its options menu.
 */
package home.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.heytap.ugcvideo.libhome.activity.UgcReportActivity;

/**
 * 举报选项点击回调
 */
public class ReportItemClickListener implements AdapterView.OnItemClickListener {

    public final UgcReportActivity activity;

    public ReportItemClickListener(UgcReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> listView, View item, int position, long id) {
        // The row position indexes the activity's option list directly, so that list must follow
        // the row order; the menu is rebuilt afterwards to reflect the choice.
        UgcReportActivity.setSelectedOption(activity, UgcReportActivity.getOptions(activity).get(position));
        activity.invalidateOptionsMenu();
    }
}

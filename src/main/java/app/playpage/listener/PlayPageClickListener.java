/*
 * Click handler for the play page that opens the system settings screen, using the context of the
 * play page view it was built with.
 */
package app.playpage.listener;

import android.view.View;

import app.util2.LoadStateHelper;

import com.heytap.ugcvideo.libplaypage.UgcPlayPageView;

public class PlayPageClickListener implements View.OnClickListener {

    public final UgcPlayPageView view;

    public PlayPageClickListener(UgcPlayPageView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        LoadStateHelper.openSystemSettings(view.getContext());
    }
}

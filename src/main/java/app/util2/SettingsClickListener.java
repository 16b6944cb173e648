/*
 * Click handler that opens settings through SettingsNavigator with the stored context, then
 * reports a UI event with the fixed codes 3013 and 4013.
 */
package app.util2;

import android.content.Context;
import android.view.View;

import app.stats2.UiEventReporter;

public final class SettingsClickListener implements View.OnClickListener {

    public final Context context;

    public SettingsClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        SettingsNavigator.openSettings(context);
        UiEventReporter.reportCardExposure(context, "3013", "4013");
    }
}

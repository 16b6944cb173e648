/*
 * A switch preference that drives a NearSwitch in loading style and remembers whether it is
 * loading across rebinds. On each bind it silences the switch's listeners, then pushes the checked
 * state and the loading state into the switch. It then reattaches a checked listener, which routes
 * changes through the preference's change listener, and a loading listener, which records the
 * loading flag. The row background comes from a PreferenceItemHelper before the base bind runs.
 */
package com.brivozo.preference;

import android.content.Context;
import android.os.Build;
import android.preference.SwitchPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import ui.preference.PreferenceItemHelper;

import com.brivozo.R;
import com.brivozo.widget.NearSwitch;

public class NearSwitchLoadingPreference extends SwitchPreference {

    public View switchView;
    public final LoadingCheckedListener checkedListener = new LoadingCheckedListener();
    public LoadingStateListener loadingListener = new LoadingStateListener();
    /**
     * Only LoadingStateListener sets and clears this flag, and applyLoadingState reads it back on
     * rebind.
     */
    public boolean loading = false;
    public PreferenceItemHelper themeHelper;

    public NearSwitchLoadingPreference(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.SwitchLoadingPreferenceShare);
    }

    public NearSwitchLoadingPreference(Context context, AttributeSet attrs,
                                   int defStyle) {
        super(context, attrs, defStyle);
        themeHelper = new PreferenceItemHelper(context);
        themeHelper.loadAttributes(context, attrs, defStyle, 0);
    }

    @Override
    public void onBindView(View view) {

        switchView = view.findViewById(R.id.switchWidget);
        if (switchView != null && switchView instanceof NearSwitch) {
            final NearSwitch ns = (NearSwitch)switchView;
            // The listeners are detached first so that the setChecked and loading calls below
            // neither reach callChangeListener nor flip the loading flag.
            ns.setOnCheckedChangeListener(null);
            ns.setOnLoadingStateChangedListener(null);
            ns.setChecked(isChecked());
            ns.setLoadingStyle(true);
            ns.refreshSwitchState();
            applyLoadingState(ns);
            ns.setOnLoadingStateChangedListener(loadingListener);
            ns.setOnCheckedChangeListener(checkedListener);
        }

        themeHelper.applyBackground(view);
        super.onBindView(view);
    }

    public final void applyLoadingState(NearSwitch ns) {
        // The saved flag is replayed only below API 26; on API 26 and later this call does
        // nothing. For example, on API 25 with loading true, it calls startLoading.
        if (ns != null && Build.VERSION.SDK_INT < 26) {
            if (loading) {
                ns.startLoading();
            } else {
                ns.stopLoading(false);
            }
        }
    }

    private class LoadingCheckedListener implements
            CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            // If the preference's change listener rejects the value, the button is turned back and
            // the stored state stays as it was.
            boolean result = callChangeListener(isChecked);
            if (!result) {
                buttonView.setChecked(!isChecked);
                return;
            }
            setChecked(isChecked);
        }
    }

    private class LoadingStateListener implements NearSwitch.OnLoadingStateChangedListener {
        public NearSwitch.OnLoadingStateChangedListener delegate;

        @Override
        public void onStartLoading() {
            loading = true;
            if (delegate != null) {
                delegate.onStartLoading();
            }

        }

        @Override
        public void onStopLoading() {
            loading = false;
            if (delegate != null) {
                delegate.onStopLoading();
            }

        }
    }
}

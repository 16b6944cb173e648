/*
 * A switch preference that binds its checked state into whatever Checkable widget the layout
 * provides under switchWidget. For a CompoundButton, it routes user toggles through the
 * preference's change listener. A NearSwitch also gets its state refreshed and its tactile
 * feedback set from the tactileFeedback field. The helper background is applied before the base
 * bind runs.
 */
package com.brivozo.preference;

import android.content.Context;
import android.preference.SwitchPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.CompoundButton;

import ui.preference.PreferenceItemHelper;

import com.brivozo.R;
import com.brivozo.widget.NearSwitch;

public class NearSwitchPreference extends SwitchPreference {

    public final SwitchCheckedListener checkedListener = new SwitchCheckedListener();
    public NearSwitch switchView;
    public boolean tactileFeedback;
    public PreferenceItemHelper themeHelper;

    public NearSwitchPreference(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.SwitchPreferenceShare);
    }

    public NearSwitchPreference(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
        themeHelper = new PreferenceItemHelper(context);
        themeHelper.loadAttributes(context, attrs, defStyle, 0);
    }

    @Override
    public void onBindView(View view) {

        View widValue = view.findViewById(R.id.switchWidget);

        // A Checkable that is not a CompoundButton only receives the checked state; no listener is
        // attached to it.
        if ((widValue instanceof Checkable)) {
            // Removing the listener before setChecked keeps the bind from being taken as a user
            // change.
            if (widValue instanceof CompoundButton){
                ((CompoundButton) widValue).setOnCheckedChangeListener(null);
            }
            ((Checkable) widValue).setChecked(isChecked());
            if ((widValue instanceof CompoundButton)) {
                CompoundButton compoundButton = (CompoundButton) widValue;
                if (widValue instanceof NearSwitch){
                    switchView = (NearSwitch) widValue;
                    switchView.refreshSwitchState();
                    switchView.setTactileFeedbackEnabled(tactileFeedback);
                }
                compoundButton.setOnCheckedChangeListener(checkedListener);
            }

        }

        themeHelper.applyBackground(view);
        super.onBindView(view);
    }

    private class SwitchCheckedListener implements
            CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            // A rejected value turns the button back and leaves the preference unchanged; an
            // accepted value is stored through setChecked.
            boolean result = callChangeListener(isChecked);
            if (!result) {
                buttonView.setChecked(!isChecked);
                return;
            }
            setChecked(isChecked);
        }
    }
}

package com.heytap.nearx.theme1.com.heytap.util;

import android.view.HapticFeedbackConstants;
import android.view.View;

public class HeytapHapticFeedbackUtils {
    public static final int VENDOR_EFFECT_BASE = 300;

    /**
     * Plays a haptic feedback on view. The kit's widgets pass the vendor effect id 302; ids from
     * 300 up are vendor ones the platform does not know, so they play as the platform's clock
     * tick, the closest standard effect. flags are HapticFeedbackConstants flags.
     */
    public static boolean performHapticFeedback(View view, int feedbackConstant, int flags) {
        if (view == null) {
            return false;
        }
        int constant = feedbackConstant >= VENDOR_EFFECT_BASE ? HapticFeedbackConstants.CLOCK_TICK : feedbackConstant;
        return view.performHapticFeedback(constant, flags);
    }
}

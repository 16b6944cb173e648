/*
 * Android layout resource IDs for the feedback activity, dialog, notification and views, numbered
 * consecutively from 2131492989 to 2131492994.
 */
package com.customer.feedback.sdk;

public final class R$layout {
    public static final int feedback_notify = 2131492994;
    public static final int feedback_alert_dialog = 2131492990;
    public static final int feedback_fragment_nowifi = 2131492992;
    public static final int feedback_activity = 2131492989;
    public static final int feedback_error_view = 2131492991;
    public static final int feedback_loading_view = 2131492993;
}

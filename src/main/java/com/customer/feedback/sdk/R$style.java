/*
 * Android style resource IDs; the five Feedback_ styles are consecutive from 2131820817, while
 * activity_background lies outside that run.
 */
package com.customer.feedback.sdk;

public final class R$style {
    public static final int Feedback_notify_title = 2131820821;
    public static final int Feedback_alert_dialog = 2131820817;
    public static final int Feedback_loading = 2131820819;
    public static final int activity_background = 2131821378;
    public static final int Feedback_dialog = 2131820818;
    public static final int Feedback_notify_content = 2131820820;
}

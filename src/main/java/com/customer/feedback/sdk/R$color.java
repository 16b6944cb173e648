/*
 * Android color resource IDs for the feedback screens. These are static final int constants, so
 * each class that reads them gets a copy at compile time, and a changed value reaches those
 * classes only after they are recompiled.
 */
package com.customer.feedback.sdk;

public final class R$color {
    public static final int feedback_circle_loading_paintcolor_inlist = 2131099954;
    public static final int feedbackLoadingViewMediumColor = 2131099951;
    public static final int feedback_dialog_ssl_dark_press = 2131099956;
    public static final int feedback_window_bg_color = 2131099959;
    public static final int feedbackWhite = 2131099952;
    public static final int feedback_dialog_ssl_wihte_press = 2131099958;
    public static final int feedback_dialog_ssl_dark = 2131099955;
    public static final int StatusBar_BG = 2131099648;
    public static final int feedback_dialog_ssl_wihte = 2131099957;
    public static final int feedback_circle_loading_paintcolor = 2131099953;
    public static final int feedbackLoadingViewLargeColor = 2131099950;
}

/*
 * Resource IDs for the loading view's attributes; the IDs rise as the names sort, with Height
 * lowest and TintControlNormal highest.
 */
package com.customer.feedback.sdk;

public final class R$attr {
    public static final int feedbackLoadingViewStyle = 2130969195;
    public static final int feedbackLoadingViewHeight = 2130969194;
    public static final int feedbackLoadingViewWidth = 2130969197;
    public static final int feedbackTintControlNormal = 2130969198;
    public static final int feedbackLoadingViewType = 2130969196;
}

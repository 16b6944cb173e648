/*
 * Attribute table for the feedback loading view: the array holds three R$attr IDs in ascending
 * order, and each index constant points into it.
 */
package com.customer.feedback.sdk;

public final class R$styleable {
    /**
     * Index 1 reads 2130969196, which is R$attr.feedbackLoadingViewType; indexes 0 and 2 match the
     * height and width IDs in the same way.
     */
    public static final int feedbackLoadingView_feedbackLoadingViewType = 1;
    public static final int[] feedbackLoadingView = new int[]{2130969194, 2130969196, 2130969197};
    public static final int feedbackLoadingView_feedbackLoadingViewWidth = 2;
    public static final int feedbackLoadingView_feedbackLoadingViewHeight = 0;
}

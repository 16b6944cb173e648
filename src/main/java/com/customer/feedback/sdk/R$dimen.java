/*
 * Android dimension resource IDs for the feedback loading view and its circle stroke widths. As
 * compile-time constants, they are inlined into every class that reads them.
 */
package com.customer.feedback.sdk;

public final class R$dimen {
    /**
     * The fifteen IDs fill 2131165613 (feedback_circle_loading_large_strokewidth) through
     * 2131165627 (feedback_loading_view_refresh_width) with no gap, and rise in the order the
     * names sort alphabetically.
     */
    public static final int feedback_loading_view_default_width = 2131165618;
    public static final int feedback_loading_view_default_height = 2131165616;
    public static final int feedback_loading_view_medium_width = 2131165625;
    public static final int feedback_loading_view_medium_height = 2131165624;
    public static final int feedback_circle_loading_medium_strokewidth = 2131165614;
    public static final int feedback_loading_view_large_height = 2131165621;
    public static final int feedback_circle_loading_strokewidth = 2131165615;
    public static final int feedback_loading_view_in_actionbar_width = 2131165620;
    public static final int feedback_loading_view_default_length = 2131165617;
    public static final int feedback_loading_view_in_actionbar_height = 2131165619;
    public static final int feedback_loading_view_large_length = 2131165622;
    public static final int feedback_loading_view_large_width = 2131165623;
    public static final int feedback_circle_loading_large_strokewidth = 2131165613;
    public static final int feedback_loading_view_refresh_width = 2131165627;
    public static final int feedback_loading_view_refresh_height = 2131165626;
}

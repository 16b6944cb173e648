/*
 * Android string resource IDs for the feedback texts, network and permission prompts and SSL
 * verification dialogs. Each value is distinct and, as a compile-time constant, is inlined into
 * every class that reads it.
 */
package com.customer.feedback.sdk;

public final class R$string {
    public static final int feedback_new_reply = 2131755204;
    public static final int wlan_need_login_str = 2131755427;
    public static final int airplane_mode_on_str = 2131755039;
    public static final int certify = 2131755062;
    public static final int color_runtime_sslverify_title = 2131755093;
    public static final int color_runtime_warning_dialog_cancel = 2131755094;
    public static final int color_runtime_read_phone_state = 2131755089;
    public static final int color_runtime_sslverify_continue = 2131755091;
    public static final int feedback_app_name = 2131755198;
    public static final int color_runtime_warning_dialog_ok = 2131755096;
    public static final int color_runtime_warning_dialog_disc = 2131755095;
    public static final int color_runtime_read_external_storage = 2131755088;
    /**
     * This shares its name with R$id.loading and R$drawable.loading but not their values, so the
     * class used decides which resource is fetched.
     */
    public static final int loading = 2131755252;
    public static final int color_runtime_warning_dialog_title = 2131755097;
    public static final int color_runtime_write_external_storage = 2131755098;
    public static final int color_runtime_sslverify_cancel = 2131755090;
    public static final int no_network_connect_str = 2131755299;
    public static final int user_network_remind_info = 2131755415;
    public static final int caesura_sign = 2131755059;
    public static final int version_property = 2131755424;
    public static final int feedback_check = 2131755201;
    public static final int mobile_and_wlan_network_not_connect_str = 2131755287;
    public static final int click_reload = 2131755068;
    public static final int user_network_title = 2131755416;
    public static final int color_runtime_sslverify_msg = 2131755092;
    public static final int backbar = 2131755046;
    public static final int color_runtime_dialog_ok = 2131755086;
    public static final int color_runtime_dialog_title = 2131755087;
    /**
     * The fifteen color_runtime_ IDs run without a gap from 2131755084 here to 2131755098 at
     * color_runtime_write_external_storage, and rise in the alphabetical order of their names.
     */
    public static final int color_runtime_dialog_cancel = 2131755084;
    public static final int color_runtime_dialog_disc = 2131755085;
}

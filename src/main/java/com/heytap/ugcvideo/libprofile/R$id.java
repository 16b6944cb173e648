/*
 * Maps 560 names to distinct int constants so that other code can refer to each value by name
 * instead of by number. There is no behaviour and no mutable state: every member is a public
 * static final int with a literal initializer, which makes each one a compile-time constant. The
 * fields appear in ascending character-code order of their names, and each value is larger than
 * the one above it, so no two names in the class share a value.
 */
package com.heytap.ugcvideo.libprofile;

/**
 * The class is final and has only static members, so it is never subclassed and an instance would
 * hold nothing; callers read the fields through the class name. Each field is a constant
 * expression, so it can serve as a case label in a switch on an int. Under Java's constant rules,
 * a class that reads one of these fields keeps the value it was built with, so a changed value
 * here reaches that class only when it is rebuilt.
 */
public final class R$id {
    /**
     * The five capitalized names come first because uppercase letters have lower character codes
     * than lowercase ones. Scale here (2131296265) is a different field from the lowercase scale
     * further down (2131296752), because Java names are case-sensitive.
     */
    public static final int FixedBehind = 2131296259;
    public static final int FixedFront = 2131296260;
    /**
     * Values skip some integers: 2131296261 lies between FixedFront (2131296260) and MatchLayout
     * (2131296262) and belongs to no field. The lowest value is 2131296259 and the highest is
     * 2131296981, a span of 723 integers holding 560 fields, so 163 integers in that span are
     * unused here. Adding one to a field's value does not reliably give another field.
     */
    public static final int MatchLayout = 2131296262;
    public static final int Scale = 2131296265;
    public static final int Translate = 2131296266;
    public static final int abl = 2131296267;
    public static final int accessibility_action_clickable_span = 2131296268;
    /**
     * The thirty-two numbered entries, 0 through 31, follow string order rather than numeric
     * order, so _10 (2131296271) sits directly after _1 (2131296270) and _2 only comes at
     * 2131296281. Computing 2131296269 plus n gives the matching field only for n of 0 or 1; for n
     * = 2 it yields _10, so selecting by index needs an explicit table.
     */
    public static final int accessibility_custom_action_0 = 2131296269;
    public static final int accessibility_custom_action_1 = 2131296270;
    public static final int accessibility_custom_action_10 = 2131296271;
    public static final int accessibility_custom_action_11 = 2131296272;
    public static final int accessibility_custom_action_12 = 2131296273;
    public static final int accessibility_custom_action_13 = 2131296274;
    public static final int accessibility_custom_action_14 = 2131296275;
    public static final int accessibility_custom_action_15 = 2131296276;
    public static final int accessibility_custom_action_16 = 2131296277;
    public static final int accessibility_custom_action_17 = 2131296278;
    public static final int accessibility_custom_action_18 = 2131296279;
    public static final int accessibility_custom_action_19 = 2131296280;
    public static final int accessibility_custom_action_2 = 2131296281;
    public static final int accessibility_custom_action_20 = 2131296282;
    public static final int accessibility_custom_action_21 = 2131296283;
    public static final int accessibility_custom_action_22 = 2131296284;
    public static final int accessibility_custom_action_23 = 2131296285;
    public static final int accessibility_custom_action_24 = 2131296286;
    public static final int accessibility_custom_action_25 = 2131296287;
    public static final int accessibility_custom_action_26 = 2131296288;
    public static final int accessibility_custom_action_27 = 2131296289;
    public static final int accessibility_custom_action_28 = 2131296290;
    public static final int accessibility_custom_action_29 = 2131296291;
    public static final int accessibility_custom_action_3 = 2131296292;
    public static final int accessibility_custom_action_30 = 2131296293;
    public static final int accessibility_custom_action_31 = 2131296294;
    public static final int accessibility_custom_action_4 = 2131296295;
    public static final int accessibility_custom_action_5 = 2131296296;
    public static final int accessibility_custom_action_6 = 2131296297;
    public static final int accessibility_custom_action_7 = 2131296298;
    public static final int accessibility_custom_action_8 = 2131296299;
    public static final int accessibility_custom_action_9 = 2131296300;
    public static final int action0 = 2131296301;
    public static final int action_bar = 2131296302;
    public static final int action_bar_activity_content = 2131296303;
    public static final int action_bar_container = 2131296304;
    public static final int action_bar_root = 2131296305;
    public static final int action_bar_spinner = 2131296306;
    public static final int action_bar_subtitle = 2131296307;
    public static final int action_bar_title = 2131296308;
    public static final int action_container = 2131296309;
    public static final int action_context_bar = 2131296310;
    public static final int action_divider = 2131296312;
    public static final int action_image = 2131296313;
    public static final int action_menu_divider = 2131296314;
    public static final int action_menu_presenter = 2131296315;
    public static final int action_mode_bar = 2131296316;
    public static final int action_mode_bar_stub = 2131296317;
    public static final int action_mode_close_button = 2131296318;
    public static final int action_text = 2131296319;
    public static final int actions = 2131296320;
    public static final int activity_chooser_view_content = 2131296321;
    public static final int add = 2131296322;
    public static final int alertTitle = 2131296323;
    public static final int alert_dialog_bottom_space = 2131296324;
    public static final int all = 2131296325;
    public static final int allSelected = 2131296326;
    public static final int always = 2131296327;
    public static final int amPm = 2131296328;
    public static final int animated_cancel_button = 2131296329;
    public static final int animated_hint = 2131296330;
    public static final int animated_search_icon = 2131296331;
    public static final int animated_search_view = 2131296332;
    public static final int appbar = 2131296334;
    public static final int async = 2131296335;
    public static final int auto = 2131296336;
    public static final int automatic = 2131296337;
    public static final int big = 2131296347;
    public static final int bigRoundButton = 2131296348;
    public static final int blocking = 2131296349;
    public static final int body = 2131296350;
    public static final int bottom = 2131296351;
    public static final int btn_cancel = 2131296352;
    public static final int btn_known = 2131296353;
    public static final int btn_load = 2131296354;
    public static final int btn_teenager_mode_switch = 2131296355;
    public static final int btn_topic = 2131296356;
    public static final int btn_update_password = 2131296357;
    public static final int btn_verify = 2131296358;
    public static final int buttonPanel = 2131296360;
    public static final int calendar = 2131296361;
    public static final int cancel_action = 2131296363;
    /**
     * The eleven cell_ entries are ordered by their spelled-out names, not by the digits those
     * words name. cell_eight (2131296366) therefore comes before cell_five, and cell_zero comes
     * last at 2131296375, so mapping a digit to one of these needs an explicit list rather than an
     * offset.
     */
    public static final int cell_back = 2131296365;
    public static final int cell_eight = 2131296366;
    public static final int cell_five = 2131296367;
    public static final int cell_four = 2131296368;
    public static final int cell_nine = 2131296369;
    public static final int cell_one = 2131296370;
    public static final int cell_seven = 2131296371;
    public static final int cell_six = 2131296372;
    public static final int cell_three = 2131296373;
    public static final int cell_two = 2131296374;
    public static final int cell_zero = 2131296375;
    public static final int center = 2131296376;
    public static final int center_vertical = 2131296380;
    public static final int checkbox = 2131296382;
    public static final int checked = 2131296383;
    public static final int checkedtextview = 2131296384;
    public static final int chronometer = 2131296385;
    public static final int circle = 2131296386;
    public static final int cl_outer = 2131296388;
    public static final int clamp = 2131296389;
    public static final int click = 2131296390;
    /**
     * colorProgressbarWidget (2131296395) sorts ahead of every color_ entry because 'P' (code 80)
     * is lower than '_' (code 95), while coloritemdiver and colorswitchWidget follow the color_
     * block because lowercase letters are higher than '_'.
     */
    public static final int colorProgressbarWidget = 2131296395;
    public static final int color_delete_alert_dialog_divider = 2131296396;
    public static final int color_head_mark = 2131296397;
    public static final int color_page_indicator_dot = 2131296398;
    public static final int color_popup_list_view = 2131296399;
    public static final int color_preference_divider = 2131296400;
    public static final int color_preference_listview = 2131296401;
    public static final int color_preference_widget_jump = 2131296402;
    public static final int color_sau_dialog_descrpition = 2131296403;
    public static final int color_sau_dialog_network_prompt = 2131296404;
    public static final int color_sau_dialog_size = 2131296405;
    public static final int color_sau_dialog_vername = 2131296406;
    public static final int color_security_alertdailog_checkbox = 2131296407;
    public static final int color_security_alertdailog_message = 2131296408;
    public static final int color_security_alertdialog_statement = 2131296409;
    public static final int color_statusText1 = 2131296410;
    public static final int color_statusText2 = 2131296411;
    public static final int color_statusText3 = 2131296412;
    public static final int color_statusText_select = 2131296413;
    public static final int color_tail_mark = 2131296414;
    public static final int color_time_picker_ampm = 2131296415;
    public static final int color_time_picker_date = 2131296416;
    public static final int color_time_picker_hour = 2131296417;
    public static final int color_time_picker_minute = 2131296418;
    public static final int coloritemdiver = 2131296419;
    public static final int colorswitchWidget = 2131296420;
    public static final int container = 2131296423;
    public static final int content = 2131296424;
    public static final int contentPanel = 2131296425;
    public static final int contentSv = 2131296426;
    public static final int contentTv = 2131296427;
    public static final int content_img = 2131296428;
    public static final int coordinator = 2131296432;
    public static final int custom = 2131296434;
    public static final int customPanel = 2131296435;
    public static final int day = 2131296436;
    public static final int decor_content_parent = 2131296437;
    public static final int decrement = 2131296438;
    /**
     * defaultSmallRoundButton (2131296439) precedes default_activity_button (2131296440) by the
     * same uppercase-before-underscore rule. The next entry is kept exactly as spelled, so
     * references must match its spelling.
     */
    public static final int defaultSmallRoundButton = 2131296439;
    public static final int default_activity_button = 2131296440;
    public static final int defualtUpOrDown = 2131296441;
    public static final int description = 2131296442;
    public static final int design_bottom_sheet = 2131296443;
    public static final int design_menu_item_action_area = 2131296444;
    public static final int design_menu_item_action_area_stub = 2131296445;
    public static final int design_menu_item_text = 2131296446;
    public static final int design_navigation_view = 2131296447;
    public static final int dialog = 2131296448;
    public static final int dialog_button = 2131296449;
    public static final int dialog_close = 2131296450;
    public static final int dismissIv = 2131296456;
    public static final int divider_line = 2131296457;
    public static final int dropdown = 2131296458;
    public static final int edit_query = 2131296460;
    public static final int edittext_container = 2131296461;
    public static final int empty_view = 2131296462;
    public static final int end = 2131296464;
    public static final int end_padder = 2131296465;
    public static final int error = 2131296468;
    public static final int et_input_password = 2131296470;
    public static final int ev_empty = 2131296471;
    /**
     * The 24 exo_ prefixed entries run from 2131296473 to 2131296496 with no gaps, so within this
     * group each value is exactly one more than the previous.
     */
    public static final int exo_ad_overlay = 2131296473;
    public static final int exo_artwork = 2131296474;
    public static final int exo_buffering = 2131296475;
    public static final int exo_content_frame = 2131296476;
    public static final int exo_controller = 2131296477;
    public static final int exo_controller_placeholder = 2131296478;
    public static final int exo_duration = 2131296479;
    public static final int exo_error_message = 2131296480;
    public static final int exo_ffwd = 2131296481;
    public static final int exo_next = 2131296482;
    public static final int exo_overlay = 2131296483;
    public static final int exo_pause = 2131296484;
    public static final int exo_pause2play_center = 2131296485;
    public static final int exo_play = 2131296486;
    public static final int exo_position = 2131296487;
    public static final int exo_prev = 2131296488;
    public static final int exo_progress = 2131296489;
    public static final int exo_progress_placeholder = 2131296490;
    public static final int exo_repeat_toggle = 2131296491;
    public static final int exo_rew = 2131296492;
    public static final int exo_shuffle = 2131296493;
    public static final int exo_shutter = 2131296494;
    public static final int exo_subtitles = 2131296495;
    public static final int exo_vr = 2131296496;
    public static final int expand_activities_button = 2131296497;
    public static final int expanded_menu = 2131296498;
    public static final int failUpOrDown = 2131296499;
    public static final int fakebar = 2131296500;
    public static final int feed_list = 2131296502;
    public static final int feed_load_more_progress = 2131296503;
    public static final int feed_load_more_text = 2131296504;
    /**
     * fill (2131296507), fill_parent (2131296509) and filled (2131296511) show how shared prefixes
     * are ordered: the shorter name comes first, and '_' (code 95) sorts before a lowercase
     * letter, so fill_parent precedes filled.
     */
    public static final int fill = 2131296507;
    public static final int fill_parent = 2131296509;
    public static final int filled = 2131296511;
    public static final int fit = 2131296512;
    public static final int fixed = 2131296517;
    public static final int fixed_height = 2131296518;
    public static final int fixed_width = 2131296519;
    public static final int fl_comment_holder = 2131296521;
    public static final int fl_container_title = 2131296523;
    public static final int fl_video_container = 2131296524;
    public static final int footer = 2131296527;
    public static final int forever = 2131296528;
    public static final int full = 2131296529;
    public static final int ghost_view = 2131296530;
    public static final int glide_custom_view_target_tag = 2131296531;
    public static final int gone = 2131296532;
    public static final int group_divider = 2131296533;
    public static final int hardware = 2131296535;
    public static final int head = 2131296536;
    public static final int heytap_container_view = 2131296537;
    public static final int heytap_video_view = 2131296538;
    public static final int home = 2131296539;
    public static final int hour = 2131296542;
    public static final int ht_video_view = 2131296543;
    public static final int icon = 2131296545;
    public static final int icon_frame = 2131296546;
    public static final int icon_group = 2131296547;
    public static final int image = 2131296551;
    public static final int image_template = 2131296552;
    public static final int increment = 2131296553;
    public static final int indeterminate = 2131296554;
    public static final int info = 2131296556;
    public static final int info_nowifi = 2131296557;
    public static final int installGift = 2131296560;
    public static final int invisible = 2131296561;
    public static final int ipl_password = 2131296562;
    public static final int italic = 2131296563;
    public static final int item_touch_helper_previous_elevation = 2131296565;
    /**
     * iv_avatar_big and iv_avator are separate constants whose names differ by one letter. A
     * lookup by name must use the exact spelling, or it will return the other value or none.
     */
    public static final int iv_avatar_big = 2131296567;
    public static final int iv_avator = 2131296568;
    public static final int iv_button_content_divider = 2131296570;
    public static final int iv_button_divider_1 = 2131296571;
    public static final int iv_button_divider_2 = 2131296572;
    public static final int iv_close = 2131296573;
    public static final int iv_com = 2131296574;
    public static final int iv_feed_cover = 2131296576;
    public static final int iv_feed_delete = 2131296577;
    public static final int iv_icon = 2131296580;
    public static final int iv_image = 2131296581;
    public static final int iv_like = 2131296582;
    public static final int iv_menu_setting = 2131296583;
    public static final int iv_more = 2131296584;
    public static final int iv_play_btn = 2131296586;
    public static final int iv_refresh = 2131296587;
    public static final int iv_security_button_content_divider = 2131296588;
    public static final int iv_tip = 2131296589;
    public static final int iv_user_back = 2131296591;
    public static final int iv_user_blur_image = 2131296592;
    public static final int iv_video_back = 2131296593;
    public static final int iv_video_cover = 2131296594;
    public static final int keyboard = 2131296597;
    public static final int labeled = 2131296598;
    public static final int large = 2131296599;
    public static final int largeCircle = 2131296600;
    public static final int largeLabel = 2131296601;
    public static final int largeOval = 2131296602;
    public static final int largerCircle = 2131296603;
    public static final int left = 2131296605;
    /**
     * line, line1 and line3 take consecutive values 2131296609 to 2131296611; the class has no
     * line2, so the suffix digits do not track the values.
     */
    public static final int line = 2131296609;
    public static final int line1 = 2131296610;
    public static final int line3 = 2131296611;
    public static final int listMode = 2131296612;
    public static final int listPanel = 2131296613;
    public static final int list_item = 2131296614;
    public static final int list_view = 2131296615;
    public static final int ll_comments = 2131296617;
    public static final int ll_content = 2131296618;
    public static final int ll_error = 2131296619;
    public static final int ll_like = 2131296620;
    public static final int ll_parent = 2131296621;
    public static final int load_view = 2131296622;
    public static final int loading = 2131296623;
    public static final int loadingView = 2131296624;
    public static final int loading_bar = 2131296625;
    public static final int lottie_layer_name = 2131296627;
    public static final int masked = 2131296629;
    public static final int match_parent = 2131296630;
    public static final int media_actions = 2131296632;
    public static final int medium = 2131296633;
    public static final int message = 2131296635;
    public static final int middle = 2131296636;
    public static final int middleCircle = 2131296637;
    public static final int mini = 2131296638;
    public static final int minute = 2131296639;
    public static final int minute_layout = 2131296640;
    public static final int mirror = 2131296641;
    public static final int month = 2131296642;
    public static final int mtrl_child_content_container = 2131296646;
    public static final int mtrl_internal_children_alpha_tag = 2131296647;
    public static final int multiply = 2131296648;
    public static final int navigation_header_container = 2131296651;
    public static final int near_preference_widget_jump = 2131296652;
    public static final int near_statusText = 2131296653;
    public static final int never = 2131296654;
    /**
     * noPoint (2131296657) precedes no_heard_close (2131296658) because 'P' is lower than '_', and
     * nomal comes before none because 'm' is lower than 'n'.
     */
    public static final int noPoint = 2131296657;
    public static final int no_heard_close = 2131296658;
    public static final int nomal = 2131296659;
    public static final int none = 2131296660;
    public static final int normal = 2131296661;
    public static final int normalLable = 2131296662;
    public static final int notification_background = 2131296663;
    public static final int notification_main_column = 2131296664;
    public static final int notification_main_column_container = 2131296665;
    public static final int numberpicker_input = 2131296668;
    public static final int off = 2131296669;
    public static final int on = 2131296670;
    public static final int option_dialog_divider = 2131296672;
    public static final int outline = 2131296673;
    public static final int oval = 2131296674;
    public static final int packed = 2131296675;
    public static final int parallax = 2131296676;
    public static final int parent = 2131296677;
    public static final int parentPanel = 2131296678;
    public static final int parent_matrix = 2131296679;
    public static final int partSelected = 2131296680;
    public static final int part_normal = 2131296681;
    public static final int pb = 2131296683;
    public static final int pb_feed_progress = 2131296684;
    public static final int pb_load = 2131296685;
    public static final int pb_loading = 2131296686;
    public static final int percent = 2131296687;
    public static final int photo_view = 2131296688;
    public static final int pickers = 2131296689;
    public static final int pin = 2131296690;
    /**
     * pointWithNum (2131296700) precedes ponitOnly (2131296701) because the third characters
     * compare 'i' before 'n'. Names are kept as spelled, so code must reference them exactly.
     */
    public static final int pointWithNum = 2131296700;
    public static final int ponitOnly = 2131296701;
    public static final int popup_item_imageView = 2131296702;
    public static final int popup_item_textView = 2131296703;
    public static final int popup_list_window_item_icon = 2131296704;
    public static final int popup_list_window_item_title = 2131296705;
    public static final int pp_video_player = 2131296708;
    public static final int preference_category_divider = 2131296709;
    public static final int pressed = 2131296710;
    public static final int progress = 2131296711;
    public static final int progress_bar = 2131296712;
    public static final int progress_circular = 2131296713;
    public static final int progress_horizontal = 2131296714;
    public static final int pull_layout = 2131296715;
    public static final int radio = 2131296717;
    public static final int radio_off = 2131296718;
    public static final int radio_on = 2131296719;
    public static final int rectangle = 2131296720;
    public static final int recycler_view = 2131296722;
    public static final int recyclerview_main = 2131296724;
    public static final int refreshlayout = 2131296728;
    public static final int register = 2131296729;
    public static final int repeat = 2131296730;
    public static final int restart = 2131296731;
    public static final int reverse = 2131296732;
    public static final int right = 2131296733;
    public static final int right_icon = 2131296734;
    public static final int right_side = 2131296735;
    public static final int rihgtlike_animview = 2131296736;
    public static final int rl_bg = 2131296737;
    public static final int rl_content = 2131296738;
    public static final int rl_footer = 2131296739;
    public static final int rl_pause2play_center = 2131296740;
    public static final int root = 2131296743;
    public static final int root_view = 2131296744;
    public static final int round = 2131296745;
    public static final int roundRect = 2131296746;
    public static final int rv_setting = 2131296748;
    public static final int save_image_matrix = 2131296749;
    public static final int save_non_transition_alpha = 2131296750;
    public static final int save_scale_type = 2131296751;
    public static final int scale = 2131296752;
    public static final int screen = 2131296753;
    public static final int scrollIndicatorDown = 2131296755;
    public static final int scrollIndicatorUp = 2131296756;
    public static final int scrollView = 2131296757;
    public static final int scroll_guide_anim = 2131296758;
    public static final int scrollable = 2131296760;
    public static final int search_badge = 2131296763;
    public static final int search_bar = 2131296764;
    public static final int search_button = 2131296765;
    public static final int search_close_btn = 2131296766;
    public static final int search_edit_frame = 2131296767;
    public static final int search_go_btn = 2131296768;
    public static final int search_icon = 2131296769;
    public static final int search_mag_icon = 2131296771;
    public static final int search_plate = 2131296772;
    public static final int search_src = 2131296773;
    public static final int search_src_icon = 2131296774;
    public static final int search_src_text = 2131296775;
    public static final int search_voice_btn = 2131296776;
    public static final int secondary = 2131296777;
    public static final int seekbar = 2131296778;
    public static final int seekbar_value = 2131296779;
    public static final int select_dialog_listview = 2131296780;
    public static final int select_icon = 2131296781;
    public static final int selected = 2131296782;
    public static final int selected_normal = 2131296784;
    public static final int selection_item = 2131296785;
    public static final int shadow = 2131296787;
    public static final int shimmer_layout = 2131296788;
    public static final int shortcut = 2131296789;
    public static final int slash = 2131296794;
    public static final int small = 2131296795;
    public static final int smallCircle = 2131296796;
    public static final int smallCircleButton = 2131296797;
    public static final int smallLabel = 2131296798;
    public static final int smallOval = 2131296799;
    public static final int snackbar_action = 2131296800;
    public static final int snackbar_text = 2131296801;
    public static final int software = 2131296804;
    public static final int space = 2131296806;
    public static final int spacer = 2131296807;
    public static final int spherical_view = 2131296808;
    public static final int spinner = 2131296809;
    public static final int split_action_bar = 2131296810;
    public static final int spread = 2131296811;
    public static final int spread_inside = 2131296812;
    public static final int src_atop = 2131296813;
    public static final int src_in = 2131296814;
    public static final int src_over = 2131296815;
    /**
     * The five srl_classics_ entries occupy 2131296816 through 2131296820 consecutively.
     */
    public static final int srl_classics_arrow = 2131296816;
    public static final int srl_classics_center = 2131296817;
    public static final int srl_classics_progress = 2131296818;
    public static final int srl_classics_title = 2131296819;
    public static final int srl_classics_update = 2131296820;
    public static final int start = 2131296822;
    public static final int statusTexts = 2131296824;
    public static final int status_bar_latest_event_content = 2131296825;
    public static final int stepLess = 2131296826;
    public static final int stretch = 2131296827;
    public static final int submenuarrow = 2131296828;
    public static final int submit_area = 2131296829;
    public static final int summary_text2 = 2131296830;
    /**
     * The nine support_ entries run consecutively from 2131296831 to 2131296839. Each is distinct
     * from its unprefixed namesake: for example, action_bar_spinner is 2131296306, while
     * support_action_bar_spinner is 2131296832.
     */
    public static final int support_action_bar_activity_content = 2131296831;
    public static final int support_action_bar_spinner = 2131296832;
    public static final int support_action_menu_divider = 2131296833;
    public static final int support_action_menu_presenter = 2131296834;
    public static final int support_home = 2131296835;
    public static final int support_progress_circular = 2131296836;
    public static final int support_progress_horizontal = 2131296837;
    public static final int support_split_action_bar = 2131296838;
    public static final int support_up = 2131296839;
    public static final int surface_view = 2131296840;
    public static final int swipe = 2131296841;
    public static final int switch1 = 2131296842;
    public static final int switchWidget = 2131296843;
    public static final int tab = 2131296844;
    public static final int tabMode = 2131296845;
    /**
     * The eight tag_ entries are consecutive, from 2131296846 to 2131296853. They come from the
     * same ascending sequence as every other field, so none of them equals another field's value
     * in this class.
     */
    public static final int tag_accessibility_actions = 2131296846;
    public static final int tag_accessibility_clickable_spans = 2131296847;
    public static final int tag_accessibility_heading = 2131296848;
    public static final int tag_accessibility_pane_title = 2131296849;
    public static final int tag_screen_reader_focusable = 2131296850;
    public static final int tag_transition_group = 2131296851;
    public static final int tag_unhandled_key_event_manager = 2131296852;
    public static final int tag_unhandled_key_listeners = 2131296853;
    public static final int tail = 2131296854;
    public static final int text = 2131296855;
    public static final int text2 = 2131296856;
    public static final int textSpacerNoButtons = 2131296857;
    public static final int textSpacerNoTitle = 2131296858;
    public static final int textView_child = 2131296860;
    public static final int text_input_password_toggle = 2131296861;
    public static final int textinput_counter = 2131296862;
    public static final int textinput_error = 2131296863;
    public static final int textinput_helper_text = 2131296864;
    public static final int texture_view = 2131296865;
    public static final int theme1_category_root = 2131296866;
    public static final int theme1_category_top_divider = 2131296867;
    public static final int theme1_preference = 2131296868;
    public static final int theme1_timepicker_hour_text = 2131296869;
    public static final int theme1_timepicker_minute_text = 2131296870;
    public static final int time = 2131296874;
    public static final int time_pickers = 2131296875;
    public static final int tips = 2131296876;
    public static final int title = 2131296877;
    public static final int titleDividerNoCustom = 2131296878;
    public static final int title_template = 2131296881;
    public static final int tool = 2131296882;
    public static final int toolbar = 2131296883;
    public static final int top = 2131296884;
    public static final int topPanel = 2131296885;
    public static final int top_img = 2131296886;
    public static final int touch_outside = 2131296890;
    public static final int touchsearch_popup_content_textview = 2131296891;
    public static final int transition_current_scene = 2131296892;
    public static final int transition_layout_save = 2131296893;
    public static final int transition_position = 2131296894;
    public static final int transition_scene_layoutid_cache = 2131296895;
    public static final int transition_transform = 2131296896;
    public static final int tv_app_name = 2131296897;
    public static final int tv_byte = 2131296899;
    /**
     * tv_commentAmount (2131296901) sorts before tv_comment_hint (2131296902) because 'A' is lower
     * than '_'; the same holds for tv_likeAmount further down relative to any tv_like_ name.
     */
    public static final int tv_commentAmount = 2131296901;
    public static final int tv_comment_hint = 2131296902;
    public static final int tv_content = 2131296903;
    public static final int tv_debug = 2131296906;
    public static final int tv_des = 2131296907;
    public static final int tv_dialog_message = 2131296908;
    public static final int tv_dialog_statement = 2131296909;
    public static final int tv_display_name = 2131296910;
    public static final int tv_display_praise = 2131296911;
    public static final int tv_display_praise_number = 2131296912;
    public static final int tv_edit_user_info = 2131296914;
    public static final int tv_feed_play_count = 2131296915;
    public static final int tv_feed_praise_count = 2131296916;
    public static final int tv_feedback_info = 2131296917;
    public static final int tv_forget_password = 2131296920;
    public static final int tv_hint = 2131296921;
    public static final int tv_input_error = 2131296923;
    public static final int tv_input_title = 2131296924;
    public static final int tv_likeAmount = 2131296925;
    public static final int tv_loading = 2131296926;
    public static final int tv_name = 2131296929;
    public static final int tv_negative = 2131296930;
    public static final int tv_percentage = 2131296931;
    public static final int tv_positive = 2131296932;
    public static final int tv_refresh = 2131296934;
    public static final int tv_set_password_tips = 2131296935;
    public static final int tv_setting_message = 2131296936;
    public static final int tv_status = 2131296937;
    public static final int tv_tip = 2131296940;
    public static final int tv_title = 2131296941;
    public static final int tv_topic_anim = 2131296943;
    public static final int tv_topic_name = 2131296944;
    public static final int tv_username_small = 2131296945;
    /**
     * unSelected (2131296948) and unselected (2131296954) differ only in the case of one letter
     * and are separate fields with separate values. unSelected comes first because 'S' has a lower
     * character code than 'c'.
     */
    public static final int unSelected = 2131296948;
    public static final int unchecked = 2131296949;
    public static final int unclick = 2131296950;
    public static final int uniform = 2131296951;
    public static final int unlabeled = 2131296952;
    public static final int unpressed = 2131296953;
    public static final int unselected = 2131296954;
    public static final int unselected_normal = 2131296955;
    public static final int up = 2131296956;
    public static final int upingOrDowning = 2131296957;
    /**
     * The six userCenter_ entries take consecutive values from 2131296959 to 2131296964. They
     * follow up and upingOrDowning because "us" sorts after "up".
     */
    public static final int userCenter_appbar = 2131296959;
    public static final int userCenter_collapsingToolbarLayout = 2131296960;
    public static final int userCenter_content = 2131296961;
    public static final int userCenter_tab = 2131296962;
    public static final int userCenter_toolbar = 2131296963;
    public static final int userCenter_viewpager = 2131296964;
    public static final int view_empty = 2131296966;
    public static final int view_loading = 2131296967;
    public static final int view_offset_helper = 2131296968;
    public static final int viewpager = 2131296969;
    public static final int visible = 2131296970;
    public static final int waitUpOrDown = 2131296972;
    public static final int web_view = 2131296973;
    public static final int when_playing = 2131296974;
    public static final int wrap = 2131296976;
    public static final int wrap_content = 2131296977;
    public static final int year = 2131296978;
    /**
     * zoom holds the largest value in the class, 2131296981. It closes the strictly ascending
     * sequence that begins with FixedBehind at 2131296259.
     */
    public static final int zoom = 2131296981;
}

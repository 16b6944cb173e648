/*
 * Maps drawable names to fixed int identifiers, one public static final int per name, and holds no
 * other state and no methods. Each value is a compile-time constant: it is checked into any class
 * that names it, and it can stand wherever Java needs a constant expression. Values rise strictly
 * with the order of the fields, from 2131231334 on the first field to 2131232061 on the last, so
 * no two names share a number. Suffixes that look like counters, such as _000 to _010 or _1 to
 * _26, do not by themselves mean the values are consecutive; each field must be read by its own
 * name.
 */
package com.heytap.ugcvideo.libprofile;

/**
 * Final, and with only static members, so an instance would carry no data and the class cannot be
 * extended to add names. There are 675 fields. Since every one is a static final primitive
 * initialised with a literal, none can be reassigned at run time and none can be null. Each is
 * read directly rather than through an accessor.
 */
public final class R$drawable {
    /**
     * Because these are constant expressions, javac copies the number, not a reference, into every
     * class that uses the field. If a value here changes while a class that reads it is not
     * rebuilt, that class keeps the old number. Rebuild every user together with this class. No
     * field holds zero or a negative number, so a caller using 0 for "no drawable" cannot collide
     * with any name here.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131231334;
    public static final int abc_action_bar_item_background_material = 2131231335;
    public static final int abc_btn_borderless_material = 2131231336;
    public static final int abc_btn_check_material = 2131231337;
    public static final int abc_btn_check_material_anim = 2131231338;
    /**
     * Two of the frames in the abc_btn_check_to_on_mtrl set are named, _000 and _015, and they sit
     * side by side at 2131231339 and 2131231340. The gap in the suffixes is not reflected in the
     * values: 015 is 000 plus one, not plus fifteen.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131231339;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131231340;
    public static final int abc_btn_colored_material = 2131231341;
    public static final int abc_btn_default_mtrl_shape = 2131231342;
    public static final int abc_btn_radio_material = 2131231343;
    public static final int abc_btn_radio_material_anim = 2131231344;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131231345;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131231346;
    /**
     * The switch frames _00001 and _00012 are consecutive values, 2131231347 and 2131231348. As
     * with the check and radio pairs above, the numeric suffix is part of the name only and is not
     * an offset.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231347;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231348;
    public static final int abc_cab_background_internal_bg = 2131231349;
    public static final int abc_cab_background_top_material = 2131231350;
    public static final int abc_cab_background_top_mtrl_alpha = 2131231351;
    public static final int abc_control_background_material = 2131231352;
    public static final int abc_dialog_material_background = 2131231353;
    public static final int abc_edit_text_material = 2131231354;
    public static final int abc_ic_ab_back_material = 2131231355;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131231356;
    public static final int abc_ic_clear_material = 2131231357;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231358;
    public static final int abc_ic_go_search_api_material = 2131231359;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231360;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131231361;
    public static final int abc_ic_menu_overflow_material = 2131231362;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231363;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231364;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131231365;
    public static final int abc_ic_search_api_material = 2131231366;
    /**
     * Three sizes of full star, then three sizes of half star. Because the names sort with the
     * size after the shape, the full-star 16dp and half-star 16dp values are three apart:
     * 2131231367 and 2131231370. Code that wants the half version of a full star cannot add a
     * fixed size-dependent step other than this observed three.
     */
    public static final int abc_ic_star_black_16dp = 2131231367;
    public static final int abc_ic_star_black_36dp = 2131231368;
    public static final int abc_ic_star_black_48dp = 2131231369;
    public static final int abc_ic_star_half_black_16dp = 2131231370;
    public static final int abc_ic_star_half_black_36dp = 2131231371;
    public static final int abc_ic_star_half_black_48dp = 2131231372;
    public static final int abc_ic_voice_search_api_material = 2131231373;
    public static final int abc_item_background_holo_dark = 2131231374;
    public static final int abc_item_background_holo_light = 2131231375;
    public static final int abc_list_divider_material = 2131231376;
    public static final int abc_list_divider_mtrl_alpha = 2131231377;
    public static final int abc_list_focused_holo = 2131231378;
    public static final int abc_list_longpressed_holo = 2131231379;
    public static final int abc_list_pressed_holo_dark = 2131231380;
    public static final int abc_list_pressed_holo_light = 2131231381;
    /**
     * The _dark and _light variants of each list selector name sit next to each other, dark first.
     * For example, 2131231382 and 2131231383 here. Picking a variant by adding one to the dark
     * value matches this ordering only, and a new name that sorts between them would break it.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131231382;
    public static final int abc_list_selector_background_transition_holo_light = 2131231383;
    public static final int abc_list_selector_disabled_holo_dark = 2131231384;
    public static final int abc_list_selector_disabled_holo_light = 2131231385;
    public static final int abc_list_selector_holo_dark = 2131231386;
    public static final int abc_list_selector_holo_light = 2131231387;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231388;
    public static final int abc_popup_background_mtrl_mult = 2131231389;
    public static final int abc_ratingbar_indicator_material = 2131231390;
    public static final int abc_ratingbar_material = 2131231391;
    public static final int abc_ratingbar_small_material = 2131231392;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131231393;
    /**
     * The scrubber frames _000 and _005 are consecutive, 2131231394 and 2131231395, even though
     * their suffixes differ by five.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231394;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231395;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131231396;
    public static final int abc_scrubber_track_mtrl_alpha = 2131231397;
    public static final int abc_seekbar_thumb_material = 2131231398;
    public static final int abc_seekbar_tick_mark_material = 2131231399;
    public static final int abc_seekbar_track_material = 2131231400;
    public static final int abc_spinner_mtrl_am_alpha = 2131231401;
    public static final int abc_spinner_textfield_background_material = 2131231402;
    public static final int abc_switch_thumb_material = 2131231403;
    public static final int abc_switch_track_mtrl_alpha = 2131231404;
    public static final int abc_tab_indicator_material = 2131231405;
    public static final int abc_tab_indicator_mtrl_alpha = 2131231406;
    public static final int abc_text_cursor_material = 2131231407;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131231408;
    public static final int abc_text_select_handle_left_mtrl_light = 2131231409;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131231410;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131231411;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131231412;
    public static final int abc_text_select_handle_right_mtrl_light = 2131231413;
    public static final int abc_textfield_activated_mtrl_alpha = 2131231414;
    public static final int abc_textfield_default_mtrl_alpha = 2131231415;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231416;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231417;
    public static final int abc_textfield_search_material = 2131231418;
    /**
     * Field order is alphabetical by name. Between abc_vector_test and anim the values step by
     * exactly one, so the value of a name depends on every name that sorts before it in this
     * class.
     */
    public static final int abc_vector_test = 2131231419;
    /**
     * anim and anim_dark are adjacent values, 2131231420 and 2131231421. The same plain/_dark
     * pairing appears later for loading and loading_dark. In each case the two are separate
     * identifiers with no shared base number to derive one from the other.
     */
    public static final int anim = 2131231420;
    public static final int anim_dark = 2131231421;
    public static final int avd_hide_password = 2131231422;
    public static final int avd_show_password = 2131231423;
    public static final int bg_ripple = 2131231424;
    /**
     * Values are not contiguous across the whole class. bg_ripple is 2131231424 and this field is
     * 2131231426, so a loop from the first value to the last by steps of one would visit numbers
     * that no field here names.
     */
    public static final int bottom_dialog_btn_shape_normal = 2131231426;
    public static final int bottom_dialog_btn_shape_pressed = 2131231427;
    public static final int btn_add_row_theme2 = 2131231428;
    public static final int btn_app_expander_open_theme2 = 2131231429;
    public static final int btn_checkbox_checked_mtrl = 2131231430;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231431;
    /**
     * The six frames from _000 to _005 are consecutive, 2131231432 to 2131231437. Frame i is
     * therefore 2131231432 plus i for i from 0 to 5. A seventh index would land on the first field
     * of the next group, not on an error.
     */
    public static final int btn_checkbox_indeterminate_to_checked_mtrl_000 = 2131231432;
    public static final int btn_checkbox_indeterminate_to_checked_mtrl_001 = 2131231433;
    public static final int btn_checkbox_indeterminate_to_checked_mtrl_002 = 2131231434;
    public static final int btn_checkbox_indeterminate_to_checked_mtrl_003 = 2131231435;
    public static final int btn_checkbox_indeterminate_to_checked_mtrl_004 = 2131231436;
    public static final int btn_checkbox_indeterminate_to_checked_mtrl_005 = 2131231437;
    /**
     * The "special" indeterminate-to-checked frames run 2131231438 to 2131231443, straight after
     * the plain set. This gives two parallel series six apart. For example, plain _003 is
     * 2131231435 and special _003 is 2131231441.
     */
    public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_000 = 2131231438;
    public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_001 = 2131231439;
    public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_002 = 2131231440;
    public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_003 = 2131231441;
    public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_004 = 2131231442;
    public static final int btn_checkbox_special_indeterminate_to_checked_mtrl_005 = 2131231443;
    public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_000 = 2131231444;
    public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_001 = 2131231445;
    public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_002 = 2131231446;
    public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_003 = 2131231447;
    public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_004 = 2131231448;
    public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_005 = 2131231449;
    /**
     * The _disable and _theme2_disable variants come after _005 in sort order. So _005 is
     * 2131231449, _005_disable is 2131231450 and _005_theme2_disable is 2131231451. Frame
     * arithmetic within this group stays correct only for indices 0 to 5.
     */
    public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_005_disable = 2131231450;
    public static final int btn_checkbox_special_unchecked_to_indeterminate_mtrl_005_theme2_disable = 2131231451;
    /**
     * The checkbox-to-on frames _000 to _005 are 2131231452 to 2131231457. They are followed by
     * _005_disable at 2131231458 and _disable at 2131231459, which are state variants rather than
     * further frames.
     */
    public static final int btn_checkbox_to_on_mtrl_000 = 2131231452;
    public static final int btn_checkbox_to_on_mtrl_001 = 2131231453;
    public static final int btn_checkbox_to_on_mtrl_002 = 2131231454;
    public static final int btn_checkbox_to_on_mtrl_003 = 2131231455;
    public static final int btn_checkbox_to_on_mtrl_004 = 2131231456;
    public static final int btn_checkbox_to_on_mtrl_005 = 2131231457;
    public static final int btn_checkbox_to_on_mtrl_005_disable = 2131231458;
    public static final int btn_checkbox_to_on_mtrl_disable = 2131231459;
    public static final int btn_checkbox_unchecked_mtrl = 2131231460;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231461;
    /**
     * The unchecked-to-indeterminate frames _000 to _005 are 2131231462 to 2131231467, with
     * _005_disable after them at 2131231468.
     */
    public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_000 = 2131231462;
    public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_001 = 2131231463;
    public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_002 = 2131231464;
    public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_003 = 2131231465;
    public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_004 = 2131231466;
    public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_005 = 2131231467;
    public static final int btn_checkbox_unchecked_to_indeterminate_mtrl_005_disable = 2131231468;
    /**
     * Unlike the checkbox sets above, the circle set has _000_disable sorted between _000 and
     * _001. So _000 is 2131231469, _000_disable is 2131231470 and _001 is 2131231471. "Base plus
     * index" gives the wrong frame here: for index 1 it would return the disabled frame 0.
     */
    public static final int btn_circle_checkbox_to_on_mtrl_000 = 2131231469;
    public static final int btn_circle_checkbox_to_on_mtrl_000_disable = 2131231470;
    public static final int btn_circle_checkbox_to_on_mtrl_001 = 2131231471;
    public static final int btn_circle_checkbox_to_on_mtrl_002 = 2131231472;
    public static final int btn_circle_checkbox_to_on_mtrl_003 = 2131231473;
    public static final int btn_circle_checkbox_to_on_mtrl_004 = 2131231474;
    public static final int btn_circle_checkbox_to_on_mtrl_005 = 2131231475;
    public static final int btn_circle_checkbox_to_on_mtrl_005_disable = 2131231476;
    public static final int btn_default_material_theme2 = 2131231477;
    public static final int btn_delete_row_theme2 = 2131231478;
    public static final int btn_detail_theme2 = 2131231479;
    public static final int btn_list_theme2 = 2131231480;
    public static final int btn_low_shape_normal = 2131231481;
    public static final int btn_low_shape_pressed = 2131231482;
    public static final int btn_more_theme2 = 2131231483;
    /**
     * The radio off and on names are interleaved with their animation names by alphabet. Off is
     * 2131231484, the off-to-on animation 2131231485, on 2131231486 and the on-to-off animation
     * 2131231487.
     */
    public static final int btn_radio_off_mtrl = 2131231484;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231485;
    public static final int btn_radio_on_mtrl = 2131231486;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231487;
    /**
     * Eleven radio frames, _000 to _010, are consecutive from 2131231488 to 2131231498, so frame i
     * is 2131231488 plus i for i from 0 to 10. Zero-padding keeps the sort order equal to the
     * numeric order. The two _disable names follow at 2131231499 and 2131231500.
     */
    public static final int btn_radio_to_on_mtrl_000 = 2131231488;
    public static final int btn_radio_to_on_mtrl_001 = 2131231489;
    public static final int btn_radio_to_on_mtrl_002 = 2131231490;
    public static final int btn_radio_to_on_mtrl_003 = 2131231491;
    public static final int btn_radio_to_on_mtrl_004 = 2131231492;
    public static final int btn_radio_to_on_mtrl_005 = 2131231493;
    public static final int btn_radio_to_on_mtrl_006 = 2131231494;
    public static final int btn_radio_to_on_mtrl_007 = 2131231495;
    public static final int btn_radio_to_on_mtrl_008 = 2131231496;
    public static final int btn_radio_to_on_mtrl_009 = 2131231497;
    public static final int btn_radio_to_on_mtrl_010 = 2131231498;
    public static final int btn_radio_to_on_mtrl_checked_disable = 2131231499;
    public static final int btn_radio_to_on_mtrl_disable = 2131231500;
    /**
     * The special checkbox set has two variants sorted in after _000: _000_disable at 2131231502
     * and _000_theme2 at 2131231503. So _000 is 2131231501 but _001 is 2131231504, and frame i for
     * i from 1 to 9 is 2131231503 plus i. Frame 0 is the exception. The _009 variants follow _009
     * in the same way.
     */
    public static final int btn_special_checkbox_to_on_mtrl_000 = 2131231501;
    public static final int btn_special_checkbox_to_on_mtrl_000_disable = 2131231502;
    public static final int btn_special_checkbox_to_on_mtrl_000_theme2 = 2131231503;
    public static final int btn_special_checkbox_to_on_mtrl_001 = 2131231504;
    public static final int btn_special_checkbox_to_on_mtrl_002 = 2131231505;
    public static final int btn_special_checkbox_to_on_mtrl_003 = 2131231506;
    public static final int btn_special_checkbox_to_on_mtrl_004 = 2131231507;
    public static final int btn_special_checkbox_to_on_mtrl_005 = 2131231508;
    public static final int btn_special_checkbox_to_on_mtrl_006 = 2131231509;
    public static final int btn_special_checkbox_to_on_mtrl_007 = 2131231510;
    public static final int btn_special_checkbox_to_on_mtrl_008 = 2131231511;
    public static final int btn_special_checkbox_to_on_mtrl_009 = 2131231512;
    public static final int btn_special_checkbox_to_on_mtrl_009_disable = 2131231513;
    public static final int btn_special_checkbox_to_on_mtrl_009_theme2 = 2131231514;
    /**
     * btn_theme2_add_row and btn_add_row_theme2 are different names with different values,
     * 2131231515 and 2131231428. The same holds for the delete-row pair, so swapping the word
     * order of a name selects another drawable.
     */
    public static final int btn_theme2_add_row = 2131231515;
    public static final int btn_theme2_delete_ripple = 2131231516;
    public static final int btn_theme2_delete_row = 2131231517;
    public static final int button_state_anim_material = 2131231518;
    public static final int button_state_list_anim_material = 2131231519;
    /**
     * Each colour button group keeps its states in alphabetical order: disable, normal, pressed.
     * Here they are 2131231520 to 2131231522.
     */
    public static final int color_alert_btn_colorful_white_middle_disable = 2131231520;
    public static final int color_alert_btn_colorful_white_middle_normal = 2131231521;
    public static final int color_alert_btn_colorful_white_middle_pressed = 2131231522;
    public static final int color_alert_button_bottom_background = 2131231523;
    public static final int color_alert_button_left = 2131231524;
    public static final int color_alert_button_right = 2131231525;
    public static final int color_alert_dialog_bg_with_shadow = 2131231526;
    public static final int color_alert_dialog_bg_with_shadow_54 = 2131231527;
    public static final int color_alert_dialog_bg_with_shadow_66 = 2131231528;
    public static final int color_alert_dialog_button = 2131231529;
    public static final int color_alertdialog_button_background = 2131231530;
    public static final int color_alertdialog_content_background = 2131231531;
    public static final int color_alertdialog_content_full_background = 2131231532;
    public static final int color_alertdialog_list_area = 2131231533;
    public static final int color_alertdialog_title_bar = 2131231534;
    public static final int color_back_arrow = 2131231535;
    public static final int color_back_arrow_disabled = 2131231536;
    public static final int color_back_arrow_inverse_normal = 2131231537;
    public static final int color_back_arrow_inverse_pressed = 2131231538;
    public static final int color_back_arrow_inverse_selector = 2131231539;
    public static final int color_back_arrow_normal = 2131231540;
    public static final int color_back_arrow_pressed = 2131231541;
    public static final int color_bottom_tool_navigation_item_bg = 2131231542;
    public static final int color_btn_check_mark = 2131231543;
    public static final int color_btn_colorful_white_disabled = 2131231544;
    public static final int color_btn_colorful_white_middle = 2131231545;
    public static final int color_btn_colorful_white_normal = 2131231546;
    public static final int color_btn_colorful_white_pressed = 2131231547;
    /**
     * The offsets from a base name to its states differ between groups. color_btn_delete is
     * 2131231548 with _normal at +2 and _pressed at +3. color_btn_next is 2131231559 with _focus
     * in between, so its _normal is at +3 and _pressed at +4. State values must be named, never
     * computed from the base.
     */
    public static final int color_btn_delete = 2131231548;
    public static final int color_btn_delete_disabled = 2131231549;
    public static final int color_btn_delete_normal = 2131231550;
    public static final int color_btn_delete_pressed = 2131231551;
    public static final int color_btn_detail = 2131231552;
    /**
     * The eye off and on drawables each have an _anim partner next to them: off 2131231553,
     * off_anim 2131231554, on 2131231555, on_anim 2131231556.
     */
    public static final int color_btn_eye_off = 2131231553;
    public static final int color_btn_eye_off_anim = 2131231554;
    public static final int color_btn_eye_on = 2131231555;
    public static final int color_btn_eye_on_anim = 2131231556;
    public static final int color_btn_large = 2131231557;
    public static final int color_btn_large_light = 2131231558;
    public static final int color_btn_next = 2131231559;
    public static final int color_btn_next_disabled = 2131231560;
    public static final int color_btn_next_focus = 2131231561;
    public static final int color_btn_next_normal = 2131231562;
    public static final int color_btn_next_pressed = 2131231563;
    public static final int color_btn_radio_off = 2131231564;
    public static final int color_btn_radio_off_disable = 2131231565;
    public static final int color_btn_radio_off_to_on_animation = 2131231566;
    public static final int color_btn_radio_on = 2131231567;
    public static final int color_btn_radio_on_disable = 2131231568;
    public static final int color_btn_radio_on_to_off_animation = 2131231569;
    public static final int color_btn_select = 2131231570;
    public static final int color_btn_select_disable = 2131231571;
    public static final int color_btn_select_normal = 2131231572;
    public static final int color_btn_select_pressed = 2131231573;
    public static final int color_btn_small = 2131231574;
    public static final int color_btn_small_light = 2131231575;
    public static final int color_btn_stress = 2131231576;
    public static final int color_btn_stress_disabled = 2131231577;
    public static final int color_btn_stress_normal = 2131231578;
    public static final int color_btn_stress_pressed = 2131231579;
    /**
     * Six checkbox transition names cover the moves between part, selected and unselected states.
     * Each direction has its own value, so part_to_selected (2131231580) and selected_to_part
     * (2131231582) are not interchangeable.
     */
    public static final int color_checkbox_part_to_selected = 2131231580;
    public static final int color_checkbox_part_to_unselected = 2131231581;
    public static final int color_checkbox_selected_to_part = 2131231582;
    public static final int color_checkbox_selected_to_unselected = 2131231583;
    public static final int color_checkbox_unselected_to_part = 2131231584;
    public static final int color_checkbox_unselected_to_selected = 2131231585;
    /**
     * The delete-dialog names spell out position (top, middle, bottom, list_*) and state (normal,
     * pressed, no_divider). They are sorted by the full name, so the three positions are not
     * evenly spaced: bottom is 2131231586, middle is 2131231592 and top is 2131231594.
     */
    public static final int color_delete_alert_dialog_bottom = 2131231586;
    public static final int color_delete_alert_dialog_bottom_pressed = 2131231587;
    public static final int color_delete_alert_dialog_default = 2131231588;
    public static final int color_delete_alert_dialog_list_bottom = 2131231589;
    public static final int color_delete_alert_dialog_list_middle = 2131231590;
    public static final int color_delete_alert_dialog_list_top = 2131231591;
    public static final int color_delete_alert_dialog_middle = 2131231592;
    public static final int color_delete_alert_dialog_middle_pressed = 2131231593;
    public static final int color_delete_alert_dialog_top = 2131231594;
    public static final int color_delete_alert_dialog_top_no_divider = 2131231595;
    public static final int color_delete_alert_dialog_top_no_divider_pressed = 2131231596;
    public static final int color_delete_alert_dialog_top_normal = 2131231597;
    public static final int color_delete_alert_dialog_top_pressed = 2131231598;
    public static final int color_delete_alert_middle_shape_pressed = 2131231599;
    public static final int color_delete_alert_shape_normal = 2131231600;
    public static final int color_delete_alert_shape_pressed = 2131231601;
    public static final int color_divider_horizontal_default = 2131231602;
    public static final int color_divider_horizontal_without_padding = 2131231603;
    public static final int color_divider_preference_default = 2131231604;
    public static final int color_divider_preference_group = 2131231605;
    public static final int color_edit_text_delete_icon_normal = 2131231606;
    public static final int color_edit_text_delete_icon_pressed = 2131231607;
    public static final int color_edittext_default_background = 2131231608;
    public static final int color_edittext_default_background_focus = 2131231609;
    public static final int color_edittext_default_background_normal = 2131231610;
    public static final int color_edittext_password_icon = 2131231611;
    public static final int color_edittext_warning_background = 2131231612;
    public static final int color_edittext_warning_background_normal = 2131231613;
    public static final int color_font_size_cut = 2131231614;
    public static final int color_font_size_progress = 2131231615;
    public static final int color_group_list_selector_item = 2131231616;
    public static final int color_ic_contact_picture = 2131231617;
    public static final int color_install_load_progress_circle_load = 2131231618;
    public static final int color_install_load_progress_circle_pause = 2131231619;
    public static final int color_install_load_progress_circle_reload = 2131231620;
    public static final int color_internet_label_white_button = 2131231621;
    public static final int color_internet_label_white_button_normal = 2131231622;
    public static final int color_internet_label_white_button_pressed = 2131231623;
    public static final int color_like_icon = 2131231624;
    public static final int color_like_icon_normal = 2131231625;
    public static final int color_like_icon_pressed = 2131231626;
    /**
     * "backgroud" is spelled as it stands in these four list item groups. The name must be written
     * exactly so for the reference to compile. Each group is base, _normal, _pressed in three
     * consecutive values; full, for example, is 2131231627 to 2131231629.
     */
    public static final int color_listitem_backgroud_full = 2131231627;
    public static final int color_listitem_backgroud_full_normal = 2131231628;
    public static final int color_listitem_backgroud_full_pressed = 2131231629;
    public static final int color_listitem_backgroud_head = 2131231630;
    public static final int color_listitem_backgroud_head_normal = 2131231631;
    public static final int color_listitem_backgroud_head_pressed = 2131231632;
    public static final int color_listitem_backgroud_middle = 2131231633;
    public static final int color_listitem_backgroud_middle_normal = 2131231634;
    public static final int color_listitem_backgroud_middle_pressed = 2131231635;
    public static final int color_listitem_backgroud_tail = 2131231636;
    public static final int color_listitem_backgroud_tail_normal = 2131231637;
    public static final int color_listitem_backgroud_tail_pressed = 2131231638;
    public static final int color_lock_pattern_inner_circle = 2131231639;
    public static final int color_lock_pattern_outer_circle = 2131231640;
    public static final int color_menu_ic_expand_normal = 2131231641;
    public static final int color_menu_ic_more = 2131231642;
    public static final int color_navigation_popup_bg = 2131231643;
    public static final int color_number_keyboard_blur_circle = 2131231644;
    public static final int color_number_keyboard_delete = 2131231645;
    public static final int color_number_keyboard_normal_circle = 2131231646;
    public static final int color_page_indicator_dot = 2131231647;
    public static final int color_page_indicator_dot_stroke = 2131231648;
    public static final int color_popup_bg = 2131231649;
    /**
     * Popup list rows come as bottom, center and top, each with normal, pressed and selector. That
     * makes nine consecutive values from 2131231650 to 2131231658, grouped by position first and
     * state second.
     */
    public static final int color_popup_list_bottom_normal = 2131231650;
    public static final int color_popup_list_bottom_pressed = 2131231651;
    public static final int color_popup_list_bottom_selector = 2131231652;
    public static final int color_popup_list_center_normal = 2131231653;
    public static final int color_popup_list_center_pressed = 2131231654;
    public static final int color_popup_list_center_selector = 2131231655;
    public static final int color_popup_list_top_normal = 2131231656;
    public static final int color_popup_list_top_pressed = 2131231657;
    public static final int color_popup_list_top_selector = 2131231658;
    public static final int color_popup_list_window_bg = 2131231659;
    public static final int color_preference_bg = 2131231660;
    /**
     * The rating star drawables are named by size (big, small) then fill (half, off, on). Big half
     * is 2131231661 and small half is 2131231664, three apart. The two ratingbar drawables follow
     * at 2131231667 and 2131231668.
     */
    public static final int color_rate_star_big_half = 2131231661;
    public static final int color_rate_star_big_off = 2131231662;
    public static final int color_rate_star_big_on = 2131231663;
    public static final int color_rate_star_small_half = 2131231664;
    public static final int color_rate_star_small_off = 2131231665;
    public static final int color_rate_star_small_on = 2131231666;
    public static final int color_ratingbar_drawable_big = 2131231667;
    public static final int color_ratingbar_drawable_small = 2131231668;
    public static final int color_rotate_expander = 2131231669;
    public static final int color_round_image_view_shadow = 2131231670;
    public static final int color_scrolling_tabview_bg = 2131231671;
    public static final int color_search_view_cursor = 2131231672;
    public static final int color_search_view_icon = 2131231673;
    public static final int color_searchview_ex_background = 2131231674;
    /**
     * Four lock rectangle icons, the plain filled and outlined pair followed by the transparent
     * pair. Filled is 2131231675 and transparent filled is 2131231677, so the transparent form is
     * two above the plain one for both shapes.
     */
    public static final int color_simple_lock_filled_rectangle_icon = 2131231675;
    public static final int color_simple_lock_outlined_rectangle_icon = 2131231676;
    public static final int color_simple_lock_transparent_filled_rectangle_icon = 2131231677;
    public static final int color_simple_lock_transparent_outlined_rectangle_icon = 2131231678;
    public static final int color_slide_copy_background = 2131231679;
    public static final int color_slide_delete_background = 2131231680;
    public static final int color_slide_rename_background = 2131231681;
    public static final int color_slide_view_delete = 2131231682;
    public static final int color_spinner_rotate_icon = 2131231683;
    public static final int color_stepless_progress_cut = 2131231684;
    public static final int color_stepless_progress_default = 2131231685;
    public static final int color_stepless_progress_thumb = 2131231686;
    public static final int color_stepless_progress_thumb_disabled = 2131231687;
    public static final int color_stepless_progress_thumb_normal = 2131231688;
    public static final int color_support_menu_item_cover = 2131231689;
    public static final int color_tablayout_bg = 2131231690;
    public static final int color_text_cursor_default = 2131231691;
    public static final int color_tool_navigation_view_bg = 2131231692;
    public static final int color_tool_tips_arrow_down = 2131231693;
    public static final int color_tool_tips_arrow_up = 2131231694;
    public static final int color_tool_tips_background = 2131231695;
    public static final int color_tool_tips_dismiss_background = 2131231696;
    public static final int color_tool_tips_dismiss_src = 2131231697;
    public static final int color_upload_or_dowload_default = 2131231698;
    /**
     * The vertical dialog has only bottom and middle names here, 2131231699 and 2131231700. Code
     * choosing by position must not assume a top entry in this group.
     */
    public static final int color_vertical_alert_dialog_bottom = 2131231699;
    public static final int color_vertical_alert_dialog_middle = 2131231700;
    public static final int comment_input_shape = 2131231701;
    public static final int control_background_30dp_material = 2131231702;
    public static final int control_background_40dp_material = 2131231703;
    /**
     * cursor_default and cursor_default_4_4 are separate consecutive values, 2131231704 and
     * 2131231705. The trailing digits are part of the name, not an index.
     */
    public static final int cursor_default = 2131231704;
    public static final int cursor_default_4_4 = 2131231705;
    public static final int design_bottom_navigation_item_background = 2131231706;
    public static final int design_fab_background = 2131231707;
    public static final int design_ic_visibility = 2131231708;
    public static final int design_ic_visibility_off = 2131231709;
    public static final int design_password_eye = 2131231710;
    public static final int design_snackbar_background = 2131231711;
    /**
     * Light and night dialog backgrounds are adjacent, 2131231712 and 2131231713. The mode select
     * names follow as dark then day, the reverse of this light-then-night order, because they sort
     * by their first differing letter.
     */
    public static final int dialog_bg_light = 2131231712;
    public static final int dialog_bg_night = 2131231713;
    /**
     * The left and right dialog button shapes each have a normal and a pressed value. They run
     * left normal, left pressed, right normal, right pressed, from 2131231714 to 2131231717.
     */
    public static final int dialog_btn_left_shape_normal = 2131231714;
    public static final int dialog_btn_left_shape_pressed = 2131231715;
    public static final int dialog_btn_right_shape_normal = 2131231716;
    public static final int dialog_btn_right_shape_pressed = 2131231717;
    public static final int dialog_darkmode_select = 2131231718;
    public static final int dialog_daymode_select = 2131231719;
    public static final int dialog_img_cancel = 2131231720;
    public static final int dialog_img_close = 2131231721;
    public static final int dialog_img_confirm = 2131231722;
    public static final int discrete_seekbar_tick_mark_material_theme2 = 2131231723;
    public static final int divider_16dp = 2131231724;
    /**
     * Another break in the sequence: divider_16dp is 2131231724 and this field is 2131231736. The
     * difference between two neighbouring fields can be larger than one anywhere in the class.
     */
    public static final int edit_user_info_shape = 2131231736;
    /**
     * Three sets of player control images follow: controls, icons and notification images. Many
     * actions (next, pause, play, previous, rewind) appear in more than one set with a different
     * value in each, so a value from one set will not select the matching image in another.
     */
    public static final int exo_controls_fastforward = 2131231737;
    public static final int exo_controls_fullscreen_enter = 2131231738;
    public static final int exo_controls_fullscreen_exit = 2131231739;
    public static final int exo_controls_next = 2131231740;
    public static final int exo_controls_pause = 2131231741;
    public static final int exo_controls_play = 2131231742;
    public static final int exo_controls_previous = 2131231743;
    public static final int exo_controls_repeat_all = 2131231744;
    public static final int exo_controls_repeat_off = 2131231745;
    public static final int exo_controls_repeat_one = 2131231746;
    public static final int exo_controls_rewind = 2131231747;
    public static final int exo_controls_shuffle_off = 2131231748;
    public static final int exo_controls_shuffle_on = 2131231749;
    public static final int exo_edit_mode_logo = 2131231750;
    public static final int exo_icon_center_play = 2131231751;
    public static final int exo_icon_fastforward = 2131231752;
    public static final int exo_icon_next = 2131231753;
    public static final int exo_icon_pause = 2131231754;
    public static final int exo_icon_play = 2131231755;
    public static final int exo_icon_previous = 2131231756;
    public static final int exo_icon_rewind = 2131231757;
    public static final int exo_icon_stop = 2131231758;
    public static final int exo_icon_vr = 2131231759;
    public static final int exo_notification_fastforward = 2131231760;
    public static final int exo_notification_next = 2131231761;
    public static final int exo_notification_pause = 2131231762;
    public static final int exo_notification_play = 2131231763;
    public static final int exo_notification_previous = 2131231764;
    public static final int exo_notification_rewind = 2131231765;
    public static final int exo_notification_small_icon = 2131231766;
    public static final int exo_notification_stop = 2131231767;
    public static final int expand_rotate_icon_theme2 = 2131231768;
    public static final int feed_filter_bg = 2131231769;
    public static final int feed_list_divider_bg = 2131231770;
    public static final int feedback_notify_icon = 2131231771;
    public static final int feedback_progress_horizontal = 2131231772;
    public static final int feedback_progress_indeterminate = 2131231773;
    public static final int feedback_progress_indeterminate_horizontal = 2131231774;
    /**
     * Values jump from 2131231774 to 2131231778 here. Within the ic_ run further gaps occur, for
     * example between ic_feed_video_holder_bg and ic_menu_settings, and again before ic_search.
     */
    public static final int ic_add_theme2 = 2131231778;
    public static final int ic_arrow_down_24dp = 2131231779;
    public static final int ic_arrow_right = 2131231780;
    public static final int ic_back = 2131231781;
    public static final int ic_color_btn_next_focus_title_normal = 2131231782;
    public static final int ic_default_cover_bg = 2131231783;
    public static final int ic_feed_delete = 2131231784;
    public static final int ic_feed_error = 2131231785;
    public static final int ic_feed_like = 2131231786;
    public static final int ic_feed_play = 2131231787;
    public static final int ic_feed_refresh = 2131231788;
    public static final int ic_feed_video_delete_bg = 2131231789;
    public static final int ic_feed_video_holder_bg = 2131231790;
    public static final int ic_menu_settings = 2131231792;
    public static final int ic_more_vert = 2131231793;
    public static final int ic_mtrl_chip_checked_black = 2131231794;
    public static final int ic_mtrl_chip_checked_circle = 2131231795;
    public static final int ic_mtrl_chip_close_circle = 2131231796;
    public static final int ic_search = 2131231800;
    public static final int ic_teenager_mode = 2131231807;
    public static final int ic_titlebar_back = 2131231808;
    public static final int ic_video_topic_btn_bg = 2131231809;
    public static final int ic_video_view_bg = 2131231810;
    /**
     * The name icon on its own is a distinct field, 2131231811, separate from every icon_-prefixed
     * name that follows.
     */
    public static final int icon = 2131231811;
    public static final int icon_default_video_cover = 2131231818;
    public static final int icon_fast_scroll = 2131231821;
    public static final int icon_feed_delete = 2131231822;
    public static final int icon_home_comment = 2131231825;
    public static final int icon_home_like = 2131231826;
    public static final int icon_home_more = 2131231827;
    public static final int icon_home_unlike = 2131231828;
    public static final int icon_photo_default = 2131231831;
    /**
     * The refresh frames sort as text, not as numbers. icon_refresh_1 is 2131231834 and
     * icon_refresh_10 is 2131231835, while icon_refresh_2 is 2131231845, eleven higher. Frame n
     * therefore cannot be computed as icon_refresh_1 plus n minus 1. Code that plays these in
     * numeric order needs every name listed explicitly in that order.
     */
    public static final int icon_refresh_1 = 2131231834;
    public static final int icon_refresh_10 = 2131231835;
    public static final int icon_refresh_11 = 2131231836;
    public static final int icon_refresh_12 = 2131231837;
    public static final int icon_refresh_13 = 2131231838;
    public static final int icon_refresh_14 = 2131231839;
    public static final int icon_refresh_15 = 2131231840;
    public static final int icon_refresh_16 = 2131231841;
    public static final int icon_refresh_17 = 2131231842;
    public static final int icon_refresh_18 = 2131231843;
    public static final int icon_refresh_19 = 2131231844;
    public static final int icon_refresh_2 = 2131231845;
    public static final int icon_refresh_20 = 2131231846;
    public static final int icon_refresh_21 = 2131231847;
    public static final int icon_refresh_22 = 2131231848;
    public static final int icon_refresh_23 = 2131231849;
    public static final int icon_refresh_24 = 2131231850;
    public static final int icon_refresh_25 = 2131231851;
    public static final int icon_refresh_26 = 2131231852;
    /**
     * From icon_refresh_3 to icon_refresh_9 the values run 2131231853 to 2131231859. This is the
     * only stretch of the refresh set where the suffix and the value rise together.
     */
    public static final int icon_refresh_3 = 2131231853;
    public static final int icon_refresh_4 = 2131231854;
    public static final int icon_refresh_5 = 2131231855;
    public static final int icon_refresh_6 = 2131231856;
    public static final int icon_refresh_7 = 2131231857;
    public static final int icon_refresh_8 = 2131231858;
    public static final int icon_refresh_9 = 2131231859;
    public static final int icon_toast_top_tip = 2131231863;
    public static final int icon_topic_left = 2131231864;
    public static final int icon_video_cover_holder = 2131231867;
    public static final int icon_video_delete = 2131231868;
    public static final int loading = 2131231870;
    public static final int loading_dark = 2131231871;
    public static final int more_dialog_bg = 2131231872;
    public static final int mtrl_snackbar_background = 2131231873;
    public static final int mtrl_tabs_default_indicator = 2131231874;
    public static final int navigation_default_ripple = 2131231875;
    public static final int navigation_empty_icon = 2131231876;
    public static final int navigation_linear_divider = 2131231877;
    /**
     * The no_ drawables (connection, content, loading, search) are consecutive from 2131231880 to
     * 2131231883, one per empty or error state named.
     */
    public static final int near_alert_button_progress_background = 2131231878;
    public static final int no_connection = 2131231880;
    public static final int no_content = 2131231881;
    public static final int no_loading = 2131231882;
    public static final int no_search = 2131231883;
    /**
     * The notification backgrounds pair a base with _normal or _pressed forms. notification_bg is
     * 2131231885 while notification_bg_normal is 2131231889, because the low variants sort in
     * between.
     */
    public static final int notification_action_background = 2131231884;
    public static final int notification_bg = 2131231885;
    public static final int notification_bg_low = 2131231886;
    public static final int notification_bg_low_normal = 2131231887;
    public static final int notification_bg_low_pressed = 2131231888;
    public static final int notification_bg_normal = 2131231889;
    public static final int notification_bg_normal_pressed = 2131231890;
    public static final int notification_icon_background = 2131231891;
    public static final int notification_template_icon_bg = 2131231892;
    public static final int notification_template_icon_low_bg = 2131231893;
    public static final int notification_tile_bg = 2131231894;
    public static final int notify_panel_notification_icon_bg = 2131231895;
    public static final int nx_item_bg = 2131231896;
    public static final int op_btn_checkbox_material_anim = 2131231897;
    public static final int op_btn_checkbox_special_material_anim = 2131231898;
    public static final int op_btn_default_mtrl_shape = 2131231899;
    public static final int op_btn_radio_material_anim = 2131231900;
    public static final int preference_list_divider_material = 2131231901;
    public static final int presee_state = 2131231902;
    public static final int progress_refresh_footer = 2131231903;
    public static final int search_linear_divider = 2131231905;
    /**
     * The theme2 seekbar thumb names cover both directions of the press animation and their static
     * forms. pressed_to_unpressed is 2131231909 and its _animation partner is 2131231908, one
     * lower, because "animation" sorts before the end of the shorter name.
     */
    public static final int seekbar_thumb_meterial_anim_theme2 = 2131231907;
    public static final int seekbar_thumb_pressed_to_unpressed_animation_theme2 = 2131231908;
    public static final int seekbar_thumb_pressed_to_unpressed_theme2 = 2131231909;
    public static final int seekbar_thumb_unpressed_to_pressed_animation_theme2 = 2131231910;
    public static final int seekbar_thumb_unpressed_to_pressed_theme2 = 2131231911;
    public static final int seekbar_tick_mark = 2131231912;
    public static final int seekbar_track_material_theme2 = 2131231913;
    /**
     * The three shadow edges, bottom, left and right, are consecutive from 2131231915 to
     * 2131231917. No top edge is named in this group.
     */
    public static final int shadow_bottom = 2131231915;
    public static final int shadow_left = 2131231916;
    public static final int shadow_right = 2131231917;
    public static final int shape_empty_btn = 2131231920;
    public static final int shape_gradient_bottom_bg = 2131231921;
    public static final int shape_gradient_top_bg = 2131231922;
    public static final int shape_top_setting_bg = 2131231923;
    public static final int shape_topic_center_tip = 2131231924;
    public static final int smart_refresh_layout = 2131231926;
    public static final int snackbar_bg_shape = 2131231927;
    public static final int snackbar_top_bg_shape = 2131231928;
    /**
     * support_abc_ names repeat many abc_ names but carry their own values. For example,
     * abc_btn_switch_to_on_mtrl_00001 is 2131231347 while support_abc_btn_switch_to_on_mtrl_00001
     * is 2131231929, so the prefix must match the drawable wanted.
     */
    public static final int support_abc_btn_switch_to_on_mtrl_00001 = 2131231929;
    public static final int support_abc_btn_switch_to_on_mtrl_00012 = 2131231930;
    public static final int support_abc_cab_background_internal_bg = 2131231931;
    public static final int support_abc_cab_background_top_material = 2131231932;
    public static final int support_abc_cab_background_top_mtrl_alpha = 2131231933;
    public static final int support_abc_edit_text_material = 2131231934;
    public static final int support_abc_ic_ab_back_mtrl_am_alpha = 2131231935;
    public static final int support_abc_ic_commit_search_api_mtrl_alpha = 2131231936;
    public static final int support_abc_ic_go_search_api_mtrl_alpha = 2131231937;
    public static final int support_abc_ic_search_api_mtrl_alpha = 2131231938;
    public static final int support_abc_item_background_holo_light = 2131231939;
    public static final int support_abc_list_divider_mtrl_alpha = 2131231940;
    public static final int support_abc_list_focused_holo = 2131231941;
    public static final int support_abc_list_longpressed_holo = 2131231942;
    public static final int support_abc_list_pressed_holo_light = 2131231943;
    public static final int support_abc_list_selector_background_transition_holo_light = 2131231944;
    public static final int support_abc_list_selector_disabled_holo_light = 2131231945;
    public static final int support_abc_list_selector_holo_light = 2131231946;
    public static final int support_abc_menu_hardkey_panel_mtrl_mult = 2131231947;
    public static final int support_abc_switch_thumb_material = 2131231948;
    public static final int support_abc_textfield_activated_mtrl_alpha = 2131231949;
    public static final int support_abc_textfield_default_mtrl_alpha = 2131231950;
    public static final int switch_loading = 2131231951;
    /**
     * The themed switch has checked and unchecked drawables plus loading backgrounds for each
     * state. Sorted by name, checked is 2131231952 and unchecked 2131231956, with the loading
     * names between them.
     */
    public static final int switch_themed_checked_drawable = 2131231952;
    public static final int switch_themed_loading_checked_background = 2131231953;
    public static final int switch_themed_loading_drawable = 2131231954;
    public static final int switch_themed_loading_unchecked_background = 2131231955;
    public static final int switch_themed_unchecked_drawable = 2131231956;
    /**
     * Theme1 names group many states under each control: check box off, on, indeterminate and
     * disabled forms, and normal, pressed and disabled buttons. The group stem followed by the
     * state gives each state its own value, for example theme1_btn_default 2131231974 to _pressed
     * 2131231977.
     */
    public static final int theme1_activity_content_foreground = 2131231958;
    public static final int theme1_activity_title_bar = 2131231959;
    public static final int theme1_alert_dialog_button = 2131231960;
    public static final int theme1_alertdialog_button_disable = 2131231961;
    public static final int theme1_alertdialog_button_normal = 2131231962;
    public static final int theme1_alertdialog_button_pressed = 2131231963;
    public static final int theme1_app_expander_close = 2131231964;
    public static final int theme1_app_expander_close_default = 2131231965;
    public static final int theme1_app_expander_open = 2131231966;
    public static final int theme1_app_expander_open_default = 2131231967;
    public static final int theme1_btn_check = 2131231968;
    public static final int theme1_btn_check_off_disabled = 2131231969;
    public static final int theme1_btn_check_off_normal = 2131231970;
    public static final int theme1_btn_check_on_disabled = 2131231971;
    public static final int theme1_btn_check_on_normal = 2131231972;
    public static final int theme1_btn_check_on_normal_tint = 2131231973;
    public static final int theme1_btn_default = 2131231974;
    public static final int theme1_btn_default_disabled = 2131231975;
    public static final int theme1_btn_default_normal = 2131231976;
    public static final int theme1_btn_default_pressed = 2131231977;
    public static final int theme1_btn_dropdown = 2131231978;
    public static final int theme1_btn_dropdown_disabled = 2131231979;
    public static final int theme1_btn_dropdown_normal = 2131231980;
    public static final int theme1_btn_dropdown_pressed = 2131231981;
    public static final int theme1_btn_part_check_on_disabled = 2131231982;
    public static final int theme1_btn_part_check_on_normal = 2131231983;
    public static final int theme1_btn_radio = 2131231984;
    public static final int theme1_check_box_disable_indeterminate = 2131231985;
    public static final int theme1_check_box_disable_off = 2131231986;
    public static final int theme1_check_box_disable_on = 2131231987;
    public static final int theme1_check_box_indeterminate = 2131231988;
    public static final int theme1_check_box_off = 2131231989;
    public static final int theme1_check_box_on = 2131231990;
    public static final int theme1_checkbox_state = 2131231991;
    public static final int theme1_dialog_close = 2131231992;
    public static final int theme1_dialog_item_selected = 2131231993;
    public static final int theme1_divider_horizontal_default = 2131231994;
    public static final int theme1_edit_text_display = 2131231995;
    public static final int theme1_edit_text_hide = 2131231996;
    public static final int theme1_edittext_background = 2131231997;
    public static final int theme1_expander_group = 2131231998;
    public static final int theme1_grid_selector_background = 2131231999;
    public static final int theme1_grid_selector_background_focus = 2131232000;
    public static final int theme1_grid_selector_background_pressed = 2131232001;
    public static final int theme1_ic_search = 2131232002;
    public static final int theme1_list_selector_background = 2131232003;
    public static final int theme1_list_selector_background_disabled = 2131232004;
    public static final int theme1_list_selector_background_transition = 2131232005;
    public static final int theme1_menu_background = 2131232006;
    public static final int theme1_menu_dropdown_panel = 2131232007;
    public static final int theme1_picker_full_bg = 2131232008;
    public static final int theme1_progress_horizontal = 2131232009;
    public static final int theme1_progress_indeterminate_horizontal = 2131232010;
    public static final int theme1_progressbar_bg_full = 2131232011;
    /**
     * The three indeterminate progress frames are consecutive, 2131232012 to 2131232014. Their
     * single-digit suffixes still sort in numeric order because there are fewer than ten.
     */
    public static final int theme1_progressbar_indeterminate1 = 2131232012;
    public static final int theme1_progressbar_indeterminate2 = 2131232013;
    public static final int theme1_progressbar_indeterminate3 = 2131232014;
    public static final int theme1_progressbar_progress_full = 2131232015;
    public static final int theme1_radio_button_disable_off = 2131232016;
    public static final int theme1_radio_button_disable_on = 2131232017;
    public static final int theme1_radio_button_off = 2131232018;
    public static final int theme1_radio_button_on = 2131232019;
    public static final int theme1_scrollbar_handle_horizontal = 2131232020;
    public static final int theme1_scrollbar_handle_vertical = 2131232021;
    public static final int theme1_search_clear_selector = 2131232022;
    public static final int theme1_searchview_edit_background = 2131232023;
    public static final int theme1_searchview_textfield_default = 2131232024;
    public static final int theme1_searchview_textfield_disable = 2131232025;
    public static final int theme1_searchview_voice = 2131232026;
    public static final int theme1_searchview_voice_normal = 2131232027;
    public static final int theme1_searchview_voice_pressed = 2131232028;
    public static final int theme1_seek_thumb = 2131232029;
    public static final int theme1_seek_thumb_disable = 2131232030;
    public static final int theme1_seek_thumb_normal = 2131232031;
    public static final int theme1_spinner_dropdown_background = 2131232032;
    public static final int theme1_spinner_dropdown_background_down = 2131232033;
    public static final int theme1_spinner_dropdown_background_up = 2131232034;
    public static final int theme1_tab_selected = 2131232035;
    public static final int theme1_text_select_left_default = 2131232036;
    public static final int theme1_text_select_left_tint = 2131232037;
    public static final int theme1_text_select_middle_default = 2131232038;
    public static final int theme1_text_select_middle_tint = 2131232039;
    public static final int theme1_text_select_right_default = 2131232040;
    public static final int theme1_text_select_right_tint = 2131232041;
    public static final int theme1_touchsearch_collect_normal = 2131232042;
    public static final int theme1_touchsearch_point = 2131232043;
    public static final int theme1_touchsearch_popup_bottom_bg = 2131232044;
    public static final int theme1_touchsearch_popup_top_bg_single = 2131232045;
    /**
     * theme2_ holds a smaller set of names than theme1_. A theme1_ name does not imply a theme2_
     * counterpart with the same ending, so switching prefix by string building can name a field
     * that is not in this class.
     */
    public static final int theme2_btn_check_off_disabled = 2131232046;
    public static final int theme2_btn_check_off_normal = 2131232047;
    public static final int theme2_btn_check_on_disabled = 2131232048;
    public static final int theme2_btn_check_on_normal = 2131232049;
    public static final int theme2_btn_next = 2131232050;
    public static final int theme2_btn_next_disabled = 2131232051;
    public static final int theme2_btn_next_normal = 2131232052;
    public static final int theme2_btn_next_pressed = 2131232053;
    public static final int theme2_btn_part_check_on_disabled = 2131232054;
    public static final int theme2_btn_part_check_on_normal = 2131232055;
    public static final int theme2_loading_dialog_button_bg = 2131232056;
    public static final int tool_navigation_view_bg = 2131232057;
    public static final int tooltip_frame_dark = 2131232058;
    public static final int tooltip_frame_light = 2131232059;
    public static final int topic_bg_shape = 2131232060;
    /**
     * The last and highest value in the class, 2131232061. Every value in the class lies between
     * 2131231334 and this one.
     */
    public static final int user_homepage_header_bg = 2131232061;
}

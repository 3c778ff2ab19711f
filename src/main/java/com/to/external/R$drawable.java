/*
 * Maps each name to a fixed int. Every value has the upper half 0x7f08 and its own lower 16 bits,
 * so no two names hold the same value. Nothing here computes anything; other code only reads the
 * static fields. Each field is static final with a literal initializer, which makes it a
 * compile-time constant, so the Java compiler copies the number into any class that reads it. A
 * value changed here reaches only callers compiled again against this class.
 */
package com.to.external;

/**
 * Final, with only static fields and a private constructor, so it is neither subclassed nor
 * instantiated. Values rise strictly from 0x7f080007 to 0x7f080413 in the same order as the names
 * sorted by byte value. In that order digits sort below '_' (0x5F), and '_' sorts below lowercase
 * letters. Keeping new entries in that order lets a reader find a name from its value.
 */
public final class R$drawable {
    /**
     * The abc_ run starts here and ends at abc_vector_test. It has 86 fields whose values climb by
     * exactly one, from 0x7f080007 to 0x7f08005c (0x5c - 0x07 + 1 = 86). Adding one to reach a
     * neighbour works inside this run but not across the whole class.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    /**
     * Trailing digits are part of the name, not an offset. _000 is 0x7f08000c and _015 is
     * 0x7f08000d, one apart although the suffixes differ by 15. The same holds for the switch pair
     * below: 00001 and 00012 map to 0x7f080014 and 0x7f080015.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    public static final int abc_cab_background_internal_bg = 0x7f080016;
    public static final int abc_cab_background_top_material = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_search_api_material = 0x7f080027;
    /**
     * The six star fields hold 0x7f080028 to 0x7f08002d: the plain fields first, then the half
     * fields, each ordered by the size in the name. The size digits play no part in the number, so
     * black_36dp is 0x29, not a value derived from 36.
     */
    public static final int abc_ic_star_black_16dp = 0x7f080028;
    public static final int abc_ic_star_black_36dp = 0x7f080029;
    public static final int abc_ic_star_black_48dp = 0x7f08002a;
    public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
    public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
    public static final int abc_ic_voice_search_api_material = 0x7f08002e;
    public static final int abc_item_background_holo_dark = 0x7f08002f;
    public static final int abc_item_background_holo_light = 0x7f080030;
    public static final int abc_list_divider_material = 0x7f080031;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080032;
    public static final int abc_list_focused_holo = 0x7f080033;
    public static final int abc_list_longpressed_holo = 0x7f080034;
    public static final int abc_list_pressed_holo_dark = 0x7f080035;
    public static final int abc_list_pressed_holo_light = 0x7f080036;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
    public static final int abc_list_selector_holo_dark = 0x7f08003b;
    public static final int abc_list_selector_holo_light = 0x7f08003c;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003e;
    public static final int abc_ratingbar_indicator_material = 0x7f08003f;
    public static final int abc_ratingbar_material = 0x7f080040;
    public static final int abc_ratingbar_small_material = 0x7f080041;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
    public static final int abc_seekbar_thumb_material = 0x7f080047;
    public static final int abc_seekbar_tick_mark_material = 0x7f080048;
    public static final int abc_seekbar_track_material = 0x7f080049;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
    public static final int abc_spinner_textfield_background_material = 0x7f08004b;
    public static final int abc_switch_thumb_material = 0x7f08004c;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
    public static final int abc_tab_indicator_material = 0x7f08004e;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
    public static final int abc_text_cursor_material = 0x7f080050;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
    public static final int abc_textfield_search_material = 0x7f08005b;
    public static final int abc_vector_test = 0x7f08005c;
    /**
     * ad_logo continues the count at 0x7f08005d, just as 'ad' follows 'abc' in byte order ('b' is
     * below 'd').
     */
    public static final int ad_logo = 0x7f08005d;
    public static final int adhoc_exp_status_bg = 0x7f08005e;
    /**
     * The count jumps here: adhoc_exp_status_bg is 0x7f08005e and avd_hide_password is 0x7f08008a,
     * a step of 0x2c (44). Similar jumps recur further down. So one field's value must never be
     * computed from another's by a fixed offset; read each name directly.
     */
    public static final int avd_hide_password = 0x7f08008a;
    public static final int avd_show_password = 0x7f08008b;
    /**
     * bg_round_angle_white_12dp and to_bg_round_angle_white_12dp differ only by the to_ prefix yet
     * hold different values, 0x7f0800a9 and 0x7f0802ea. Using one name in place of the other
     * selects a different entry.
     */
    public static final int bg_round_angle_white_12dp = 0x7f0800a9;
    /**
     * The four checkbox fields run from 0x7f0800b4 to 0x7f0800b7 in the order checked,
     * checked-to-unchecked, unchecked, unchecked-to-checked. That is the byte order of the names.
     * The radio fields below follow the same pattern at 0x7f0800be to 0x7f0800c1.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0800b4;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800b5;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800b6;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800b7;
    public static final int btn_radio_off_mtrl = 0x7f0800be;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800bf;
    public static final int btn_radio_on_mtrl = 0x7f0800c0;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800c1;
    /**
     * btn_save_* comes before button_* because 't' (0x74) is below 'u' (0x75). That gives
     * 0x7f0800c6 and 0x7f0800c7 ahead of 0x7f0800c8.
     */
    public static final int btn_save_confirm = 0x7f0800c6;
    public static final int btn_save_receive = 0x7f0800c7;
    public static final int button_quit_sel = 0x7f0800c8;
    public static final int button_selector = 0x7f0800c9;
    public static final int cornor_normal = 0x7f0800cc;
    public static final int cornor_pressed = 0x7f0800cd;
    public static final int design_bottom_navigation_item_background = 0x7f0800ce;
    public static final int design_fab_background = 0x7f0800cf;
    public static final int design_ic_visibility = 0x7f0800d0;
    public static final int design_ic_visibility_off = 0x7f0800d1;
    public static final int design_password_eye = 0x7f0800d2;
    public static final int design_snackbar_background = 0x7f0800d3;
    public static final int example_appwidget_preview = 0x7f0800d4;
    public static final int group_adapter_empty_view_image = 0x7f0800ed;
    public static final int ic_home_close_b = 0x7f080111;
    /**
     * The three chip fields are consecutive, 0x7f08014a to 0x7f08014c. ic_home_close_b just above
     * sits 57 lower, at 0x7f080111.
     */
    public static final int ic_mtrl_chip_checked_black = 0x7f08014a;
    public static final int ic_mtrl_chip_checked_circle = 0x7f08014b;
    public static final int ic_mtrl_chip_close_circle = 0x7f08014c;
    public static final int icon_top_0 = 0x7f08018e;
    public static final int img_hb_open = 0x7f080197;
    public static final int img_popupfinal_done = 0x7f0801a6;
    /**
     * The largest step in the class comes just before this field. img_popupfinal_done is
     * 0x7f0801a6 and mtrl_tabs_default_indicator is 0x7f0802b5, which is 0x10f (271) apart.
     */
    public static final int mtrl_tabs_default_indicator = 0x7f0802b5;
    public static final int navigation_empty_icon = 0x7f0802b6;
    /**
     * The eleven notification_ fields and notify_panel_notification_icon_bg form one unbroken run
     * of twelve, 0x7f0802b7 to 0x7f0802c2. notify_ comes after notification_ because, after the
     * shared 'notif', 'i' (0x69) is below 'y' (0x79).
     */
    public static final int notification_action_background = 0x7f0802b7;
    public static final int notification_bg = 0x7f0802b8;
    public static final int notification_bg_low = 0x7f0802b9;
    public static final int notification_bg_low_normal = 0x7f0802ba;
    public static final int notification_bg_low_pressed = 0x7f0802bb;
    public static final int notification_bg_normal = 0x7f0802bc;
    public static final int notification_bg_normal_pressed = 0x7f0802bd;
    public static final int notification_icon_background = 0x7f0802be;
    public static final int notification_template_icon_bg = 0x7f0802bf;
    public static final int notification_template_icon_low_bg = 0x7f0802c0;
    public static final int notification_tile_bg = 0x7f0802c1;
    public static final int notify_panel_notification_icon_bg = 0x7f0802c2;
    /**
     * The to_ block starts here at 0x7f0802d0, 14 above the previous value. It runs without a gap
     * through to_selector_thumb at 0x7f08038c, which is 189 fields, since 0x38c - 0x2d0 + 1 = 189.
     * Inside the block a field's value is the start plus its position counted from zero. For
     * example, to_ad_ic_1s at position 4 is 0x7f0802d4.
     */
    public static final int to_ad_bg_redpocket = 0x7f0802d0;
    public static final int to_ad_btn_download = 0x7f0802d1;
    public static final int to_ad_btn_download2 = 0x7f0802d2;
    public static final int to_ad_btn_receive = 0x7f0802d3;
    public static final int to_ad_ic_1s = 0x7f0802d4;
    public static final int to_ad_ic_2s = 0x7f0802d5;
    public static final int to_ad_ic_ads = 0x7f0802d6;
    /**
     * to_ad_ic_close, to_ad_ic_close2 and to_ad_ic_close_3 are three separate values, 0x7f0802d7
     * to 0x7f0802d9. They sort in that order because '2' (0x32) is below '_' (0x5F). Callers must
     * spell each suffix style exactly.
     */
    public static final int to_ad_ic_close = 0x7f0802d7;
    public static final int to_ad_ic_close2 = 0x7f0802d8;
    public static final int to_ad_ic_close_3 = 0x7f0802d9;
    public static final int to_ad_ic_coin = 0x7f0802da;
    public static final int to_ad_img_color = 0x7f0802db;
    public static final int to_ad_img_popup = 0x7f0802dc;
    public static final int to_bg_ads_redpocket = 0x7f0802dd;
    public static final int to_bg_battery_level = 0x7f0802de;
    public static final int to_bg_btn_earn_more = 0x7f0802df;
    public static final int to_bg_carousel = 0x7f0802e0;
    public static final int to_bg_click_and_send = 0x7f0802e1;
    public static final int to_bg_ebebeb_corner_r6 = 0x7f0802e2;
    public static final int to_bg_feedback_input = 0x7f0802e3;
    public static final int to_bg_feedback_success = 0x7f0802e4;
    public static final int to_bg_ffcf00_corner_r4 = 0x7f0802e5;
    public static final int to_bg_fff_corner_r10 = 0x7f0802e6;
    public static final int to_bg_induce_toast = 0x7f0802e7;
    public static final int to_bg_lottery_prize_inner = 0x7f0802e8;
    public static final int to_bg_native_ad = 0x7f0802e9;
    public static final int to_bg_round_angle_white_12dp = 0x7f0802ea;
    public static final int to_bg_screen_lock_ad = 0x7f0802eb;
    public static final int to_bg_statement_agree = 0x7f0802ec;
    public static final int to_bg_statement_disagree = 0x7f0802ed;
    /**
     * The seven to_bg_wd2_ fields run from 0x7f0802ee to 0x7f0802f4, with the red_packet _b entry
     * before its _t entry.
     */
    public static final int to_bg_wd2_available = 0x7f0802ee;
    public static final int to_bg_wd2_balance = 0x7f0802ef;
    public static final int to_bg_wd2_earn_more = 0x7f0802f0;
    public static final int to_bg_wd2_progress = 0x7f0802f1;
    public static final int to_bg_wd2_progress_2 = 0x7f0802f2;
    public static final int to_bg_wd2_red_packet_b = 0x7f0802f3;
    public static final int to_bg_wd2_red_packet_t = 0x7f0802f4;
    public static final int to_bg_withdraw_coins_chosen = 0x7f0802f5;
    public static final int to_bg_withdraw_coins_un_chosen = 0x7f0802f6;
    public static final int to_bg_withdraw_more = 0x7f0802f7;
    public static final int to_btn_download = 0x7f0802f8;
    public static final int to_btn_hongbao_button = 0x7f0802f9;
    public static final int to_btn_no = 0x7f0802fa;
    public static final int to_btn_receive = 0x7f0802fb;
    /**
     * Within to_btn_, to_ic_ and to_img_, the wd2 fields come before the wd_ fields because '2'
     * (0x32) sorts below '_' (0x5F). For example, to_btn_wd2_money_get is 0x7f0802fe and
     * to_btn_wd_check_already is 0x7f0802ff.
     */
    public static final int to_btn_wd2_money_banner_done = 0x7f0802fc;
    public static final int to_btn_wd2_money_checkin = 0x7f0802fd;
    public static final int to_btn_wd2_money_get = 0x7f0802fe;
    public static final int to_btn_wd_check_already = 0x7f0802ff;
    public static final int to_btn_wd_check_now = 0x7f080300;
    public static final int to_btn_wd_earn_more_a = 0x7f080301;
    public static final int to_btn_wd_level_continue = 0x7f080302;
    public static final int to_btn_wd_login = 0x7f080303;
    public static final int to_btn_wd_now = 0x7f080304;
    public static final int to_btn_wd_now_new = 0x7f080305;
    public static final int to_btn_wd_now_s = 0x7f080306;
    public static final int to_btn_wd_popup_continue = 0x7f080307;
    public static final int to_btn_wd_wx_login_s = 0x7f080308;
    public static final int to_btn_yes = 0x7f080309;
    public static final int to_cursor_feedback = 0x7f08030a;
    public static final int to_dialog_loading = 0x7f08030b;
    public static final int to_dialog_loading_img = 0x7f08030c;
    /**
     * Each numbered to_external_lock_ entry has _b and _t variants. For 2 and 4, a _receive
     * variant falls between them because 'r' sorts between 'b' and 't'. So lock_2 takes 0x7f08030f
     * (_b), 0x7f080310 (_receive) and 0x7f080311 (_t).
     */
    public static final int to_external_lock_1_b = 0x7f08030d;
    public static final int to_external_lock_1_t = 0x7f08030e;
    public static final int to_external_lock_2_b = 0x7f08030f;
    public static final int to_external_lock_2_receive = 0x7f080310;
    public static final int to_external_lock_2_t = 0x7f080311;
    public static final int to_external_lock_3 = 0x7f080312;
    public static final int to_external_lock_4_b = 0x7f080313;
    public static final int to_external_lock_4_receive = 0x7f080314;
    public static final int to_external_lock_4_t = 0x7f080315;
    public static final int to_external_popup_ic_close = 0x7f080316;
    public static final int to_external_popup_ic_ling = 0x7f080317;
    public static final int to_external_popup_img_hongbao = 0x7f080318;
    public static final int to_external_popup_img_result_banner = 0x7f080319;
    /**
     * The double underscore in to_ic__wd_feedback_cancel is part of the name. It sorts ahead of
     * to_ic_ads_hbicon because '_' (0x5F) is below 'a' (0x61), giving 0x7f08031a before
     * 0x7f08031b. A single-underscore spelling does not compile against this class.
     */
    public static final int to_ic__wd_feedback_cancel = 0x7f08031a;
    public static final int to_ic_ads_hbicon = 0x7f08031b;
    public static final int to_ic_back = 0x7f08031c;
    public static final int to_ic_charging = 0x7f08031d;
    public static final int to_ic_external_ad = 0x7f08031e;
    public static final int to_ic_external_ad_receive = 0x7f08031f;
    public static final int to_ic_hongbao_close = 0x7f080320;
    public static final int to_ic_hongbao_wechaticon = 0x7f080321;
    public static final int to_ic_phone = 0x7f080322;
    public static final int to_ic_photo = 0x7f080323;
    public static final int to_ic_setting = 0x7f080324;
    public static final int to_ic_sound = 0x7f080325;
    public static final int to_ic_switch_off = 0x7f080326;
    public static final int to_ic_switch_on = 0x7f080327;
    public static final int to_ic_wd2_money_card = 0x7f080328;
    public static final int to_ic_wd2_money_close = 0x7f080329;
    public static final int to_ic_wd2_money_hongbao = 0x7f08032a;
    public static final int to_ic_wd2_money_turnback = 0x7f08032b;
    public static final int to_ic_wd_arrow = 0x7f08032c;
    public static final int to_ic_wd_available = 0x7f08032d;
    public static final int to_ic_wd_back = 0x7f08032e;
    public static final int to_ic_wd_calendar = 0x7f08032f;
    public static final int to_ic_wd_close = 0x7f080330;
    public static final int to_ic_wd_coin = 0x7f080331;
    public static final int to_ic_wd_feedback_select = 0x7f080332;
    public static final int to_ic_wd_more = 0x7f080333;
    public static final int to_ic_wd_rules = 0x7f080334;
    /**
     * The step fields interleave with their _done variants in name order. step_1 is 0x7f080335,
     * step_2 0x7f080336, step_2_done 0x7f080337, step_3 0x7f080338 and step_3_done 0x7f080339,
     * then step_loading is 0x7f08033a. So step n is not at a fixed distance from step 1.
     */
    public static final int to_ic_wd_step_1 = 0x7f080335;
    public static final int to_ic_wd_step_2 = 0x7f080336;
    public static final int to_ic_wd_step_2_done = 0x7f080337;
    public static final int to_ic_wd_step_3 = 0x7f080338;
    public static final int to_ic_wd_step_3_done = 0x7f080339;
    public static final int to_ic_wd_step_loading = 0x7f08033a;
    public static final int to_ic_wd_wallet = 0x7f08033b;
    public static final int to_ic_widget_btn = 0x7f08033c;
    public static final int to_ic_widget_redpocket = 0x7f08033d;
    public static final int to_icon_close_ad_insert = 0x7f08033e;
    public static final int to_img_battery = 0x7f08033f;
    public static final int to_img_default_wallpaper = 0x7f080340;
    public static final int to_img_guide_light = 0x7f080341;
    public static final int to_img_hb_title = 0x7f080342;
    public static final int to_img_hongbao_bg = 0x7f080343;
    public static final int to_img_hongbao_xinrenhongbao_open = 0x7f080344;
    public static final int to_img_new_user = 0x7f080345;
    public static final int to_img_wd2_hongbao_popup_bg = 0x7f080346;
    public static final int to_img_wd2_hongbao_popup_card = 0x7f080347;
    /**
     * popup_card (0x7f080347) and popup_card_opened (0x7f080348) are neighbours. A name sorts
     * directly ahead of any longer name that begins with it, unless a third name falls between
     * them.
     */
    public static final int to_img_wd2_hongbao_popup_card_opened = 0x7f080348;
    public static final int to_img_wd2_hongbao_popup_coin = 0x7f080349;
    public static final int to_img_wd2_hongbao_popup_cover = 0x7f08034a;
    public static final int to_img_wd2_money_banner_hongbao = 0x7f08034b;
    public static final int to_img_wd2_money_banner_phonecard = 0x7f08034c;
    public static final int to_img_wd2_money_bg_b = 0x7f08034d;
    public static final int to_img_wd2_money_bg_t = 0x7f08034e;
    public static final int to_img_wd2_money_box = 0x7f08034f;
    public static final int to_img_wd2_money_card_done = 0x7f080350;
    public static final int to_img_wd2_money_highlight = 0x7f080351;
    public static final int to_img_wd2_money_signin_card = 0x7f080352;
    public static final int to_img_wd2_money_signin_card_bg = 0x7f080353;
    public static final int to_img_wd2_money_signin_card_bg_b = 0x7f080354;
    public static final int to_img_wd2_money_signin_hongbao = 0x7f080355;
    public static final int to_img_wd2_money_signin_hongbao_bg = 0x7f080356;
    public static final int to_img_wd2_money_title_hongbao = 0x7f080357;
    public static final int to_img_wd2_money_title_phonecard = 0x7f080358;
    public static final int to_img_wd2_money_title_popup = 0x7f080359;
    public static final int to_img_wd2_money_withdraw_checking = 0x7f08035a;
    public static final int to_img_wd2_money_withdraw_done = 0x7f08035b;
    /**
     * to_img_wd_arrow (0x7f08035c) and to_ic_wd_arrow (0x7f08032c) share the wd_arrow ending but
     * are separate entries, 0x30 (48) apart.
     */
    public static final int to_img_wd_arrow = 0x7f08035c;
    public static final int to_img_wd_bg_new_user = 0x7f08035d;
    public static final int to_img_wd_bg_not_enough = 0x7f08035e;
    public static final int to_img_wd_cash_bg = 0x7f08035f;
    public static final int to_img_wd_check_in_detail_bg = 0x7f080360;
    public static final int to_img_wd_done = 0x7f080361;
    public static final int to_img_wd_earn_more_tips = 0x7f080362;
    public static final int to_img_wd_feedback_add = 0x7f080363;
    public static final int to_img_wd_feedback_success = 0x7f080364;
    public static final int to_img_wd_hb_open = 0x7f080365;
    public static final int to_img_wd_hb_open_total = 0x7f080366;
    public static final int to_img_wd_hb_title = 0x7f080367;
    public static final int to_img_wd_login = 0x7f080368;
    public static final int to_img_wd_main_head = 0x7f080369;
    public static final int to_img_wd_red_packet = 0x7f08036a;
    public static final int to_img_wd_title = 0x7f08036b;
    public static final int to_img_widget_preview = 0x7f08036c;
    public static final int to_iv_back = 0x7f08036d;
    public static final int to_iv_close = 0x7f08036e;
    /**
     * The to_lt_ fields take 27 values, 0x7f08036f through 0x7f080389, in name order. The last is
     * to_lt_mate_30_pro, eight above to_lt_img_mate30 at 0x7f080381.
     */
    public static final int to_lt_btn_address = 0x7f08036f;
    public static final int to_lt_btn_cheatin = 0x7f080370;
    public static final int to_lt_btn_cheatin_all = 0x7f080371;
    public static final int to_lt_btn_check_in_tomorrow = 0x7f080372;
    public static final int to_lt_btn_lottery = 0x7f080373;
    public static final int to_lt_btn_lottery_all_used = 0x7f080374;
    public static final int to_lt_btn_popup = 0x7f080375;
    public static final int to_lt_btn_popup_again = 0x7f080376;
    public static final int to_lt_ic_close = 0x7f080377;
    public static final int to_lt_ic_return = 0x7f080378;
    public static final int to_lt_ic_rule = 0x7f080379;
    public static final int to_lt_img_bg = 0x7f08037a;
    public static final int to_lt_img_card_1 = 0x7f08037b;
    public static final int to_lt_img_card_2 = 0x7f08037c;
    public static final int to_lt_img_checkin_box = 0x7f08037d;
    public static final int to_lt_img_checkin_done = 0x7f08037e;
    public static final int to_lt_img_checkin_none = 0x7f08037f;
    public static final int to_lt_img_head_banner = 0x7f080380;
    public static final int to_lt_img_mate30 = 0x7f080381;
    public static final int to_lt_img_popup_1 = 0x7f080382;
    public static final int to_lt_img_popup_3 = 0x7f080383;
    public static final int to_lt_img_popup_miss = 0x7f080384;
    /**
     * to_lt_img_pupup_2 is spelled pupup. It follows to_lt_img_popup_miss because 'o' (0x6F) is
     * below 'u' (0x75), giving 0x7f080384 then 0x7f080385.
     */
    public static final int to_lt_img_pupup_2 = 0x7f080385;
    public static final int to_lt_img_wheel_frame = 0x7f080386;
    public static final int to_lt_img_wheel_selectgrid = 0x7f080387;
    public static final int to_lt_img_wheel_spinbottom = 0x7f080388;
    public static final int to_lt_mate_30_pro = 0x7f080389;
    public static final int to_main_tab_indicator = 0x7f08038a;
    public static final int to_progress_widget_withdraw = 0x7f08038b;
    public static final int to_selector_thumb = 0x7f08038c;
    /**
     * tooltip_ continues the count at 0x7f08038d and 0x7f08038e, right after to_selector_thumb,
     * since '_' (0x5F) in 'to_' is below 'o' (0x6F) in 'too'.
     */
    public static final int tooltip_frame_dark = 0x7f08038d;
    public static final int tooltip_frame_light = 0x7f08038e;
    /**
     * A step of 0x83 (131) separates tooltip_frame_light at 0x7f08038e from wallpaper_preview at
     * 0x7f080411. The last three values are consecutive, up to 0x7f080413, the highest in the
     * class.
     */
    public static final int wallpaper_preview = 0x7f080411;
    public static final int zxing_code_bg = 0x7f080412;
    public static final int zxing_line = 0x7f080413;

    /**
     * Private and empty, so the class cannot be instantiated. Its fields are read through the
     * class name.
     */
    private R$drawable() {
    }
}

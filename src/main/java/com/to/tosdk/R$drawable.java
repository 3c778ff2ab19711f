/*
 * Maps drawable names to fixed int resource identifiers, held as compile-time constants, so other
 * code can name a drawable by its field and pass Android's resource calls the number instead of a
 * path. Nothing runs here and no state ever changes: each field is a static final int with a
 * literal initializer, which Java treats as a constant variable and copies into every class that
 * reads it. The values climb strictly in the same order as the field names sort by character code,
 * and all of them lie between 2131230720 and 2131296255, one block of 65536 IDs. A changed value
 * reaches callers only after they are recompiled. It must also still match the resource table the
 * app ships, or a lookup resolves to the wrong drawable or throws Resources.NotFoundException.
 */
package com.to.tosdk;

/**
 * The class is final and has only static fields, so there is nothing to subclass or override. A
 * read such as R$drawable.ad_logo is replaced by its literal at compile time, so it does not
 * trigger initialization of this class at run time.
 */
public final class R$drawable
{
    /**
     * Worked value: 2131230720 is 0x7F080000, and 2131230727 is 2131230720 + 7. Under Android's
     * packed ID layout (a package byte, a type byte, then a 16-bit entry), this field is entry 7
     * of type 0x08. Every field below shares the same upper half and differs only in the entry.
     * Because the values strictly increase, no two fields hold the same ID.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    /**
     * The value jumps from 2131230730 (entry 10) to 2131230732 (entry 12), so 2131230731 has no
     * field in this class. Entry numbers here are not contiguous, so code must never derive one
     * drawable's ID by adding to or subtracting from another's; it should always read the named
     * field.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    /**
     * These two values, 2131230740 and 2131230741, are adjacent entries 20 and 21. That adjacency
     * is only a property of the present numbers. A caller that steps between frames by offset
     * would break as soon as the table is renumbered, so each frame should be taken from its own
     * field.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    /**
     * The three sizes sit at consecutive IDs 2131230760, 2131230761 and 2131230762 (entries 40, 41
     * and 42). Picking a size still has to go through the named constant, for the same reason as
     * above.
     */
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    public static final int abc_item_background_holo_dark = 2131230767;
    public static final int abc_item_background_holo_light = 2131230768;
    public static final int abc_list_divider_material = 2131230769;
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    public static final int abc_list_focused_holo = 2131230771;
    public static final int abc_list_longpressed_holo = 2131230772;
    public static final int abc_list_pressed_holo_dark = 2131230773;
    public static final int abc_list_pressed_holo_light = 2131230774;
    /**
     * Names in this run share a long common prefix and are ordered by their first differing
     * character: "background" sorts before "disabled", which sorts before "holo". The IDs
     * 2131230775 through 2131230780 follow that same order.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    public static final int abc_list_selector_holo_dark = 2131230779;
    public static final int abc_list_selector_holo_light = 2131230780;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    public static final int abc_ratingbar_indicator_material = 2131230783;
    public static final int abc_ratingbar_material = 2131230784;
    public static final int abc_ratingbar_small_material = 2131230785;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    public static final int abc_seekbar_thumb_material = 2131230791;
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    public static final int abc_seekbar_track_material = 2131230793;
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    public static final int abc_spinner_textfield_background_material = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    /**
     * The left, middle and right handles each come in a dark and a light variant, at IDs
     * 2131230801 to 2131230806. The dark variant always precedes the light one because 'd' sorts
     * before 'l'.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    /**
     * Here "textfield_search_default" (2131230810) precedes "textfield_search_material"
     * (2131230811) because 'd' sorts before 'm'. The earlier "text_cursor" and "text_select"
     * entries come before every "textfield" entry because '_' (0x5F) sorts before 'f' (0x66).
     */
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    public static final int abc_vector_test = 2131230812;
    /**
     * Entry 93, at 2131230813, is followed by a wide gap: the next field, btn_save_confirm, is
     * 2131230918 (entry 198). That leaves 104 values in between with no field in this class.
     */
    public static final int ad_logo = 2131230813;
    public static final int btn_save_confirm = 2131230918;
    public static final int btn_save_receive = 2131230919;
    /**
     * This field is 2131230932 (entry 212). The next field is img_hb_open at 2131231127 (entry
     * 407), so 194 values between them are unassigned here.
     */
    public static final int example_appwidget_preview = 2131230932;
    public static final int img_hb_open = 2131231127;
    /**
     * The value resumes at 2131231415 (entry 695) after img_hb_open's 2131231127, skipping 287
     * values. The notification group then runs without holes from 2131231415 to 2131231426.
     */
    public static final int notification_action_background = 2131231415;
    public static final int notification_bg = 2131231416;
    public static final int notification_bg_low = 2131231417;
    public static final int notification_bg_low_normal = 2131231418;
    public static final int notification_bg_low_pressed = 2131231419;
    public static final int notification_bg_normal = 2131231420;
    public static final int notification_bg_normal_pressed = 2131231421;
    public static final int notification_icon_background = 2131231422;
    public static final int notification_template_icon_bg = 2131231423;
    public static final int notification_template_icon_low_bg = 2131231424;
    public static final int notification_tile_bg = 2131231425;
    public static final int notify_panel_notification_icon_bg = 2131231426;
    /**
     * The value 2131231440 (entry 720) follows notify_panel_notification_icon_bg at 2131231426
     * (entry 706), leaving 13 values unassigned. From here the "to_" run fills 2131231440 through
     * 2131231465 with no holes.
     */
    public static final int to_ad_bg_redpocket = 2131231440;
    public static final int to_ad_btn_download = 2131231441;
    public static final int to_ad_btn_download2 = 2131231442;
    public static final int to_ad_btn_receive = 2131231443;
    public static final int to_ad_ic_1s = 2131231444;
    public static final int to_ad_ic_2s = 2131231445;
    public static final int to_ad_ic_ads = 2131231446;
    public static final int to_ad_ic_close = 2131231447;
    /**
     * Here close2 (2131231448) precedes close_3 (2131231449), and both precede coin. This is
     * because '2' (0x32) sorts before '_' (0x5F), and 'l' sorts before 'o'.
     */
    public static final int to_ad_ic_close2 = 2131231448;
    public static final int to_ad_ic_close_3 = 2131231449;
    public static final int to_ad_ic_coin = 2131231450;
    public static final int to_ad_img_color = 2131231451;
    public static final int to_ad_img_popup = 2131231452;
    public static final int to_bg_ads_redpocket = 2131231453;
    public static final int to_bg_battery_level = 2131231454;
    public static final int to_bg_btn_earn_more = 2131231455;
    public static final int to_bg_carousel = 2131231456;
    public static final int to_bg_click_and_send = 2131231457;
    public static final int to_bg_ebebeb_corner_r6 = 2131231458;
    public static final int to_bg_feedback_input = 2131231459;
    public static final int to_bg_feedback_success = 2131231460;
    public static final int to_bg_ffcf00_corner_r4 = 2131231461;
    public static final int to_bg_fff_corner_r10 = 2131231462;
    public static final int to_bg_induce_toast = 2131231463;
    public static final int to_bg_lottery_prize_inner = 2131231464;
    public static final int to_bg_native_ad = 2131231465;
    /**
     * This value skips 2131231466 (entry 746), which lies between to_bg_native_ad at 2131231465
     * (entry 745) and this field at 2131231467 (entry 747). Nothing in this class maps to the
     * skipped value.
     */
    public static final int to_bg_screen_lock_ad = 2131231467;
    public static final int to_bg_statement_agree = 2131231468;
    public static final int to_bg_statement_disagree = 2131231469;
    public static final int to_bg_wd2_available = 2131231470;
    public static final int to_bg_wd2_balance = 2131231471;
    public static final int to_bg_wd2_earn_more = 2131231472;
    public static final int to_bg_wd2_progress = 2131231473;
    public static final int to_bg_wd2_progress_2 = 2131231474;
    public static final int to_bg_wd2_red_packet_b = 2131231475;
    public static final int to_bg_wd2_red_packet_t = 2131231476;
    /**
     * Names containing "wd2" all precede names containing "withdraw" in this group because 'd'
     * sorts before 'i'. That is why the wd2 fields take 2131231470 to 2131231476 before this one
     * at 2131231477.
     */
    public static final int to_bg_withdraw_coins_chosen = 2131231477;
    public static final int to_bg_withdraw_coins_un_chosen = 2131231478;
    public static final int to_bg_withdraw_more = 2131231479;
    public static final int to_btn_download = 2131231480;
    public static final int to_btn_hongbao_button = 2131231481;
    public static final int to_btn_no = 2131231482;
    public static final int to_btn_receive = 2131231483;
    public static final int to_btn_wd2_money_banner_done = 2131231484;
    public static final int to_btn_wd2_money_checkin = 2131231485;
    public static final int to_btn_wd2_money_get = 2131231486;
    /**
     * Every "wd2" button (2131231484 to 2131231486) precedes every "wd_" button, starting at this
     * field's 2131231487, because '2' sorts before '_'.
     */
    public static final int to_btn_wd_check_already = 2131231487;
    public static final int to_btn_wd_check_now = 2131231488;
    public static final int to_btn_wd_earn_more_a = 2131231489;
    public static final int to_btn_wd_level_continue = 2131231490;
    public static final int to_btn_wd_login = 2131231491;
    public static final int to_btn_wd_now = 2131231492;
    public static final int to_btn_wd_now_new = 2131231493;
    public static final int to_btn_wd_now_s = 2131231494;
    public static final int to_btn_wd_popup_continue = 2131231495;
    public static final int to_btn_wd_wx_login_s = 2131231496;
    public static final int to_btn_yes = 2131231497;
    public static final int to_cursor_feedback = 2131231498;
    public static final int to_dialog_loading = 2131231499;
    public static final int to_dialog_loading_img = 2131231500;
    public static final int to_external_lock_1_b = 2131231501;
    public static final int to_external_lock_1_t = 2131231502;
    public static final int to_external_lock_2_b = 2131231503;
    public static final int to_external_lock_2_receive = 2131231504;
    public static final int to_external_lock_2_t = 2131231505;
    public static final int to_external_lock_3 = 2131231506;
    public static final int to_external_lock_4_b = 2131231507;
    public static final int to_external_lock_4_receive = 2131231508;
    public static final int to_external_lock_4_t = 2131231509;
    public static final int to_external_popup_ic_close = 2131231510;
    public static final int to_external_popup_ic_ling = 2131231511;
    public static final int to_external_popup_img_hongbao = 2131231512;
    public static final int to_external_popup_img_result_banner = 2131231513;
    /**
     * This name sorts first among the "to_ic_" fields, so it holds the lowest value of that group,
     * 2131231514. Its character after "to_ic_" is '_' (0x5F), which is below every lowercase
     * letter (0x61 and up).
     */
    public static final int to_ic__wd_feedback_cancel = 2131231514;
    public static final int to_ic_ads_hbicon = 2131231515;
    public static final int to_ic_back = 2131231516;
    public static final int to_ic_charging = 2131231517;
    public static final int to_ic_external_ad = 2131231518;
    public static final int to_ic_external_ad_receive = 2131231519;
    public static final int to_ic_hongbao_close = 2131231520;
    public static final int to_ic_hongbao_wechaticon = 2131231521;
    public static final int to_ic_phone = 2131231522;
    public static final int to_ic_photo = 2131231523;
    public static final int to_ic_setting = 2131231524;
    public static final int to_ic_sound = 2131231525;
    public static final int to_ic_switch_off = 2131231526;
    public static final int to_ic_switch_on = 2131231527;
    /**
     * The wd2 icons, at 2131231528 to 2131231531, precede to_ic_wd_arrow at 2131231532 because '2'
     * (0x32) sorts before '_' (0x5F).
     */
    public static final int to_ic_wd2_money_card = 2131231528;
    public static final int to_ic_wd2_money_close = 2131231529;
    public static final int to_ic_wd2_money_hongbao = 2131231530;
    public static final int to_ic_wd2_money_turnback = 2131231531;
    public static final int to_ic_wd_arrow = 2131231532;
    public static final int to_ic_wd_available = 2131231533;
    public static final int to_ic_wd_back = 2131231534;
    public static final int to_ic_wd_calendar = 2131231535;
    public static final int to_ic_wd_close = 2131231536;
    public static final int to_ic_wd_coin = 2131231537;
    public static final int to_ic_wd_feedback_select = 2131231538;
    public static final int to_ic_wd_more = 2131231539;
    public static final int to_ic_wd_rules = 2131231540;
    public static final int to_ic_wd_step_1 = 2131231541;
    public static final int to_ic_wd_step_2 = 2131231542;
    public static final int to_ic_wd_step_2_done = 2131231543;
    /**
     * The step fields run 1, 2, 2_done, 3, 3_done, then loading, over 2131231541 to 2131231546. A
     * name that is a prefix of another sorts first, and the digit '3' sorts before 'l'.
     */
    public static final int to_ic_wd_step_3 = 2131231544;
    public static final int to_ic_wd_step_3_done = 2131231545;
    public static final int to_ic_wd_step_loading = 2131231546;
    public static final int to_ic_wd_wallet = 2131231547;
    public static final int to_ic_widget_btn = 2131231548;
    public static final int to_ic_widget_redpocket = 2131231549;
    /**
     * This field follows the whole "to_ic_" group because, after "to_ic", '_' sorts before 'o'. It
     * takes 2131231550, just after to_ic_widget_redpocket at 2131231549.
     */
    public static final int to_icon_close_ad_insert = 2131231550;
    public static final int to_img_battery = 2131231551;
    public static final int to_img_default_wallpaper = 2131231552;
    public static final int to_img_guide_light = 2131231553;
    public static final int to_img_hb_title = 2131231554;
    public static final int to_img_hongbao_bg = 2131231555;
    public static final int to_img_hongbao_xinrenhongbao_open = 2131231556;
    public static final int to_img_new_user = 2131231557;
    public static final int to_img_wd2_hongbao_popup_bg = 2131231558;
    public static final int to_img_wd2_hongbao_popup_card = 2131231559;
    public static final int to_img_wd2_hongbao_popup_card_opened = 2131231560;
    public static final int to_img_wd2_hongbao_popup_coin = 2131231561;
    public static final int to_img_wd2_hongbao_popup_cover = 2131231562;
    public static final int to_img_wd2_money_banner_hongbao = 2131231563;
    public static final int to_img_wd2_money_banner_phonecard = 2131231564;
    public static final int to_img_wd2_money_bg_b = 2131231565;
    public static final int to_img_wd2_money_bg_t = 2131231566;
    public static final int to_img_wd2_money_box = 2131231567;
    public static final int to_img_wd2_money_card_done = 2131231568;
    public static final int to_img_wd2_money_highlight = 2131231569;
    public static final int to_img_wd2_money_signin_card = 2131231570;
    public static final int to_img_wd2_money_signin_card_bg = 2131231571;
    public static final int to_img_wd2_money_signin_card_bg_b = 2131231572;
    public static final int to_img_wd2_money_signin_hongbao = 2131231573;
    public static final int to_img_wd2_money_signin_hongbao_bg = 2131231574;
    public static final int to_img_wd2_money_title_hongbao = 2131231575;
    public static final int to_img_wd2_money_title_phonecard = 2131231576;
    public static final int to_img_wd2_money_title_popup = 2131231577;
    public static final int to_img_wd2_money_withdraw_checking = 2131231578;
    public static final int to_img_wd2_money_withdraw_done = 2131231579;
    /**
     * The "wd_" image fields begin here at 2131231580, after the "wd2" images that end at
     * 2131231579. The split between the two groups is decided by character order, not by any
     * grouping in the values.
     */
    public static final int to_img_wd_arrow = 2131231580;
    public static final int to_img_wd_bg_new_user = 2131231581;
    public static final int to_img_wd_bg_not_enough = 2131231582;
    public static final int to_img_wd_cash_bg = 2131231583;
    public static final int to_img_wd_check_in_detail_bg = 2131231584;
    public static final int to_img_wd_done = 2131231585;
    public static final int to_img_wd_earn_more_tips = 2131231586;
    public static final int to_img_wd_feedback_add = 2131231587;
    public static final int to_img_wd_feedback_success = 2131231588;
    public static final int to_img_wd_hb_open = 2131231589;
    public static final int to_img_wd_hb_open_total = 2131231590;
    public static final int to_img_wd_hb_title = 2131231591;
    public static final int to_img_wd_login = 2131231592;
    public static final int to_img_wd_main_head = 2131231593;
    public static final int to_img_wd_red_packet = 2131231594;
    public static final int to_img_wd_title = 2131231595;
    public static final int to_img_widget_preview = 2131231596;
    public static final int to_iv_back = 2131231597;
    public static final int to_iv_close = 2131231598;
    /**
     * The "to_lt_" fields occupy a contiguous span of values, 2131231599 through 2131231625
     * (entries 879 to 905), with no holes.
     */
    public static final int to_lt_btn_address = 2131231599;
    public static final int to_lt_btn_cheatin = 2131231600;
    public static final int to_lt_btn_cheatin_all = 2131231601;
    public static final int to_lt_btn_check_in_tomorrow = 2131231602;
    public static final int to_lt_btn_lottery = 2131231603;
    public static final int to_lt_btn_lottery_all_used = 2131231604;
    public static final int to_lt_btn_popup = 2131231605;
    public static final int to_lt_btn_popup_again = 2131231606;
    public static final int to_lt_ic_close = 2131231607;
    public static final int to_lt_ic_return = 2131231608;
    public static final int to_lt_ic_rule = 2131231609;
    public static final int to_lt_img_bg = 2131231610;
    public static final int to_lt_img_card_1 = 2131231611;
    public static final int to_lt_img_card_2 = 2131231612;
    public static final int to_lt_img_checkin_box = 2131231613;
    public static final int to_lt_img_checkin_done = 2131231614;
    public static final int to_lt_img_checkin_none = 2131231615;
    public static final int to_lt_img_head_banner = 2131231616;
    /**
     * Both this field (2131231617) and to_lt_mate_30_pro (2131231625) exist as separate constants
     * with separate IDs. Code must refer to the one it means, since neither value can be derived
     * from the other.
     */
    public static final int to_lt_img_mate30 = 2131231617;
    public static final int to_lt_img_popup_1 = 2131231618;
    public static final int to_lt_img_popup_3 = 2131231619;
    public static final int to_lt_img_popup_miss = 2131231620;
    public static final int to_lt_img_pupup_2 = 2131231621;
    public static final int to_lt_img_wheel_frame = 2131231622;
    public static final int to_lt_img_wheel_selectgrid = 2131231623;
    public static final int to_lt_img_wheel_spinbottom = 2131231624;
    public static final int to_lt_mate_30_pro = 2131231625;
    /**
     * This field follows the "to_lt_" fields because 'm' sorts after 'l'. It holds 2131231626
     * (entry 906).
     */
    public static final int to_main_tab_indicator = 2131231626;
    public static final int to_progress_widget_withdraw = 2131231627;
    public static final int to_selector_thumb = 2131231628;
    /**
     * This field comes after every "to_" name, at 2131231629, because at the third character '_'
     * (0x5F) sorts before 'o' (0x6F).
     */
    public static final int tooltip_frame_dark = 2131231629;
    public static final int tooltip_frame_light = 2131231630;
    /**
     * This is the largest value in the class: 2131231761, which is entry 1041 and well within the
     * 16-bit entry range of 0 to 65535. It follows tooltip_frame_light at 2131231630 (entry 910),
     * leaving 130 values between them with no field here.
     */
    public static final int wallpaper_preview = 2131231761;

    /**
     * This is the only constructor and it is private, so no code outside the class can create an
     * instance. None is needed, because every member is static.
     */
    private R$drawable() {}
}

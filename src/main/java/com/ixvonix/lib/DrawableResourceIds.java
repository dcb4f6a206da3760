/*
 * Holds a flat table of 1,730 public static int fields and nothing else: there are no methods,
 * constructors or nested types. Callers read a value as DrawableResourceIds.name. The first such
 * read initializes the class, which assigns every field from its literal in one step. Names are
 * declared in text order, and the values rise down the list from 2131230850 to 2131233475, with
 * runs of consecutive values broken by gaps. The fields are static and not final, so the whole
 * process shares one copy of each, and an assignment anywhere changes what every later read
 * returns.
 */
package com.ixvonix.lib;

/**
 * Being abstract, the class can never be created with new, and no field needs an instance to be
 * read. A subclass would not get copies of these static fields: reading or assigning a name
 * through the subclass touches the same storage that DrawableResourceIds.name reads.
 */
public abstract class DrawableResourceIds {
	/**
	 * Because these fields are not final, none of them is a constant expression. They cannot serve
	 * as switch case labels or annotation values, and compiled callers read the field at run time
	 * rather than inlining the literal. This value, 2131230850, is the smallest in the class, and
	 * it opens a run of six consecutive values that ends at 2131230855.
	 */
	public static int achievement_finish_button_icon = 2131230850;
	public static int achievement_finish_top_img = 2131230851;
	public static int achievement_item_dash_line = 2131230852;
	/**
	 * The blue, gray and pink entries take 2131230853 to 2131230855 in text order. A matching trio
	 * under icon_settings_highlight_area_grid_ sits much later, at 2131232396 to 2131232398, so
	 * the two sets are three apart within themselves but not near each other.
	 */
	public static int active_highlight_bg_blue = 2131230853;
	public static int active_highlight_bg_gray = 2131230854;
	public static int active_highlight_bg_pink = 2131230855;
	/**
	 * No field here holds 2131230856: the value steps from 2131230855 straight to 2131230857. Code
	 * that reaches an entry by adding an offset to a neighbouring field's value can therefore land
	 * on a number that none of these names carries.
	 */
	public static int add_widget_preview = 2131230857;
	public static int add_widget_preview_2 = 2131230858;
	/**
	 * The jump from 2131230858 to 2131230914 leaves 55 values that no field holds. 2131230915 is
	 * also skipped before the next entry, so this field stands alone between two gaps.
	 */
	public static int badge_quest_tab_indicator = 2131230914;
	/**
	 * This starts a run of 204 consecutive values that ends at bg_gift_go (2131231119). Counting
	 * fields from here starting at 0, the k-th holds 2131230916 + k. For example, bg_daily_beach
	 * is 86 fields on and holds 2131231002.
	 */
	public static int bg_achievement_activity = 2131230916;
	public static int bg_achievement_detail = 2131230917;
	public static int bg_achievement_finish_get_hint_button = 2131230918;
	public static int bg_achievement_list_item = 2131230919;
	public static int bg_achievement_list_item_get_hint_button = 2131230920;
	public static int bg_achievement_remind_item = 2131230921;
	public static int bg_achievement_return_day = 2131230922;
	public static int bg_achievement_unfinished_button = 2131230923;
	public static int bg_ad_ticket_count_style_1 = 2131230924;
	public static int bg_add_widget_content = 2131230925;
	public static int bg_add_widget_reward = 2131230926;
	public static int bg_apk_install_btn = 2131230927;
	public static int bg_apk_sponsored = 2131230928;
	public static int bg_auto_scroll_item = 2131230929;
	public static int bg_auto_scroll_item_select = 2131230930;
	public static int bg_badge = 2131230931;
	public static int bg_badge_detail = 2131230932;
	public static int bg_badge_flash_border = 2131230933;
	public static int bg_badge_go = 2131230934;
	public static int bg_badge_quest = 2131230935;
	public static int bg_badge_quest_collected_item = 2131230936;
	public static int bg_badge_quest_detail = 2131230937;
	public static int bg_badge_quest_guide = 2131230938;
	public static int bg_badge_quest_info = 2131230939;
	public static int bg_badge_quest_item = 2131230940;
	public static int bg_badge_quest_item_border = 2131230941;
	public static int bg_badge_quest_no_data_button = 2131230942;
	public static int bg_badge_quest_reward = 2131230943;
	public static int bg_badge_quest_task_border = 2131230944;
	public static int bg_badge_reward_got_it_button = 2131230945;
	public static int bg_badge_tag = 2131230946;
	public static int bg_badge_tips = 2131230947;
	public static int bg_badge_top_view = 2131230948;
	public static int bg_badge_view_my_badge = 2131230949;
	/**
	 * The five suffixes _aurora_plume, _beach, _grove, _sea and _sky take 2131230950 to 2131230954
	 * in that text order, and the same order recurs in many later groups. bg_bottom_tab follows at
	 * 2131230955 only because "tab" sorts after "sky".
	 */
	public static int bg_bottom_aurora_plume = 2131230950;
	public static int bg_bottom_beach = 2131230951;
	public static int bg_bottom_grove = 2131230952;
	public static int bg_bottom_sea = 2131230953;
	public static int bg_bottom_sky = 2131230954;
	public static int bg_bottom_tab = 2131230955;
	public static int bg_bottom_tab_text_daily = 2131230956;
	public static int bg_bottom_tab_text_event = 2131230957;
	public static int bg_bottom_tab_text_library = 2131230958;
	public static int bg_bottom_tab_text_my_art = 2131230959;
	/**
	 * Only three suffixes exist for this name: _aurora_plume, _beach and _sky (2131230960 to
	 * 2131230962). Names ending buck_fill_grove and buck_fill_sea exist only under the ic_ prefix,
	 * as 2131231922 and 2131231923. A lookup that adds one suffix to a fixed prefix therefore
	 * cannot reach all five here.
	 */
	public static int bg_buck_fill_aurora_plume = 2131230960;
	public static int bg_buck_fill_beach = 2131230961;
	public static int bg_buck_fill_sky = 2131230962;
	public static int bg_calendar_date = 2131230963;
	public static int bg_calendar_guide = 2131230964;
	public static int bg_calendar_today = 2131230965;
	public static int bg_calendar_today_normal = 2131230966;
	public static int bg_calendar_today_selected = 2131230967;
	public static int bg_calendar_toolbar = 2131230968;
	public static int bg_calendar_view = 2131230969;
	public static int bg_card_event = 2131230970;
	public static int bg_card_event_go_button = 2131230971;
	public static int bg_card_event_go_button_disable = 2131230972;
	public static int bg_card_event_go_button_enable = 2131230973;
	public static int bg_card_event_label = 2131230974;
	public static int bg_card_event_state_end = 2131230975;
	public static int bg_card_event_state_in_progress = 2131230976;
	public static int bg_card_label = 2131230977;
	public static int bg_check_in_current_day = 2131230978;
	/**
	 * Names are ordered as text, not as numbers, so day14 (2131230979) comes before day7
	 * (2131230980): the character 1 sorts before 7. Do not expect a larger number in a name to
	 * mean a larger value.
	 */
	public static int bg_check_in_current_gift_day14 = 2131230979;
	public static int bg_check_in_current_gift_day7 = 2131230980;
	public static int bg_check_in_dialog = 2131230981;
	public static int bg_check_in_flash = 2131230982;
	public static int bg_check_in_future_day = 2131230983;
	public static int bg_check_in_future_gift_day = 2131230984;
	public static int bg_check_in_get_button = 2131230985;
	public static int bg_check_in_item_mask = 2131230986;
	public static int bg_collect_btn = 2131230987;
	public static int bg_color_collect_task_item = 2131230988;
	/**
	 * The month, week and year entries take 2131230989 to 2131230991. The img_coupon_ trio with
	 * the same three words takes 2131232547 to 2131232549, exactly 1,558 higher in the same order.
	 */
	public static int bg_coupon_month_button = 2131230989;
	public static int bg_coupon_week_button = 2131230990;
	public static int bg_coupon_year_button = 2131230991;
	public static int bg_daily = 2131230992;
	public static int bg_daily_achieve_go_button = 2131230993;
	public static int bg_daily_aurora_plume = 2131230994;
	public static int bg_daily_badge = 2131230995;
	public static int bg_daily_badge_date = 2131230996;
	public static int bg_daily_badge_guide_button = 2131230997;
	/**
	 * This name has only the _aurora, _beach and _grove variants (2131230999 to 2131231001)
	 * besides the plain one, and no _sea or _sky. img_daily_banner, by contrast, has the plain
	 * name plus all five suffixes, at 2131232553 to 2131232558.
	 */
	public static int bg_daily_banner = 2131230998;
	public static int bg_daily_banner_aurora = 2131230999;
	public static int bg_daily_banner_beach = 2131231000;
	public static int bg_daily_banner_grove = 2131231001;
	public static int bg_daily_beach = 2131231002;
	public static int bg_daily_finished_reward_hint = 2131231003;
	public static int bg_daily_grove = 2131231004;
	public static int bg_daily_guide_dialog = 2131231005;
	public static int bg_daily_item_border = 2131231006;
	public static int bg_daily_item_mask = 2131231007;
	public static int bg_daily_list_sea = 2131231008;
	public static int bg_daily_preview = 2131231009;
	public static int bg_daily_progress = 2131231010;
	public static int bg_daily_rewards_item = 2131231011;
	public static int bg_daily_rewards_item_progress_bg = 2131231012;
	public static int bg_daily_rewards_item_reward_bg = 2131231013;
	public static int bg_daily_sea = 2131231014;
	public static int bg_daily_sky = 2131231015;
	public static int bg_daily_task_border = 2131231016;
	public static int bg_daily_today_aurora = 2131231017;
	public static int bg_daily_unlock_date = 2131231018;
	public static int bg_detail_dialog = 2131231019;
	public static int bg_detail_dialog_img = 2131231020;
	public static int bg_dialog = 2131231021;
	public static int bg_dialog_aurora_plume = 2131231022;
	public static int bg_dialog_beach = 2131231023;
	/**
	 * The 20corner and 25corner entries sort by their digits (2131231024, 2131231025). The
	 * suffixed forms exist only for 25corner, and only as _beach, _grove and _sea (2131231026 to
	 * 2131231028), with no _aurora or _sky.
	 */
	public static int bg_dialog_button_20corner = 2131231024;
	public static int bg_dialog_button_25corner = 2131231025;
	public static int bg_dialog_button_25corner_beach = 2131231026;
	public static int bg_dialog_button_25corner_grove = 2131231027;
	public static int bg_dialog_button_25corner_sea = 2131231028;
	public static int bg_dialog_button_select = 2131231029;
	public static int bg_dialog_check_in_button_normal = 2131231030;
	public static int bg_dialog_check_in_button_selected = 2131231031;
	/**
	 * This group has both _aurora (2131231033) and _aurora_plume (2131231034) as separate fields
	 * with separate values, so code picking a variant must name the exact suffix it means. The
	 * small-button group that follows (2131231039 to 2131231044) has _aurora_plume but no plain
	 * _aurora.
	 */
	public static int bg_dialog_enable_button = 2131231032;
	public static int bg_dialog_enable_button_aurora = 2131231033;
	public static int bg_dialog_enable_button_aurora_plume = 2131231034;
	public static int bg_dialog_enable_button_beach = 2131231035;
	public static int bg_dialog_enable_button_grove = 2131231036;
	public static int bg_dialog_enable_button_sea = 2131231037;
	public static int bg_dialog_enable_button_sky = 2131231038;
	public static int bg_dialog_enable_small_button = 2131231039;
	public static int bg_dialog_enable_small_button_aurora_plume = 2131231040;
	public static int bg_dialog_enable_small_button_beach = 2131231041;
	public static int bg_dialog_enable_small_button_grove = 2131231042;
	public static int bg_dialog_enable_small_button_sea = 2131231043;
	public static int bg_dialog_enable_small_button_sky = 2131231044;
	public static int bg_dialog_exciting_news = 2131231045;
	public static int bg_dialog_grove = 2131231046;
	public static int bg_dialog_library_gift = 2131231047;
	public static int bg_dialog_lucky_you = 2131231048;
	public static int bg_dialog_sea = 2131231049;
	public static int bg_dialog_search_upgraded = 2131231050;
	public static int bg_dialog_sky = 2131231051;
	/**
	 * There is no plain bg_dialog_start_now_button and no _sea variant. Only _aurora_plume,
	 * _beach, _grove and _sky exist, at 2131231052 to 2131231055.
	 */
	public static int bg_dialog_start_now_button_aurora_plume = 2131231052;
	public static int bg_dialog_start_now_button_beach = 2131231053;
	public static int bg_dialog_start_now_button_grove = 2131231054;
	public static int bg_dialog_start_now_button_sky = 2131231055;
	/**
	 * The plain submit button is followed only by _beach, _grove and _sea (2131231057 to
	 * 2131231059), so no _aurora, _aurora_plume or _sky form of this name exists.
	 */
	public static int bg_dialog_submit_button = 2131231056;
	public static int bg_dialog_submit_button_beach = 2131231057;
	public static int bg_dialog_submit_button_grove = 2131231058;
	public static int bg_dialog_submit_button_sea = 2131231059;
	public static int bg_diamond = 2131231060;
	public static int bg_diamond_buy_dialog_confirm_button = 2131231061;
	public static int bg_discover_pop_view = 2131231062;
	public static int bg_discover_pop_view_shadow = 2131231063;
	public static int bg_discover_top = 2131231064;
	public static int bg_event = 2131231065;
	public static int bg_event_card = 2131231066;
	public static int bg_event_divider = 2131231067;
	public static int bg_event_history = 2131231068;
	public static int bg_event_mask = 2131231069;
	public static int bg_event_puzzle = 2131231070;
	public static int bg_event_section_divider = 2131231071;
	public static int bg_exit_button_sky = 2131231072;
	public static int bg_exit_dialog = 2131231073;
	public static int bg_exit_dialog_button = 2131231074;
	public static int bg_exit_painting_banner = 2131231075;
	public static int bg_exit_painting_open_gp_dialog = 2131231076;
	public static int bg_feedback = 2131231077;
	public static int bg_feedback_button = 2131231078;
	/**
	 * Each checked item is 7 above the feedback button with the same suffix, for example _beach
	 * 2131231080 against 2131231087. The step is 7 rather than 6 because bg_feedback_grove
	 * (2131231084) sorts between the two groups. bg_feedback_item_normal (2131231091) has no
	 * variants.
	 */
	public static int bg_feedback_button_aurora_plume = 2131231079;
	public static int bg_feedback_button_beach = 2131231080;
	public static int bg_feedback_button_grove = 2131231081;
	public static int bg_feedback_button_sea = 2131231082;
	public static int bg_feedback_button_sky = 2131231083;
	public static int bg_feedback_grove = 2131231084;
	public static int bg_feedback_item_checked = 2131231085;
	public static int bg_feedback_item_checked_aurora_plume = 2131231086;
	public static int bg_feedback_item_checked_beach = 2131231087;
	public static int bg_feedback_item_checked_grove = 2131231088;
	public static int bg_feedback_item_checked_sea = 2131231089;
	public static int bg_feedback_item_checked_sky = 2131231090;
	public static int bg_feedback_item_normal = 2131231091;
	public static int bg_feedback_sea = 2131231092;
	public static int bg_finish = 2131231093;
	public static int bg_finish_continue_button_img = 2131231094;
	public static int bg_finish_footer = 2131231095;
	public static int bg_finish_native_ad_continue_button_ad = 2131231096;
	public static int bg_finish_native_ad_continue_button_dark = 2131231097;
	public static int bg_finish_native_ad_continue_button_light = 2131231098;
	public static int bg_finish_native_ad_label = 2131231099;
	public static int bg_finished_task_preview = 2131231100;
	/**
	 * This group uses _aurora (2131231101), not _aurora_plume, alongside _beach, _grove, _sea and
	 * _sky, so the five suffixes span 2131231101 to 2131231105.
	 */
	public static int bg_finished_task_preview_aurora = 2131231101;
	public static int bg_finished_task_preview_beach = 2131231102;
	public static int bg_finished_task_preview_grove = 2131231103;
	public static int bg_finished_task_preview_sea = 2131231104;
	public static int bg_finished_task_preview_sky = 2131231105;
	public static int bg_first_theme_event_label = 2131231106;
	public static int bg_floating_diamond_count = 2131231107;
	public static int bg_free_vip_task_button = 2131231108;
	public static int bg_free_vip_task_item = 2131231109;
	public static int bg_free_vip_task_list = 2131231110;
	public static int bg_free_vip_weekly_button = 2131231111;
	public static int bg_get_more_button = 2131231112;
	public static int bg_get_now_button = 2131231113;
	/**
	 * The variants stop at _sea (2131231117): no _sky form of this name is declared, unlike most
	 * five-suffix groups nearby.
	 */
	public static int bg_get_now_button_aurora = 2131231114;
	public static int bg_get_now_button_beach = 2131231115;
	public static int bg_get_now_button_grove = 2131231116;
	public static int bg_get_now_button_sea = 2131231117;
	public static int bg_get_pumpkin_dialog = 2131231118;
	public static int bg_gift_go = 2131231119;
	/**
	 * 2131231120 is held by no field, so the value steps from bg_gift_go straight to this one.
	 * From here a run of 189 consecutive values continues to bg_search_corner (2131231309); for
	 * example, bg_privacy_policy_button_cancel, 82 fields on, holds 2131231203.
	 */
	public static int bg_greet = 2131231121;
	public static int bg_greet_card_guide_wallpaper_list = 2131231122;
	public static int bg_greet_guide_button = 2131231123;
	public static int bg_greet_guide_card = 2131231124;
	public static int bg_greet_next_button = 2131231125;
	public static int bg_greet_page_desc = 2131231126;
	public static int bg_guess_you_like = 2131231127;
	public static int bg_guide_bucket = 2131231128;
	public static int bg_halloween_promotion = 2131231129;
	public static int bg_has_coupon = 2131231130;
	public static int bg_highlight = 2131231131;
	public static int bg_highlight_tab_bar = 2131231132;
	public static int bg_hint_guide = 2131231133;
	public static int bg_hints_store_item_bg = 2131231134;
	public static int bg_item_good_luck = 2131231135;
	public static int bg_item_task = 2131231136;
	public static int bg_library = 2131231137;
	public static int bg_library_list_ad_ad_text = 2131231138;
	public static int bg_library_list_ad_button = 2131231139;
	/**
	 * Only the selected tab has a _sea variant (2131231141). The unselected entry that follows
	 * (2131231142) has none.
	 */
	public static int bg_library_tab_selected = 2131231140;
	public static int bg_library_tab_selected_sea = 2131231141;
	public static int bg_library_tab_unselected = 2131231142;
	public static int bg_library_to_moduletheme_btn = 2131231143;
	public static int bg_lines = 2131231144;
	public static int bg_living_text = 2131231145;
	public static int bg_loading_music_progress_bar = 2131231146;
	public static int bg_local_tab_bar = 2131231147;
	public static int bg_lock_theme = 2131231148;
	/**
	 * These five suffixed lock entries (2131231149 to 2131231153) have a parallel set named
	 * bg_theme_lock_ at 2131231388 to 2131231392. That set has no plain member, so the two lists
	 * differ in size and are not a fixed distance apart by position.
	 */
	public static int bg_lock_theme_aurora = 2131231149;
	public static int bg_lock_theme_beach = 2131231150;
	public static int bg_lock_theme_grove = 2131231151;
	public static int bg_lock_theme_sea = 2131231152;
	public static int bg_lock_theme_sky = 2131231153;
	public static int bg_log_in_again = 2131231154;
	public static int bg_log_in_button = 2131231155;
	public static int bg_log_in_to_sync_button = 2131231156;
	/**
	 * The five suffixes here run _aurora_plume through _sky at 2131231157 to 2131231161, one above
	 * the plain entry, so the plain value plus 1 to 5 gives each variant in text order.
	 */
	public static int bg_log_in_to_sync_button_aurora_plume = 2131231157;
	public static int bg_log_in_to_sync_button_beach = 2131231158;
	public static int bg_log_in_to_sync_button_grove = 2131231159;
	public static int bg_log_in_to_sync_button_sea = 2131231160;
	public static int bg_log_in_to_sync_button_sky = 2131231161;
	public static int bg_log_out_confirm_button = 2131231162;
	public static int bg_logout_confirm_button_aurora_plume = 2131231163;
	public static int bg_logout_confirm_button_beach = 2131231164;
	public static int bg_logout_confirm_button_sea = 2131231165;
	public static int bg_logout_confirm_button_sky = 2131231166;
	public static int bg_long_press_guide_dialog_button = 2131231167;
	public static int bg_loss_props_button = 2131231168;
	public static int bg_lucky_flop_container = 2131231169;
	public static int bg_lucky_flop_header = 2131231170;
	public static int bg_lucky_flop_header_count = 2131231171;
	public static int bg_lucky_flop_normal = 2131231172;
	public static int bg_module_content_banner_item_complete_progress = 2131231173;
	public static int bg_my_work_tab_bar = 2131231174;
	public static int bg_my_work_tab_done_count = 2131231175;
	/**
	 * Like the sync button above, the plain entry (2131231175) is followed by _aurora_plume,
	 * _beach, _grove, _sea and _sky at +1 to +5.
	 */
	public static int bg_my_work_tab_done_count_aurora_plume = 2131231176;
	public static int bg_my_work_tab_done_count_beach = 2131231177;
	public static int bg_my_work_tab_done_count_grove = 2131231178;
	public static int bg_my_work_tab_done_count_sea = 2131231179;
	public static int bg_my_work_tab_done_count_sky = 2131231180;
	public static int bg_my_work_top_view = 2131231181;
	public static int bg_my_work_top_view_achievement_list = 2131231182;
	public static int bg_my_work_top_view_earned_badge = 2131231183;
	public static int bg_mystery_claim = 2131231184;
	public static int bg_mystery_pumpkin_count = 2131231185;
	public static int bg_native_banner_ad_button = 2131231186;
	public static int bg_native_banner_border = 2131231187;
	public static int bg_network_error_try_again_btn = 2131231188;
	public static int bg_new_guide_avatar = 2131231189;
	public static int bg_news = 2131231190;
	public static int bg_news_main = 2131231191;
	public static int bg_no_data_button = 2131231192;
	public static int bg_no_data_button_sea = 2131231193;
	public static int bg_normal_item_left = 2131231194;
	public static int bg_normal_item_middle = 2131231195;
	public static int bg_normal_item_right = 2131231196;
	public static int bg_open_gift = 2131231197;
	public static int bg_paint_guide = 2131231198;
	public static int bg_painting_task_page = 2131231199;
	public static int bg_pink_highlight_corners = 2131231200;
	public static int bg_porgress_theme = 2131231201;
	public static int bg_premium = 2131231202;
	public static int bg_privacy_policy_button_cancel = 2131231203;
	public static int bg_privacy_policy_button_yes = 2131231204;
	public static int bg_progress_theme = 2131231205;
	/**
	 * This group stops at _sea (2131231209) and has no _sky. Its variants use _aurora rather than
	 * _aurora_plume.
	 */
	public static int bg_progress_theme_aurora = 2131231206;
	public static int bg_progress_theme_beach = 2131231207;
	public static int bg_progress_theme_grove = 2131231208;
	public static int bg_progress_theme_sea = 2131231209;
	/**
	 * Text order splits this group: the _hot entries (2131231214 to 2131231219) sort before _sea
	 * because h comes before s. As a result bg_promotion_btn_test_sea (2131231220) and _sky
	 * (2131231221) come after the whole _hot block. Adjacent values therefore need not share one
	 * suffix set.
	 */
	public static int bg_promotion_btn_test = 2131231210;
	public static int bg_promotion_btn_test_aurora = 2131231211;
	public static int bg_promotion_btn_test_beach = 2131231212;
	public static int bg_promotion_btn_test_grove = 2131231213;
	public static int bg_promotion_btn_test_hot = 2131231214;
	public static int bg_promotion_btn_test_hot_aurora = 2131231215;
	public static int bg_promotion_btn_test_hot_beach = 2131231216;
	public static int bg_promotion_btn_test_hot_grove = 2131231217;
	public static int bg_promotion_btn_test_hot_sea = 2131231218;
	public static int bg_promotion_btn_test_hot_sky = 2131231219;
	public static int bg_promotion_btn_test_sea = 2131231220;
	public static int bg_promotion_btn_test_sky = 2131231221;
	public static int bg_promotion_coupon = 2131231222;
	public static int bg_promotion_description = 2131231223;
	public static int bg_promotion_dialog_diamond_price = 2131231224;
	/**
	 * After the coupons entry, the hint action group runs plain, _aurora, _beach, _grove, _sea and
	 * _sky at 2131231226 to 2131231231.
	 */
	public static int bg_promotion_store_btn_coupons_action_test = 2131231225;
	public static int bg_promotion_store_btn_hint_action_test = 2131231226;
	public static int bg_promotion_store_btn_hint_action_test_aurora = 2131231227;
	public static int bg_promotion_store_btn_hint_action_test_beach = 2131231228;
	public static int bg_promotion_store_btn_hint_action_test_grove = 2131231229;
	public static int bg_promotion_store_btn_hint_action_test_sea = 2131231230;
	public static int bg_promotion_store_btn_hint_action_test_sky = 2131231231;
	/**
	 * Each selected entry is exactly 6 above the normal entry with the same suffix, for example
	 * _beach 2131231234 against 2131231240. The same step of 6 holds for the yearly pair further
	 * down.
	 */
	public static int bg_promotion_store_monthly_normal = 2131231232;
	public static int bg_promotion_store_monthly_normal_aurora = 2131231233;
	public static int bg_promotion_store_monthly_normal_beach = 2131231234;
	public static int bg_promotion_store_monthly_normal_grove = 2131231235;
	public static int bg_promotion_store_monthly_normal_sea = 2131231236;
	public static int bg_promotion_store_monthly_normal_sky = 2131231237;
	public static int bg_promotion_store_monthly_selected = 2131231238;
	public static int bg_promotion_store_monthly_selected_aurora = 2131231239;
	public static int bg_promotion_store_monthly_selected_beach = 2131231240;
	public static int bg_promotion_store_monthly_selected_grove = 2131231241;
	public static int bg_promotion_store_monthly_selected_sea = 2131231242;
	public static int bg_promotion_store_monthly_selected_sky = 2131231243;
	/**
	 * No plain _grove or _sea exists here. Instead grove1 to grove3 (2131231247 to 2131231249) and
	 * sea1 to sea3 (2131231250 to 2131231252) sit between _beach and _sky.
	 */
	public static int bg_promotion_store_section = 2131231244;
	public static int bg_promotion_store_section_aurora = 2131231245;
	public static int bg_promotion_store_section_beach = 2131231246;
	public static int bg_promotion_store_section_grove1 = 2131231247;
	public static int bg_promotion_store_section_grove2 = 2131231248;
	public static int bg_promotion_store_section_grove3 = 2131231249;
	public static int bg_promotion_store_section_sea1 = 2131231250;
	public static int bg_promotion_store_section_sea2 = 2131231251;
	public static int bg_promotion_store_section_sea3 = 2131231252;
	public static int bg_promotion_store_section_sky = 2131231253;
	/**
	 * The _btn entry (2131231257) sorts between _beach and _grove. _grove is therefore 2131231258,
	 * not the 2131231257 that counting suffixes alone would give.
	 */
	public static int bg_promotion_store_subscribe = 2131231254;
	public static int bg_promotion_store_subscribe_aurora = 2131231255;
	public static int bg_promotion_store_subscribe_beach = 2131231256;
	public static int bg_promotion_store_subscribe_btn = 2131231257;
	public static int bg_promotion_store_subscribe_grove = 2131231258;
	public static int bg_promotion_store_subscribe_sea = 2131231259;
	public static int bg_promotion_store_subscribe_sky = 2131231260;
	/**
	 * Selected is normal plus 6 here too: the yearly normal entries run 2131231261 to 2131231266
	 * and the selected ones 2131231267 to 2131231272, both in plain, _aurora, _beach, _grove,
	 * _sea, _sky order.
	 */
	public static int bg_promotion_store_yearly_normal = 2131231261;
	public static int bg_promotion_store_yearly_normal_aurora = 2131231262;
	public static int bg_promotion_store_yearly_normal_beach = 2131231263;
	public static int bg_promotion_store_yearly_normal_grove = 2131231264;
	public static int bg_promotion_store_yearly_normal_sea = 2131231265;
	public static int bg_promotion_store_yearly_normal_sky = 2131231266;
	public static int bg_promotion_store_yearly_selected = 2131231267;
	public static int bg_promotion_store_yearly_selected_aurora = 2131231268;
	public static int bg_promotion_store_yearly_selected_beach = 2131231269;
	public static int bg_promotion_store_yearly_selected_grove = 2131231270;
	public static int bg_promotion_store_yearly_selected_sea = 2131231271;
	public static int bg_promotion_store_yearly_selected_sky = 2131231272;
	public static int bg_push_preview_dialog = 2131231273;
	public static int bg_push_preview_dialog_button = 2131231274;
	public static int bg_rate_us = 2131231275;
	public static int bg_rate_us_bad = 2131231276;
	/**
	 * The dialog has all five _aurora_plume to _sky forms (2131231278 to 2131231282). The submit
	 * button that follows has only _beach, _grove and _sea (2131231284 to 2131231286).
	 */
	public static int bg_rate_us_dialog = 2131231277;
	public static int bg_rate_us_dialog_aurora_plume = 2131231278;
	public static int bg_rate_us_dialog_beach = 2131231279;
	public static int bg_rate_us_dialog_grove = 2131231280;
	public static int bg_rate_us_dialog_sea = 2131231281;
	public static int bg_rate_us_dialog_sky = 2131231282;
	public static int bg_rate_us_submit_btn = 2131231283;
	public static int bg_rate_us_submit_btn_beach = 2131231284;
	public static int bg_rate_us_submit_btn_grove = 2131231285;
	public static int bg_rate_us_submit_btn_sea = 2131231286;
	public static int bg_receive_button = 2131231287;
	public static int bg_received_weekend_surprise_button = 2131231288;
	public static int bg_recommend_event = 2131231289;
	public static int bg_recommend_event_go_button_enable = 2131231290;
	public static int bg_recommend_event_label = 2131231291;
	public static int bg_recommend_list_ad_button = 2131231292;
	public static int bg_recommend_query = 2131231293;
	public static int bg_red_hot = 2131231294;
	public static int bg_remind_me_checked = 2131231295;
	public static int bg_remind_me_normal = 2131231296;
	public static int bg_remove_ad_dialog = 2131231297;
	public static int bg_remove_ads_get = 2131231298;
	/**
	 * Only _beach, _grove and _sea follow the plain entry (2131231300 to 2131231302). There is no
	 * aurora or sky form of this name.
	 */
	public static int bg_remove_watermark_button = 2131231299;
	public static int bg_remove_watermark_button_beach = 2131231300;
	public static int bg_remove_watermark_button_grove = 2131231301;
	public static int bg_remove_watermark_button_sea = 2131231302;
	public static int bg_restart_confirm_dialog_cancel = 2131231303;
	public static int bg_restart_confirm_dialog_restart = 2131231304;
	public static int bg_reward_break_button = 2131231305;
	public static int bg_reward_dialog_enable_button = 2131231306;
	public static int bg_running_check_in_button = 2131231307;
	public static int bg_search = 2131231308;
	public static int bg_search_corner = 2131231309;
	/**
	 * 2131231310 is held by no field, so the numbered entries follow the rule value = 2131231310 +
	 * N for N from 1 to 6. For example, _4 is 2131231314. The _hot entry comes next at 2131231317
	 * because h sorts after the digits.
	 */
	public static int bg_search_hot_query_1 = 2131231311;
	public static int bg_search_hot_query_2 = 2131231312;
	public static int bg_search_hot_query_3 = 2131231313;
	public static int bg_search_hot_query_4 = 2131231314;
	public static int bg_search_hot_query_5 = 2131231315;
	public static int bg_search_hot_query_6 = 2131231316;
	public static int bg_search_hot_query_hot = 2131231317;
	public static int bg_search_try_again_btn = 2131231318;
	public static int bg_search_upgraded_item = 2131231319;
	public static int bg_search_view = 2131231320;
	/**
	 * 2131231321 is skipped just before this entry. From here 116 consecutive values run to
	 * bg_widget_button (2131231437).
	 */
	public static int bg_settings_activity = 2131231322;
	public static int bg_settings_beach = 2131231323;
	public static int bg_settings_dialog = 2131231324;
	public static int bg_settings_dialog_content = 2131231325;
	public static int bg_settings_dialog_popup = 2131231326;
	public static int bg_settings_dialog_popup_content = 2131231327;
	/**
	 * The popup content has the five _aurora_plume to _sky forms at 2131231328 to 2131231332,
	 * directly after its plain entry at 2131231327.
	 */
	public static int bg_settings_dialog_popup_content_aurora_plume = 2131231328;
	public static int bg_settings_dialog_popup_content_beach = 2131231329;
	public static int bg_settings_dialog_popup_content_grove = 2131231330;
	public static int bg_settings_dialog_popup_content_sea = 2131231331;
	public static int bg_settings_dialog_popup_content_sky = 2131231332;
	public static int bg_settings_grouped = 2131231333;
	public static int bg_settings_sky = 2131231334;
	public static int bg_settings_toolbar = 2131231335;
	public static int bg_shape_round = 2131231336;
	public static int bg_shape_round_aurora = 2131231337;
	public static int bg_share_card_border = 2131231338;
	public static int bg_share_greet_card = 2131231339;
	public static int bg_share_greet_card_wallpaper = 2131231340;
	public static int bg_sign = 2131231341;
	/**
	 * The day names are sorted as words, not by day: fifth 2131231342, first 2131231343, fourth
	 * 2131231344, second 2131231346, seventh 2131231347, sixth 2131231349, third 2131231350. The
	 * two remind entries fall between them. A day's position cannot be worked out from its value.
	 */
	public static int bg_sign_fifth_day = 2131231342;
	public static int bg_sign_first_day = 2131231343;
	public static int bg_sign_fourth_day = 2131231344;
	public static int bg_sign_remind = 2131231345;
	public static int bg_sign_second_day = 2131231346;
	public static int bg_sign_seventh_day = 2131231347;
	public static int bg_sign_seventh_remind = 2131231348;
	public static int bg_sign_sixth_day = 2131231349;
	public static int bg_sign_third_day = 2131231350;
	public static int bg_splash = 2131231351;
	public static int bg_store_hints = 2131231352;
	public static int bg_store_yearly_selected = 2131231353;
	public static int bg_submit_button = 2131231354;
	public static int bg_tab_border = 2131231355;
	public static int bg_tab_border_selector = 2131231356;
	/**
	 * The plain _sky entry (2131231369) sorts after the whole _selected block (2131231363 to
	 * 2131231368) and just before _unselected (2131231370). The _halloween forms appear in all
	 * three sets, at 2131231361, 2131231366 and 2131231371.
	 */
	public static int bg_tab_indicator = 2131231357;
	public static int bg_tab_indicator_aurora = 2131231358;
	public static int bg_tab_indicator_beach = 2131231359;
	public static int bg_tab_indicator_grove = 2131231360;
	public static int bg_tab_indicator_halloween = 2131231361;
	public static int bg_tab_indicator_sea = 2131231362;
	public static int bg_tab_indicator_selected = 2131231363;
	public static int bg_tab_indicator_selected_beach = 2131231364;
	public static int bg_tab_indicator_selected_grove = 2131231365;
	public static int bg_tab_indicator_selected_halloween = 2131231366;
	public static int bg_tab_indicator_selected_sea = 2131231367;
	public static int bg_tab_indicator_selected_sky = 2131231368;
	public static int bg_tab_indicator_sky = 2131231369;
	public static int bg_tab_indicator_unselected = 2131231370;
	public static int bg_tab_indicator_unselected_halloween = 2131231371;
	public static int bg_tab_indicator_unselected_sea = 2131231372;
	public static int bg_tab_indicator_unselected_sky = 2131231373;
	public static int bg_tab_view_shape = 2131231374;
	public static int bg_task_dialog = 2131231375;
	public static int bg_task_finish = 2131231376;
	public static int bg_task_finish_wallpaper_recommend_list_header = 2131231377;
	public static int bg_task_go_button = 2131231378;
	public static int bg_task_progress = 2131231379;
	public static int bg_task_progress_normal = 2131231380;
	public static int bg_task_receive_reward = 2131231381;
	public static int bg_theme_choose = 2131231382;
	public static int bg_theme_event_label = 2131231383;
	public static int bg_theme_future = 2131231384;
	public static int bg_theme_future_sea = 2131231385;
	public static int bg_theme_item_view = 2131231386;
	public static int bg_theme_label = 2131231387;
	/**
	 * Unlike bg_lock_theme above, this set has no plain entry, so its five suffixes start at
	 * _aurora (2131231388).
	 */
	public static int bg_theme_lock_aurora = 2131231388;
	public static int bg_theme_lock_beach = 2131231389;
	public static int bg_theme_lock_grove = 2131231390;
	public static int bg_theme_lock_sea = 2131231391;
	public static int bg_theme_lock_sky = 2131231392;
	public static int bg_theme_reward_dark = 2131231393;
	public static int bg_theme_reward_get = 2131231394;
	public static int bg_theme_reward_light = 2131231395;
	public static int bg_theme_view_border = 2131231396;
	public static int bg_today_preview_beach = 2131231397;
	public static int bg_today_preview_grove = 2131231398;
	public static int bg_ugc_upload_terms_dialog_continue = 2131231399;
	public static int bg_unlock_all_event_button = 2131231400;
	public static int bg_unlock_badge = 2131231401;
	public static int bg_unlock_event_dialog_button = 2131231402;
	public static int bg_unlock_halloween_button = 2131231403;
	public static int bg_unlock_living_image_continue_btn = 2131231404;
	public static int bg_unlock_reward_loading_dialog_hint_button_bg = 2131231405;
	public static int bg_unlock_reward_loading_dialog_unlock_button_bg = 2131231406;
	public static int bg_unlock_reward_loading_dialog_unlock_button_get_bg = 2131231407;
	public static int bg_unlock_reward_loading_dialog_watch_ad_button_bg = 2131231408;
	public static int bg_unlock_reward_loading_dialog_watch_ad_button_standalone_bg = 2131231409;
	public static int bg_use_ad_ticket_button = 2131231410;
	public static int bg_use_now_subscribe = 2131231411;
	public static int bg_use_vip_reward = 2131231412;
	public static int bg_video_shadow = 2131231413;
	public static int bg_view_badge = 2131231414;
	public static int bg_wallpaper_finish_continue_button = 2131231415;
	public static int bg_wallpaper_finish_continue_button_img = 2131231416;
	public static int bg_wallpaper_finish_expand_list = 2131231417;
	public static int bg_wallpaper_item_left = 2131231418;
	public static int bg_wallpaper_item_middle = 2131231419;
	public static int bg_wallpaper_item_right = 2131231420;
	public static int bg_watch_ad_get_pumpkin = 2131231421;
	public static int bg_wave_progress = 2131231422;
	/**
	 * The plain entry is followed by _aurora, _beach, _grove, _sea and _sky at 2131231423 to
	 * 2131231427.
	 */
	public static int bg_wave_progress_aurora = 2131231423;
	public static int bg_wave_progress_beach = 2131231424;
	public static int bg_wave_progress_grove = 2131231425;
	public static int bg_wave_progress_sea = 2131231426;
	public static int bg_wave_progress_sky = 2131231427;
	public static int bg_web_progress = 2131231428;
	public static int bg_white_placeholder = 2131231429;
	/**
	 * The corner sizes sort as text: 15, 26, 30, then 5 and 8. As a result _5 (2131231433) holds a
	 * higher value than _30 (2131231432). The left_top_8 and right_top_8 entries follow at
	 * 2131231435 and 2131231436.
	 */
	public static int bg_white_with_corner_15 = 2131231430;
	public static int bg_white_with_corner_26 = 2131231431;
	public static int bg_white_with_corner_30 = 2131231432;
	public static int bg_white_with_corner_5 = 2131231433;
	public static int bg_white_with_corner_8 = 2131231434;
	public static int bg_white_with_corner_left_top_8 = 2131231435;
	public static int bg_white_with_corner_right_top_8 = 2131231436;
	public static int bg_widget_button = 2131231437;
	/**
	 * After bg_widget_button (2131231437) the next value is 2131231586, so 148 values in between
	 * are held by no field.
	 */
	public static int border_item_lucky_flop_flipped = 2131231586;
	public static int border_lucky_flop_flipped = 2131231587;
	public static int border_sign_remind = 2131231588;
	public static int border_theme_event = 2131231589;
	/**
	 * Gaps surround the btn_ entries: 18 values are skipped before this one, 4 more before
	 * btn_download (2131231613), and 5 between btn_mystery_claim_enabled (2131231619) and
	 * btn_reward (2131231625).
	 */
	public static int btn_bg_small_halloween = 2131231608;
	public static int btn_download = 2131231613;
	public static int btn_explore_diamond_non_subscriber_button = 2131231614;
	public static int btn_explore_diamond_subscriber_button = 2131231615;
	public static int btn_explore_fb = 2131231616;
	public static int btn_got_it = 2131231617;
	public static int btn_mystery_claim_disabled = 2131231618;
	public static int btn_mystery_claim_enabled = 2131231619;
	public static int btn_reward = 2131231625;
	public static int btn_store_subscribe = 2131231626;
	public static int card_event_default_top_props_icon = 2131231627;
	/**
	 * The digits in hint12 and hint50 sort before the underscore in hint_ad, which gives hint12
	 * 2131231629, hint50 2131231630 and hint_ad 2131231631.
	 */
	public static int christmas_promotion_hint12 = 2131231629;
	public static int christmas_promotion_hint50 = 2131231630;
	public static int christmas_promotion_hint_ad = 2131231631;
	public static int christmas_promotion_store_btn_hint_action = 2131231632;
	public static int christmas_promotion_unlimited_hint = 2131231633;
	public static int color_task_progressbar = 2131231637;
	public static int common_red_point = 2131231680;
	public static int default_painting_card_border = 2131231689;
	/**
	 * The delete, restart and video sets each take six consecutive values in plain, _aurora,
	 * _beach, _grove, _sea, _sky order, 18 in all from 2131231695. So each variant is its plain
	 * value plus 0 to 5; for example, detail_icon_restart_sea is 2131231701 + 4 = 2131231705.
	 */
	public static int detail_icon_delete = 2131231695;
	public static int detail_icon_delete_aurora = 2131231696;
	public static int detail_icon_delete_beach = 2131231697;
	public static int detail_icon_delete_grove = 2131231698;
	public static int detail_icon_delete_sea = 2131231699;
	public static int detail_icon_delete_sky = 2131231700;
	public static int detail_icon_restart = 2131231701;
	public static int detail_icon_restart_aurora = 2131231702;
	public static int detail_icon_restart_beach = 2131231703;
	public static int detail_icon_restart_grove = 2131231704;
	public static int detail_icon_restart_sea = 2131231705;
	public static int detail_icon_restart_sky = 2131231706;
	public static int detail_icon_video = 2131231707;
	public static int detail_icon_video_aurora = 2131231708;
	public static int detail_icon_video_beach = 2131231709;
	public static int detail_icon_video_grove = 2131231710;
	public static int detail_icon_video_sea = 2131231711;
	public static int detail_icon_video_sky = 2131231712;
	public static int divider_task_list_10 = 2131231713;
	public static int dot_line = 2131231714;
	/**
	 * dot_line (2131231714) is followed by this entry at 2131231820, so 105 values in between are
	 * held by no field.
	 */
	public static int fg_promotion_video = 2131231820;
	public static int fragment_remain_coupons = 2131231821;
	/**
	 * A run of 21 consecutive values starts here and ends at hint_tips_divide_sky (2131231844).
	 * Two values, 2131231822 and 2131231823, are skipped just before it.
	 */
	public static int halloween_promotion_hint_bg = 2131231824;
	public static int halloween_promotion_section_background = 2131231825;
	public static int halloween_promotion_section_background_img = 2131231826;
	public static int halloween_promotion_store_btn_hint_action = 2131231827;
	public static int halloween_promotion_store_subscribe_btn_bg = 2131231828;
	public static int halloween_promotion_top_bg = 2131231829;
	public static int hint_animation_change_image = 2131231830;
	public static int hint_button = 2131231831;
	public static int hint_button_aurora = 2131231832;
	public static int hint_button_beach = 2131231833;
	public static int hint_button_grove = 2131231834;
	public static int hint_button_sea = 2131231835;
	public static int hint_button_sky = 2131231836;
	/**
	 * Only _beach and _grove exist for the reward icon selector (2131231837, 2131231838). There is
	 * no plain entry and no other suffix.
	 */
	public static int hint_reward_icon_selector_beach = 2131231837;
	public static int hint_reward_icon_selector_grove = 2131231838;
	public static int hint_tips_divide = 2131231839;
	public static int hint_tips_divide_aurora = 2131231840;
	public static int hint_tips_divide_beach = 2131231841;
	public static int hint_tips_divide_grove = 2131231842;
	public static int hint_tips_divide_sea = 2131231843;
	public static int hint_tips_divide_sky = 2131231844;
	/**
	 * After a gap of 27 values from 2131231844, this opens a run of 17 consecutive values that
	 * ends at ic_ad_ticket_select (2131231888).
	 */
	public static int ic_achievement_back = 2131231872;
	public static int ic_achievement_button_diamond = 2131231873;
	public static int ic_achievement_finish_close = 2131231874;
	public static int ic_achievement_get_hint_button = 2131231875;
	public static int ic_achievement_get_hint_button_inset = 2131231876;
	public static int ic_achievement_more = 2131231877;
	public static int ic_achievement_return_day_cancel = 2131231878;
	public static int ic_achievement_star = 2131231879;
	public static int ic_achievement_star_achieve = 2131231880;
	public static int ic_achievement_star_normal = 2131231881;
	public static int ic_ad = 2131231882;
	public static int ic_ad_on_button = 2131231883;
	public static int ic_ad_on_button_grove = 2131231884;
	public static int ic_ad_ticket_disabled = 2131231885;
	public static int ic_ad_ticket_enabled = 2131231886;
	public static int ic_ad_ticket_on_button = 2131231887;
	public static int ic_ad_ticket_select = 2131231888;
	public static int ic_back = 2131231893;
	/**
	 * ic_back (2131231893) and this entry are separated by the unheld 2131231894. The five
	 * variants _aurora_plume to _sky follow at 2131231896 to 2131231900.
	 */
	public static int ic_back_paint = 2131231895;
	public static int ic_back_paint_aurora_plume = 2131231896;
	public static int ic_back_paint_beach = 2131231897;
	public static int ic_back_paint_grove = 2131231898;
	public static int ic_back_paint_sea = 2131231899;
	public static int ic_back_paint_sky = 2131231900;
	public static int ic_back_premium_halloween = 2131231901;
	public static int ic_back_premium_halloween_mirror = 2131231902;
	/**
	 * 2131231903 is skipped before this entry, which opens a run of 22 values that ends at
	 * ic_bucket_reward (2131231925).
	 */
	public static int ic_badge_cancel = 2131231904;
	public static int ic_badge_collect_success = 2131231905;
	public static int ic_badge_quest_ad_ticket = 2131231906;
	public static int ic_badge_quest_back = 2131231907;
	public static int ic_badge_quest_count = 2131231908;
	public static int ic_badge_quest_count_infinite = 2131231909;
	public static int ic_badge_quest_download = 2131231910;
	public static int ic_badge_quest_gift = 2131231911;
	public static int ic_badge_quest_go = 2131231912;
	public static int ic_badge_quest_guide_go = 2131231913;
	public static int ic_badge_quest_hint = 2131231914;
	public static int ic_badge_quest_info = 2131231915;
	public static int ic_badge_quest_info_next = 2131231916;
	public static int ic_badge_quest_library = 2131231917;
	public static int ic_badge_quest_new = 2131231918;
	public static int ic_badge_quest_no_data_go = 2131231919;
	public static int ic_badge_start = 2131231920;
	public static int ic_black_back = 2131231921;
	public static int ic_buck_fill_grove = 2131231922;
	public static int ic_buck_fill_sea = 2131231923;
	public static int ic_bucket_ad = 2131231924;
	public static int ic_bucket_reward = 2131231925;
	public static int ic_calendar_guide_close = 2131231927;
	/**
	 * Six values, 2131231928 to 2131231933, are held by no field between ic_calendar_guide_close
	 * and this entry.
	 */
	public static int ic_cancel_achievement = 2131231934;
	public static int ic_cancel_big = 2131231935;
	public static int ic_cancel_bonus = 2131231936;
	public static int ic_cancel_dialog = 2131231937;
	public static int ic_cancel_library_gift = 2131231938;
	public static int ic_cancel_new = 2131231939;
	public static int ic_cancel_reward_loading_dialog = 2131231940;
	public static int ic_card_award_bg = 2131231941;
	public static int ic_card_award_tips = 2131231942;
	public static int ic_card_event_calendar = 2131231943;
	public static int ic_card_event_calendar_disable = 2131231944;
	public static int ic_card_event_calendar_enable = 2131231945;
	public static int ic_card_event_history_back = 2131231946;
	public static int ic_card_gift = 2131231947;
	public static int ic_check_in_flash = 2131231948;
	public static int ic_check_in_reward_gift = 2131231949;
	public static int ic_check_in_star = 2131231950;
	public static int ic_check_in_vip = 2131231951;
	public static int ic_close_ad = 2131231955;
	public static int ic_close_dialog = 2131231956;
	public static int ic_collect_activated = 2131231957;
	public static int ic_collect_inactivated = 2131231958;
	/**
	 * This set has no plain ic_continue entry. Its five suffixes take 2131231961 to 2131231965,
	 * after two unheld values.
	 */
	public static int ic_continue_aurora = 2131231961;
	public static int ic_continue_beach = 2131231962;
	public static int ic_continue_grove = 2131231963;
	public static int ic_continue_sea = 2131231964;
	public static int ic_continue_sky = 2131231965;
	/**
	 * The suffixed daily icons are interleaved with other names in text order. _aurora_plume
	 * (2131231968) and _beach (2131231970) are split by _badge_rule, and _sea and _sky come last
	 * at 2131231975 and 2131231976, after the month divider entries.
	 */
	public static int ic_daily = 2131231966;
	public static int ic_daily_activated_text = 2131231967;
	public static int ic_daily_aurora_plume = 2131231968;
	public static int ic_daily_badge_rule = 2131231969;
	public static int ic_daily_beach = 2131231970;
	public static int ic_daily_grove = 2131231971;
	public static int ic_daily_inactivated_text = 2131231972;
	public static int ic_daily_month_divider_end = 2131231973;
	public static int ic_daily_month_divider_start = 2131231974;
	public static int ic_daily_sea = 2131231975;
	public static int ic_daily_sky = 2131231976;
	public static int ic_detail_ad_cancel = 2131231977;
	public static int ic_dialog_cancel = 2131231978;
	public static int ic_dialog_lock = 2131231979;
	public static int ic_diamond = 2131231980;
	public static int ic_diamonds = 2131231981;
	public static int ic_discover_close = 2131231982;
	/**
	 * Besides the usual five suffixes (2131231984 to 2131231988), this group has a _video entry at
	 * 2131231989, which sorts after _sky.
	 */
	public static int ic_double_hints = 2131231983;
	public static int ic_double_hints_aurora = 2131231984;
	public static int ic_double_hints_beach = 2131231985;
	public static int ic_double_hints_grove = 2131231986;
	public static int ic_double_hints_sea = 2131231987;
	public static int ic_double_hints_sky = 2131231988;
	public static int ic_double_hints_video = 2131231989;
	public static int ic_event_back = 2131231990;
	public static int ic_event_more = 2131231991;
	public static int ic_event_select = 2131231992;
	public static int ic_event_tools = 2131231993;
	public static int ic_event_unlock_cancel = 2131231994;
	public static int ic_event_unselect = 2131231995;
	public static int ic_explore_event_finish_cancel = 2131231998;
	public static int ic_explore_follow = 2131231999;
	public static int ic_fb_cancel = 2131232000;
	public static int ic_feedback_cancel = 2131232001;
	public static int ic_feedback_cancel_aurora = 2131232002;
	public static int ic_fill_bucket = 2131232003;
	public static int ic_finish_back = 2131232004;
	public static int ic_finish_greet_preview_border = 2131232005;
	public static int ic_finish_greet_preview_border_wallpaper = 2131232006;
	public static int ic_finished = 2131232007;
	/**
	 * The numbered flash entries follow value = 2131232007 + N for N from 1 to 7; 2131232007
	 * itself is ic_finished. For example, ic_flash5 is 2131232012.
	 */
	public static int ic_flash1 = 2131232008;
	public static int ic_flash2 = 2131232009;
	public static int ic_flash3 = 2131232010;
	public static int ic_flash4 = 2131232011;
	public static int ic_flash5 = 2131232012;
	public static int ic_flash6 = 2131232013;
	public static int ic_flash7 = 2131232014;
	public static int ic_float_button = 2131232015;
	public static int ic_float_leaf = 2131232016;
	/**
	 * 2131232017 is not held, so the tips follow value = 2131232017 + N for N from 1 to 3;
	 * ic_float_leaf is 2131232016.
	 */
	public static int ic_free_vip_tips1 = 2131232018;
	public static int ic_free_vip_tips2 = 2131232019;
	public static int ic_free_vip_tips3 = 2131232020;
	public static int ic_future = 2131232021;
	/**
	 * _select and _unselect sort among the suffixes, at 2131232026 between _sea and _sky and at
	 * 2131232028 after _sky. The suffixed values are therefore not contiguous.
	 */
	public static int ic_gallery_aurora_plume = 2131232022;
	public static int ic_gallery_beach = 2131232023;
	public static int ic_gallery_grove = 2131232024;
	public static int ic_gallery_sea = 2131232025;
	public static int ic_gallery_select = 2131232026;
	public static int ic_gallery_sky = 2131232027;
	public static int ic_gallery_unselect = 2131232028;
	public static int ic_gift_bucket = 2131232029;
	public static int ic_gift_remove_ad = 2131232030;
	public static int ic_greet_go = 2131232031;
	public static int ic_greet_guide_close = 2131232032;
	public static int ic_greet_title = 2131232033;
	public static int ic_hint_disabled = 2131232034;
	public static int ic_hint_enabled = 2131232035;
	public static int ic_hint_number_background = 2131232036;
	public static int ic_hint_packs = 2131232037;
	public static int ic_hint_reward = 2131232038;
	public static int ic_hint_select = 2131232039;
	public static int ic_history_card_collect = 2131232040;
	public static int ic_history_theme_event = 2131232041;
	public static int ic_iab_store_top = 2131232043;
	/**
	 * Three values are skipped before this group, and it has no _sea: _aurora, _beach, _grove and
	 * _sky take 2131232047 to 2131232050.
	 */
	public static int ic_leaf_line_aurora = 2131232047;
	public static int ic_leaf_line_beach = 2131232048;
	public static int ic_leaf_line_grove = 2131232049;
	public static int ic_leaf_line_sky = 2131232050;
	public static int ic_library_check_in = 2131232051;
	public static int ic_library_store_aurora_plume = 2131232052;
	public static int ic_library_store_beach = 2131232053;
	public static int ic_library_store_grove = 2131232054;
	public static int ic_light = 2131232055;
	public static int ic_like_liked = 2131232056;
	public static int ic_like_normal = 2131232057;
	public static int ic_living_video = 2131232058;
	public static int ic_lock_badge = 2131232059;
	public static int ic_log_in_close = 2131232060;
	public static int ic_log_out_dialog_cancel = 2131232061;
	public static int ic_login = 2131232062;
	public static int ic_login_cancel = 2131232063;
	/**
	 * The cancel icon has the plain form plus _beach, _grove, _sea and _sky (2131232063 to
	 * 2131232067), and no aurora form.
	 */
	public static int ic_login_cancel_beach = 2131232064;
	public static int ic_login_cancel_grove = 2131232065;
	public static int ic_login_cancel_sea = 2131232066;
	public static int ic_login_cancel_sky = 2131232067;
	public static int ic_login_google = 2131232068;
	public static int ic_lucky_flop_dalog_close = 2131232069;
	public static int ic_module_detail_back = 2131232073;
	public static int ic_module_theme_detail_back = 2131232074;
	/**
	 * Four values, 2131232075 to 2131232078, are skipped before this entry. From here 35
	 * consecutive values run to ic_open_gp_dialog_close (2131232113).
	 */
	public static int ic_music_play = 2131232079;
	public static int ic_music_suspend = 2131232080;
	public static int ic_my_arts_select = 2131232081;
	public static int ic_my_arts_unselect = 2131232082;
	public static int ic_navigation_dropdown = 2131232083;
	public static int ic_navigation_retract = 2131232084;
	public static int ic_new_event = 2131232085;
	public static int ic_news_default_icon = 2131232086;
	public static int ic_news_heart_disable = 2131232087;
	public static int ic_news_heart_light = 2131232088;
	public static int ic_news_heart_star = 2131232089;
	public static int ic_no_ads = 2131232090;
	public static int ic_no_finished = 2131232091;
	public static int ic_notification = 2131232092;
	public static int ic_notification_aurora = 2131232093;
	public static int ic_notification_sky = 2131232094;
	/**
	 * The numbered entries follow value = 2131232095 + N for N from 1 to 3. The unnumbered
	 * ic_number holds 2131232095 itself.
	 */
	public static int ic_number = 2131232095;
	public static int ic_number_1 = 2131232096;
	public static int ic_number_2 = 2131232097;
	public static int ic_number_3 = 2131232098;
	/**
	 * Each _80 entry is 6 above the _50 entry with the same suffix, for example _sea 2131232103
	 * against 2131232109.
	 */
	public static int ic_off_50 = 2131232099;
	public static int ic_off_50_aurora = 2131232100;
	public static int ic_off_50_beach = 2131232101;
	public static int ic_off_50_grove = 2131232102;
	public static int ic_off_50_sea = 2131232103;
	public static int ic_off_50_sky = 2131232104;
	public static int ic_off_80 = 2131232105;
	public static int ic_off_80_aurora = 2131232106;
	public static int ic_off_80_beach = 2131232107;
	public static int ic_off_80_grove = 2131232108;
	public static int ic_off_80_sea = 2131232109;
	public static int ic_off_80_sky = 2131232110;
	public static int ic_one_day = 2131232111;
	public static int ic_one_day_vip = 2131232112;
	public static int ic_open_gp_dialog_close = 2131232113;
	/**
	 * Three values are skipped before this group. Each unselect entry is 6 above the select entry
	 * with the same suffix, for example _grove 2131232120 against 2131232126.
	 */
	public static int ic_plan_select = 2131232117;
	public static int ic_plan_select_aurora = 2131232118;
	public static int ic_plan_select_beach = 2131232119;
	public static int ic_plan_select_grove = 2131232120;
	public static int ic_plan_select_sea = 2131232121;
	public static int ic_plan_select_sky = 2131232122;
	public static int ic_plan_unselect = 2131232123;
	public static int ic_plan_unselect_aurora = 2131232124;
	public static int ic_plan_unselect_beach = 2131232125;
	public static int ic_plan_unselect_grove = 2131232126;
	public static int ic_plan_unselect_sea = 2131232127;
	public static int ic_plan_unselect_sky = 2131232128;
	public static int ic_pop_offline_cancel = 2131232129;
	public static int ic_pop_view_close = 2131232130;
	public static int ic_progress_cursor = 2131232131;
	public static int ic_progress_cursor_grove = 2131232132;
	public static int ic_promotion_back = 2131232133;
	public static int ic_promotion_back_with_alpha = 2131232134;
	/**
	 * The coupon counts sort as text, 10, 3, 50, giving 2131232135, 2131232136 and 2131232137.
	 * Later, hint_100_test (2131232147) comes before hint_12_test (2131232148) for the same
	 * reason.
	 */
	public static int ic_promotion_coupons_10_test = 2131232135;
	public static int ic_promotion_coupons_3_test = 2131232136;
	public static int ic_promotion_coupons_50_test = 2131232137;
	public static int ic_promotion_decoration_1 = 2131232138;
	public static int ic_promotion_decoration_2 = 2131232139;
	public static int ic_promotion_free_hints = 2131232140;
	public static int ic_promotion_hint50_test = 2131232141;
	public static int ic_promotion_hint50_test_aurora = 2131232142;
	public static int ic_promotion_hint50_test_beach = 2131232143;
	public static int ic_promotion_hint50_test_grove = 2131232144;
	public static int ic_promotion_hint50_test_sea = 2131232145;
	public static int ic_promotion_hint50_test_sky = 2131232146;
	public static int ic_promotion_hint_100_test = 2131232147;
	public static int ic_promotion_hint_12_test = 2131232148;
	public static int ic_promotion_no_ads = 2131232149;
	public static int ic_promotion_no_watermark = 2131232150;
	public static int ic_promotion_no_watermark_aurora = 2131232151;
	public static int ic_promotion_no_watermark_beach = 2131232152;
	public static int ic_promotion_no_watermark_grove = 2131232153;
	public static int ic_promotion_no_watermark_sea = 2131232154;
	public static int ic_promotion_no_watermark_sky = 2131232155;
	public static int ic_promotion_plan_coin = 2131232156;
	/**
	 * Each tips entry is 6 above the test entry with the same suffix, for example _sky 2131232162
	 * against 2131232168. The unlimited hint pair below follows the same rule, from 2131232173 and
	 * 2131232179.
	 */
	public static int ic_promotion_remove_ad_test = 2131232157;
	public static int ic_promotion_remove_ad_test_aurora = 2131232158;
	public static int ic_promotion_remove_ad_test_beach = 2131232159;
	public static int ic_promotion_remove_ad_test_grove = 2131232160;
	public static int ic_promotion_remove_ad_test_sea = 2131232161;
	public static int ic_promotion_remove_ad_test_sky = 2131232162;
	public static int ic_promotion_remove_ad_tips = 2131232163;
	public static int ic_promotion_remove_ad_tips_aurora = 2131232164;
	public static int ic_promotion_remove_ad_tips_beach = 2131232165;
	public static int ic_promotion_remove_ad_tips_grove = 2131232166;
	public static int ic_promotion_remove_ad_tips_sea = 2131232167;
	public static int ic_promotion_remove_ad_tips_sky = 2131232168;
	public static int ic_promotion_sale = 2131232169;
	public static int ic_promotion_store_back_test = 2131232170;
	public static int ic_promotion_store_svip = 2131232171;
	public static int ic_promotion_store_vip = 2131232172;
	public static int ic_promotion_unlimited_hint_test = 2131232173;
	public static int ic_promotion_unlimited_hint_test_aurora = 2131232174;
	public static int ic_promotion_unlimited_hint_test_beach = 2131232175;
	public static int ic_promotion_unlimited_hint_test_grove = 2131232176;
	public static int ic_promotion_unlimited_hint_test_sea = 2131232177;
	public static int ic_promotion_unlimited_hint_test_sky = 2131232178;
	public static int ic_promotion_unlimited_hint_tips = 2131232179;
	public static int ic_promotion_unlimited_hint_tips_aurora = 2131232180;
	public static int ic_promotion_unlimited_hint_tips_beach = 2131232181;
	public static int ic_promotion_unlimited_hint_tips_grove = 2131232182;
	public static int ic_promotion_unlimited_hint_tips_sea = 2131232183;
	public static int ic_promotion_unlimited_hint_tips_sky = 2131232184;
	public static int ic_promotion_unlock = 2131232185;
	public static int ic_pumpkin_daily = 2131232186;
	public static int ic_pumpkin_props = 2131232187;
	public static int ic_pumpkin_props_painting = 2131232188;
	public static int ic_push_preview_dialog_close = 2131232189;
	public static int ic_rate_dividing = 2131232190;
	public static int ic_rate_us_close = 2131232191;
	public static int ic_rate_us_finger = 2131232192;
	public static int ic_rate_us_finger_aurora_plume = 2131232193;
	public static int ic_rate_us_finger_beach = 2131232194;
	public static int ic_rate_us_finger_grove = 2131232195;
	public static int ic_rate_us_finger_sea = 2131232196;
	public static int ic_rate_us_finger_sky = 2131232197;
	public static int ic_rate_us_star = 2131232198;
	public static int ic_rate_us_star_pressed = 2131232199;
	public static int ic_recommend = 2131232200;
	public static int ic_red_ad = 2131232201;
	/**
	 * 2131232202 is held by no field, so this entry is two above ic_red_ad (2131232201).
	 */
	public static int ic_remove_ad_dialog_close = 2131232203;
	public static int ic_remove_ad_reward = 2131232204;
	public static int ic_replay = 2131232205;
	public static int ic_reset_scale = 2131232206;
	public static int ic_reset_scale_aurora = 2131232207;
	public static int ic_reset_scale_beach = 2131232208;
	public static int ic_reset_scale_grove = 2131232209;
	public static int ic_reset_scale_sea = 2131232210;
	public static int ic_reset_scale_sky = 2131232211;
	public static int ic_reward_check = 2131232212;
	/**
	 * Five values, 2131232213 to 2131232217, are skipped before this entry.
	 */
	public static int ic_scroll_to_top = 2131232218;
	public static int ic_search = 2131232219;
	/**
	 * The numbered search icons follow value = 2131232219 + N for N from 1 to 3. Further on,
	 * 2131232224 and 2131232227 are skipped between ic_search_back, ic_search_clear,
	 * ic_search_colored and ic_search_delete.
	 */
	public static int ic_search_1 = 2131232220;
	public static int ic_search_2 = 2131232221;
	public static int ic_search_3 = 2131232222;
	public static int ic_search_back = 2131232223;
	public static int ic_search_clear = 2131232225;
	public static int ic_search_colored = 2131232226;
	public static int ic_search_delete = 2131232228;
	public static int ic_search_hot = 2131232229;
	public static int ic_search_library = 2131232230;
	public static int ic_search_upgraded = 2131232231;
	public static int ic_setting_new = 2131232232;
	public static int ic_settings_back = 2131232233;
	public static int ic_settings_item_go = 2131232234;
	public static int ic_settings_stars = 2131232235;
	public static int ic_share_greet_close = 2131232236;
	public static int ic_share_greeting_cards = 2131232237;
	public static int ic_share_greeting_task = 2131232238;
	public static int ic_sharevideo = 2131232239;
	public static int ic_sign_ad = 2131232240;
	public static int ic_sign_complete = 2131232241;
	public static int ic_sign_light = 2131232242;
	public static int ic_star = 2131232244;
	public static int ic_store_back = 2131232245;
	public static int ic_store_cancel = 2131232246;
	public static int ic_store_hint = 2131232247;
	public static int ic_store_library = 2131232248;
	public static int ic_store_no_ads = 2131232249;
	public static int ic_store_paint = 2131232250;
	public static int ic_store_paint_aurora = 2131232251;
	public static int ic_store_paint_beach = 2131232252;
	public static int ic_store_paint_grove = 2131232253;
	public static int ic_store_paint_sea = 2131232254;
	public static int ic_store_paint_sky = 2131232255;
	public static int ic_subscribe_benefits = 2131232256;
	public static int ic_super_deals = 2131232257;
	public static int ic_suspend = 2131232258;
	public static int ic_sync = 2131232259;
	/**
	 * _bonus (2131232263) sorts between _beach and _grove, so _grove is 2131232264, not the
	 * 2131232263 that counting the usual suffixes alone would give.
	 */
	public static int ic_tab = 2131232260;
	public static int ic_tab_aurora = 2131232261;
	public static int ic_tab_beach = 2131232262;
	public static int ic_tab_bonus = 2131232263;
	public static int ic_tab_grove = 2131232264;
	public static int ic_tab_sea = 2131232265;
	public static int ic_tab_sky = 2131232266;
	public static int ic_task_dialog_close = 2131232267;
	public static int ic_task_finish_category_pics = 2131232268;
	public static int ic_task_finish_daily_pics = 2131232269;
	public static int ic_task_finish_guess_pics = 2131232270;
	public static int ic_task_finish_pics = 2131232271;
	public static int ic_task_light = 2131232272;
	public static int ic_task_remove_ad = 2131232273;
	public static int ic_task_reward_dialog_ad = 2131232274;
	public static int ic_task_reward_dialog_hint = 2131232275;
	/**
	 * The ic_theme_ suffixes are spread out by other names: _beach is 2131232277 but _grove is
	 * 2131232281, because the two clock entries and _close sort between them. The lock set
	 * (2131232282 to 2131232287) sits between _grove and _sea.
	 */
	public static int ic_theme_aurora_plume = 2131232276;
	public static int ic_theme_beach = 2131232277;
	public static int ic_theme_clock_dark = 2131232278;
	public static int ic_theme_clock_light = 2131232279;
	public static int ic_theme_close = 2131232280;
	public static int ic_theme_grove = 2131232281;
	public static int ic_theme_lock = 2131232282;
	public static int ic_theme_lock_aurora = 2131232283;
	public static int ic_theme_lock_beach = 2131232284;
	public static int ic_theme_lock_grove = 2131232285;
	public static int ic_theme_lock_sea = 2131232286;
	public static int ic_theme_lock_sky = 2131232287;
	public static int ic_theme_plan_select = 2131232288;
	public static int ic_theme_reward_gift = 2131232289;
	public static int ic_theme_sea = 2131232290;
	public static int ic_theme_sky = 2131232291;
	/**
	 * The three-hints group has the plain entry plus _aurora_plume to _sky at 2131232293 to
	 * 2131232297.
	 */
	public static int ic_three_hints = 2131232292;
	public static int ic_three_hints_aurora_plume = 2131232293;
	public static int ic_three_hints_beach = 2131232294;
	public static int ic_three_hints_grove = 2131232295;
	public static int ic_three_hints_sea = 2131232296;
	public static int ic_three_hints_sky = 2131232297;
	public static int ic_trophy = 2131232298;
	public static int ic_unlock = 2131232299;
	public static int ic_unlock_all_dialog_cancel = 2131232300;
	public static int ic_unlock_all_title = 2131232301;
	public static int ic_vector_ad_corner = 2131232302;
	public static int ic_video_aurora = 2131232303;
	public static int ic_video_beach = 2131232304;
	public static int ic_video_grove = 2131232305;
	public static int ic_video_sea = 2131232306;
	public static int ic_video_sky = 2131232307;
	public static int ic_video_white = 2131232308;
	public static int ic_vip_reward = 2131232309;
	public static int ic_wallpaper_cancel = 2131232310;
	public static int ic_wallpaper_delete = 2131232311;
	public static int ic_wallpaper_download = 2131232312;
	public static int ic_wallpaper_finish_collapse = 2131232313;
	public static int ic_wallpaper_finish_expand = 2131232314;
	public static int ic_wallpaper_finish_expand_download = 2131232315;
	public static int ic_wallpaper_finish_expand_share = 2131232316;
	public static int ic_wallpaper_finish_expand_share_video = 2131232317;
	public static int ic_wallpaper_finish_expand_wallpaper = 2131232318;
	public static int ic_wallpaper_restart = 2131232319;
	public static int ic_wallpaper_setwallpaper = 2131232320;
	public static int ic_wallpaper_share = 2131232321;
	public static int ic_wallpaper_video = 2131232322;
	public static int ic_watch_ad = 2131232323;
	public static int ic_watch_ad_dialog_cancel = 2131232324;
	public static int ic_watching_videos = 2131232325;
	public static int ic_watching_videos_svg = 2131232326;
	/**
	 * No _sea exists for either the watermark or its thumbnail. Each thumbnail entry is 5 above
	 * the watermark with the same suffix, for example _beach 2131232329 against 2131232334.
	 */
	public static int ic_watermark = 2131232327;
	public static int ic_watermark_aurora = 2131232328;
	public static int ic_watermark_beach = 2131232329;
	public static int ic_watermark_grove = 2131232330;
	public static int ic_watermark_sky = 2131232331;
	public static int ic_watermark_thumbnail = 2131232332;
	public static int ic_watermark_thumbnail_aurora = 2131232333;
	public static int ic_watermark_thumbnail_beach = 2131232334;
	public static int ic_watermark_thumbnail_grove = 2131232335;
	public static int ic_watermark_thumbnail_sky = 2131232336;
	public static int ic_web_close = 2131232337;
	public static int ic_widget = 2131232338;
	public static int ic_widget_ad = 2131232339;
	public static int ic_widget_cancel = 2131232340;
	public static int ic_widget_hint = 2131232341;
	public static int ic_widget_hint_disabled = 2131232342;
	public static int ic_widget_hint_enable = 2131232343;
	public static int ic_widget_step = 2131232344;
	public static int ic_x_life_tab = 2131232345;
	public static int icon_bad_selector = 2131232346;
	public static int icon_cancel = 2131232347;
	public static int icon_close_rate_us_dialog = 2131232348;
	public static int icon_detail_cancel = 2131232349;
	public static int icon_discount_90 = 2131232350;
	public static int icon_download = 2131232351;
	public static int icon_download_aurora = 2131232352;
	public static int icon_download_beach = 2131232353;
	public static int icon_download_grove = 2131232354;
	public static int icon_download_sea = 2131232355;
	public static int icon_download_sky = 2131232356;
	public static int icon_excellent_selector = 2131232357;
	public static int icon_good_selector = 2131232358;
	public static int icon_hints_ad = 2131232359;
	public static int icon_no_ads = 2131232360;
	public static int icon_remove_all_ads = 2131232361;
	public static int icon_remove_watermarks = 2131232362;
	public static int icon_replay = 2131232363;
	public static int icon_settings = 2131232364;
	public static int icon_settings_aurora_plume = 2131232365;
	public static int icon_settings_beach = 2131232366;
	/**
	 * _done (2131232370) sorts between _beach and _grove, and there is no _sky. The suffixed
	 * values therefore do not follow the usual order and step.
	 */
	public static int icon_settings_become_vip = 2131232367;
	public static int icon_settings_become_vip_aurora = 2131232368;
	public static int icon_settings_become_vip_beach = 2131232369;
	public static int icon_settings_become_vip_done = 2131232370;
	public static int icon_settings_become_vip_grove = 2131232371;
	public static int icon_settings_become_vip_sea = 2131232372;
	public static int icon_settings_checked = 2131232373;
	/**
	 * The clear_cache, contact_us and effect sets each take six consecutive values, plain and then
	 * _aurora to _sky, so each starts 6 above the last: 2131232374, 2131232380 and 2131232386.
	 */
	public static int icon_settings_clear_cache = 2131232374;
	public static int icon_settings_clear_cache_aurora = 2131232375;
	public static int icon_settings_clear_cache_beach = 2131232376;
	public static int icon_settings_clear_cache_grove = 2131232377;
	public static int icon_settings_clear_cache_sea = 2131232378;
	public static int icon_settings_clear_cache_sky = 2131232379;
	public static int icon_settings_contact_us = 2131232380;
	public static int icon_settings_contact_us_aurora = 2131232381;
	public static int icon_settings_contact_us_beach = 2131232382;
	public static int icon_settings_contact_us_grove = 2131232383;
	public static int icon_settings_contact_us_sea = 2131232384;
	public static int icon_settings_contact_us_sky = 2131232385;
	public static int icon_settings_effect = 2131232386;
	public static int icon_settings_effect_aurora = 2131232387;
	public static int icon_settings_effect_beach = 2131232388;
	public static int icon_settings_effect_grove = 2131232389;
	public static int icon_settings_effect_sea = 2131232390;
	public static int icon_settings_effect_sky = 2131232391;
	public static int icon_settings_gift_grove = 2131232392;
	public static int icon_settings_gift_sea = 2131232393;
	public static int icon_settings_grove = 2131232394;
	/**
	 * The plain gray entry (2131232395) comes before the grid trio blue, gray and pink (2131232396
	 * to 2131232398). Text order places grid_blue before grid_gray.
	 */
	public static int icon_settings_highlight_area_gray = 2131232395;
	public static int icon_settings_highlight_area_grid_blue = 2131232396;
	public static int icon_settings_highlight_area_grid_gray = 2131232397;
	public static int icon_settings_highlight_area_grid_pink = 2131232398;
	public static int icon_settings_highlight_areas = 2131232399;
	public static int icon_settings_highlight_areas_aurora = 2131232400;
	public static int icon_settings_highlight_areas_beach = 2131232401;
	public static int icon_settings_highlight_areas_grove = 2131232402;
	public static int icon_settings_highlight_areas_sea = 2131232403;
	public static int icon_settings_highlight_areas_sky = 2131232404;
	/**
	 * The six-value step holds from private_policy (2131232405) to rate_us (2131232411). It breaks
	 * after that, because the single entries remain_coupons, remove_ads, _sea, show_complete and
	 * _sky sit before switching_color (2131232422).
	 */
	public static int icon_settings_private_policy = 2131232405;
	public static int icon_settings_private_policy_aurora = 2131232406;
	public static int icon_settings_private_policy_beach = 2131232407;
	public static int icon_settings_private_policy_grove = 2131232408;
	public static int icon_settings_private_policy_sea = 2131232409;
	public static int icon_settings_private_policy_sky = 2131232410;
	public static int icon_settings_rate_us = 2131232411;
	public static int icon_settings_rate_us_aurora = 2131232412;
	public static int icon_settings_rate_us_beach = 2131232413;
	public static int icon_settings_rate_us_grove = 2131232414;
	public static int icon_settings_rate_us_sea = 2131232415;
	public static int icon_settings_rate_us_sky = 2131232416;
	public static int icon_settings_remain_coupons = 2131232417;
	public static int icon_settings_remove_ads = 2131232418;
	public static int icon_settings_sea = 2131232419;
	public static int icon_settings_show_complete = 2131232420;
	public static int icon_settings_sky = 2131232421;
	public static int icon_settings_switching_color = 2131232422;
	public static int icon_settings_switching_color_aurora = 2131232423;
	public static int icon_settings_switching_color_beach = 2131232424;
	public static int icon_settings_switching_color_grove = 2131232425;
	public static int icon_settings_switching_color_sea = 2131232426;
	public static int icon_settings_switching_color_sky = 2131232427;
	public static int icon_settings_terms_of_service = 2131232428;
	public static int icon_settings_terms_of_service_aurora = 2131232429;
	public static int icon_settings_terms_of_service_beach = 2131232430;
	public static int icon_settings_terms_of_service_grove = 2131232431;
	public static int icon_settings_terms_of_service_sea = 2131232432;
	public static int icon_settings_terms_of_service_sky = 2131232433;
	public static int icon_settings_vibration = 2131232434;
	public static int icon_settings_vibration_aurora = 2131232435;
	public static int icon_settings_vibration_beach = 2131232436;
	public static int icon_settings_vibration_grove = 2131232437;
	public static int icon_settings_vibration_sea = 2131232438;
	public static int icon_settings_vibration_sky = 2131232439;
	public static int icon_share = 2131232440;
	public static int icon_share_aurora = 2131232441;
	public static int icon_share_beach = 2131232442;
	public static int icon_share_grove = 2131232443;
	public static int icon_share_sea = 2131232444;
	public static int icon_share_sky = 2131232445;
	public static int icon_store_back = 2131232446;
	public static int icon_task_back = 2131232447;
	public static int icon_task_settings = 2131232448;
	public static int icon_today_motto = 2131232449;
	public static int icon_unlimited_hints = 2131232450;
	public static int icon_unlock_all_event_images = 2131232451;
	public static int icon_unlock_all_images = 2131232452;
	/**
	 * Eleven values, 2131232453 to 2131232463, are held by no field before this entry. From here
	 * 378 consecutive values run to in_progress_notification_icon (2131232841); for example,
	 * img_free_vip, 164 fields on, holds 2131232628.
	 */
	public static int img_20_percent_off = 2131232464;
	public static int img_40_percent_off = 2131232465;
	public static int img_account = 2131232466;
	public static int img_account_aurora_plume = 2131232467;
	public static int img_account_beach = 2131232468;
	public static int img_account_grove = 2131232469;
	public static int img_account_sea = 2131232470;
	public static int img_account_sky = 2131232471;
	public static int img_achievement_list_header_hint = 2131232472;
	public static int img_albums_title = 2131232473;
	public static int img_almost_finished = 2131232474;
	public static int img_almost_finished_aurora = 2131232475;
	public static int img_almost_finished_beach = 2131232476;
	public static int img_almost_finished_grove = 2131232477;
	public static int img_almost_finished_sea = 2131232478;
	public static int img_almost_finished_sky = 2131232479;
	public static int img_arrow_bottom = 2131232480;
	public static int img_arrow_top = 2131232481;
	public static int img_ask_url_dialog = 2131232482;
	public static int img_badge_quest_no_data = 2131232483;
	public static int img_badge_quest_reward_ad_ticket = 2131232484;
	public static int img_badge_quest_reward_hint = 2131232485;
	public static int img_badge_quest_reward_title = 2131232486;
	public static int img_badge_quest_title = 2131232487;
	public static int img_banner_bottom = 2131232488;
	public static int img_banner_unlocked = 2131232489;
	public static int img_bg = 2131232490;
	public static int img_bg_albums = 2131232491;
	public static int img_bg_albums_big = 2131232492;
	public static int img_bg_bottom = 2131232493;
	public static int img_bg_finish_rectangle = 2131232494;
	public static int img_bg_finished = 2131232495;
	public static int img_bg_finished_aurora = 2131232496;
	public static int img_bg_finished_beach = 2131232497;
	public static int img_bg_finished_grove = 2131232498;
	public static int img_bg_finished_sea = 2131232499;
	public static int img_bg_gallery = 2131232500;
	public static int img_bg_gallery_aurora_plume = 2131232501;
	public static int img_bg_gallery_breach = 2131232502;
	public static int img_bg_gallery_grove = 2131232503;
	public static int img_bg_gallery_sea = 2131232504;
	public static int img_bg_gallery_sky = 2131232505;
	public static int img_bg_gifts = 2131232506;
	public static int img_bg_loading_beach = 2131232507;
	public static int img_bg_loading_sea = 2131232508;
	public static int img_bg_login_sky = 2131232509;
	public static int img_bg_my_art_beach = 2131232510;
	public static int img_bg_my_arts_sea = 2131232511;
	public static int img_bg_recommend = 2131232512;
	public static int img_bg_settings_aurora = 2131232513;
	public static int img_bg_start = 2131232514;
	public static int img_bg_start_aurora_plume = 2131232515;
	public static int img_bg_start_beach = 2131232516;
	public static int img_bg_start_grove = 2131232517;
	public static int img_bg_start_sea = 2131232518;
	public static int img_bg_start_sky = 2131232519;
	public static int img_bg_tab_beach = 2131232520;
	public static int img_bg_tab_layout = 2131232521;
	public static int img_bg_theme = 2131232522;
	public static int img_bg_theme_fantasy = 2131232523;
	public static int img_bg_weekend_surprise = 2131232524;
	public static int img_blind_preview = 2131232525;
	public static int img_bonus_coins = 2131232526;
	public static int img_bonus_reward_title = 2131232527;
	public static int img_bottom_transparent = 2131232528;
	public static int img_btn_continue_bg = 2131232529;
	public static int img_btn_get = 2131232530;
	public static int img_btn_unlock = 2131232531;
	public static int img_bucket = 2131232532;
	public static int img_bucket_progress = 2131232533;
	public static int img_calendar_bg = 2131232534;
	public static int img_calendar_explain = 2131232535;
	public static int img_card_flip = 2131232536;
	public static int img_click_to_sync = 2131232537;
	/**
	 * The coin amounts sort as text, 1000, 20, 2000, 400, so img_coins_20 (2131232539) is higher
	 * than img_coins_1000 (2131232538) and lower than img_coins_2000.
	 */
	public static int img_coins_1000 = 2131232538;
	public static int img_coins_20 = 2131232539;
	public static int img_coins_2000 = 2131232540;
	public static int img_coins_400 = 2131232541;
	public static int img_common_button = 2131232542;
	public static int img_completed_all_daily_image = 2131232543;
	public static int img_congratulations_hints = 2131232544;
	public static int img_congratulations_light = 2131232545;
	public static int img_congratulations_mark = 2131232546;
	public static int img_coupon_month = 2131232547;
	public static int img_coupon_week = 2131232548;
	public static int img_coupon_year = 2131232549;
	public static int img_daily_badge = 2131232550;
	public static int img_daily_badge_rule = 2131232551;
	public static int img_daily_badge_tips = 2131232552;
	public static int img_daily_banner = 2131232553;
	public static int img_daily_banner_aurora = 2131232554;
	public static int img_daily_banner_beach = 2131232555;
	public static int img_daily_banner_grove = 2131232556;
	public static int img_daily_banner_sea = 2131232557;
	public static int img_daily_banner_sky = 2131232558;
	public static int img_daily_entry = 2131232559;
	public static int img_daily_guide = 2131232560;
	public static int img_daily_month_divide = 2131232561;
	public static int img_daily_quest_congratulations = 2131232562;
	public static int img_daily_quest_hint_1 = 2131232563;
	public static int img_daily_quest_hint_2 = 2131232564;
	public static int img_daily_quest_hint_reward_1 = 2131232565;
	public static int img_daily_quest_hint_reward_2 = 2131232566;
	public static int img_daily_reward_hint = 2131232567;
	public static int img_daily_reward_lock = 2131232568;
	public static int img_daily_reward_unlocked = 2131232569;
	public static int img_default_banner = 2131232570;
	public static int img_default_banner_aurora = 2131232571;
	public static int img_default_banner_beach = 2131232572;
	public static int img_default_banner_grove = 2131232573;
	public static int img_default_banner_sea = 2131232574;
	public static int img_default_banner_sky = 2131232575;
	public static int img_detail_ad_divider = 2131232576;
	public static int img_details_gift = 2131232577;
	public static int img_details_gift_aurora = 2131232578;
	public static int img_details_gift_beach = 2131232579;
	public static int img_details_gift_grove = 2131232580;
	public static int img_details_gift_sea = 2131232581;
	public static int img_details_gift_sky = 2131232582;
	public static int img_dialog_button_library_gift = 2131232583;
	public static int img_dialog_start_now_button = 2131232584;
	public static int img_diamond_store = 2131232585;
	public static int img_double_hints_animation_bg = 2131232586;
	public static int img_double_hints_animation_fg = 2131232587;
	public static int img_double_hints_animation_fg_aurora = 2131232588;
	public static int img_double_hints_animation_fg_beach = 2131232589;
	public static int img_double_hints_animation_fg_grove = 2131232590;
	public static int img_double_hints_animation_fg_sea = 2131232591;
	public static int img_double_hints_animation_fg_sky = 2131232592;
	public static int img_effect_not_show = 2131232593;
	public static int img_effect_show = 2131232594;
	public static int img_empty = 2131232595;
	public static int img_empty_aurora_plume = 2131232596;
	public static int img_empty_grove = 2131232597;
	public static int img_empty_sky = 2131232598;
	public static int img_event_anime_comic = 2131232599;
	public static int img_event_bg = 2131232600;
	public static int img_event_card_collection = 2131232601;
	public static int img_event_dark_fantasy = 2131232602;
	public static int img_event_limited_theme = 2131232603;
	public static int img_event_lock = 2131232604;
	public static int img_event_lock_divider = 2131232605;
	public static int img_event_love_journey = 2131232606;
	public static int img_event_sexy_trends = 2131232607;
	public static int img_event_sports_and_fitness = 2131232608;
	public static int img_event_unlock_bg = 2131232609;
	public static int img_event_unlock_pic = 2131232610;
	/**
	 * The numbered entries follow value = 2131232610 + N for N from 1 to 3. The _balloon entry
	 * follows at 2131232614.
	 */
	public static int img_exciting_news_1 = 2131232611;
	public static int img_exciting_news_2 = 2131232612;
	public static int img_exciting_news_3 = 2131232613;
	public static int img_exciting_news_balloon = 2131232614;
	public static int img_exit_dialog = 2131232615;
	public static int img_exit_dialog_beach = 2131232616;
	public static int img_exit_dialog_grove = 2131232617;
	public static int img_exit_dialog_sea = 2131232618;
	public static int img_exit_dialog_sky = 2131232619;
	public static int img_fantasy = 2131232620;
	public static int img_fantasy_aurora = 2131232621;
	public static int img_fb_bonus = 2131232622;
	public static int img_fb_entrance = 2131232623;
	public static int img_fb_go = 2131232624;
	public static int img_fill_progress = 2131232625;
	public static int img_finished_bottom = 2131232626;
	public static int img_flop_button = 2131232627;
	public static int img_free_vip = 2131232628;
	public static int img_future_lock_aurora = 2131232629;
	public static int img_future_lock_beach = 2131232630;
	public static int img_future_lock_grove = 2131232631;
	public static int img_future_lock_sea = 2131232632;
	public static int img_future_lock_sky = 2131232633;
	public static int img_future_theme_sea = 2131232634;
	public static int img_gallery = 2131232635;
	public static int img_gallery_bonus = 2131232636;
	public static int img_get_more_color_text = 2131232637;
	public static int img_get_more_color_text_aurora = 2131232638;
	public static int img_get_more_color_text_beach = 2131232639;
	public static int img_get_more_color_text_grove = 2131232640;
	public static int img_get_more_color_text_sky = 2131232641;
	public static int img_get_reward_sunshine = 2131232642;
	public static int img_gif_congratulations = 2131232643;
	public static int img_gift_library = 2131232644;
	public static int img_gift_library_beach = 2131232645;
	public static int img_gift_library_grove = 2131232646;
	public static int img_gift_library_sea = 2131232647;
	public static int img_gift_library_sky = 2131232648;
	public static int img_google_play = 2131232649;
	public static int img_halloween_tab_view_bg = 2131232650;
	public static int img_has_other_daily_image = 2131232651;
	public static int img_hint_reward_title = 2131232652;
	public static int img_hints_12 = 2131232653;
	public static int img_honor_map_coming_soon = 2131232654;
	public static int img_item_luck_flop_shadow = 2131232655;
	public static int img_jigsaw_done_rotate = 2131232656;
	public static int img_jigsaw_progress_rotate = 2131232657;
	public static int img_jigsaw_share_mask_landscape = 2131232658;
	public static int img_jigsaw_share_mask_square = 2131232659;
	public static int img_latest_event_title = 2131232660;
	public static int img_level_divider = 2131232661;
	public static int img_library_explore_more = 2131232662;
	public static int img_library_top_mask = 2131232663;
	public static int img_living_title_arrow = 2131232664;
	public static int img_loading_progress_beach = 2131232665;
	public static int img_log_in_button = 2131232666;
	public static int img_log_in_on_different_device = 2131232667;
	public static int img_log_in_on_different_device_aurora_plume = 2131232668;
	public static int img_log_in_on_different_device_beach = 2131232669;
	public static int img_log_in_on_different_device_grove = 2131232670;
	public static int img_log_in_on_different_device_sea = 2131232671;
	public static int img_log_in_on_different_device_sky = 2131232672;
	public static int img_login_top = 2131232673;
	public static int img_logout = 2131232674;
	public static int img_logout_aurora_plume = 2131232675;
	public static int img_logout_beach = 2131232676;
	public static int img_logout_grove = 2131232677;
	public static int img_logout_sea = 2131232678;
	public static int img_long_click_grove = 2131232679;
	public static int img_long_click_sea = 2131232680;
	/**
	 * The numbered long-press entries follow value = 2131232680 + N for N from 1 to 4.
	 * img_longpress_guide follows at 2131232685.
	 */
	public static int img_longpress_1 = 2131232681;
	public static int img_longpress_2 = 2131232682;
	public static int img_longpress_3 = 2131232683;
	public static int img_longpress_4 = 2131232684;
	public static int img_longpress_guide = 2131232685;
	public static int img_lucky_flop_placeholder = 2131232686;
	public static int img_lucky_flop_text = 2131232687;
	public static int img_lucky_flop_video = 2131232688;
	public static int img_mark_music = 2131232689;
	public static int img_module_daily_date_big = 2131232690;
	public static int img_module_daily_date_big_aurora = 2131232691;
	public static int img_module_daily_date_big_beach = 2131232692;
	public static int img_module_daily_date_big_grove = 2131232693;
	public static int img_module_daily_date_big_sea = 2131232694;
	public static int img_module_daily_date_big_sky = 2131232695;
	public static int img_module_daily_detail_back = 2131232696;
	public static int img_module_daily_today = 2131232697;
	public static int img_module_designer_detail_banner_mask = 2131232698;
	public static int img_module_detail_banner_mask = 2131232699;
	public static int img_my_work_top_view_title = 2131232700;
	public static int img_mystery_pumpkin_disabled = 2131232701;
	public static int img_mystery_pumpkin_enabled = 2131232702;
	public static int img_mystery_rewards_bg = 2131232703;
	public static int img_mystery_rewards_title = 2131232704;
	/**
	 * The numbered entry img_network_error1 (2131232706) sorts before the underscore suffixes,
	 * which take 2131232707 to 2131232711.
	 */
	public static int img_network_error = 2131232705;
	public static int img_network_error1 = 2131232706;
	public static int img_network_error_aurora_plume = 2131232707;
	public static int img_network_error_beach = 2131232708;
	public static int img_network_error_grove = 2131232709;
	public static int img_network_error_sea = 2131232710;
	public static int img_network_error_sky = 2131232711;
	public static int img_news_guide = 2131232712;
	public static int img_news_reward_coupon = 2131232713;
	public static int img_news_store_banner = 2131232714;
	public static int img_news_title = 2131232715;
	public static int img_number_bg = 2131232716;
	public static int img_paint_task_loading = 2131232717;
	public static int img_pop_coins = 2131232718;
	public static int img_pop_free_hint = 2131232719;
	public static int img_pop_offline_install = 2131232720;
	public static int img_pop_offline_mask = 2131232721;
	public static int img_pop_offline_pics = 2131232722;
	public static int img_pop_offline_wifi = 2131232723;
	public static int img_premium_top = 2131232724;
	public static int img_pumpkin = 2131232725;
	public static int img_pumpkin_congratulations = 2131232726;
	public static int img_pumpkin_selector = 2131232727;
	public static int img_pumpkin_tips = 2131232728;
	public static int img_rate_us = 2131232729;
	public static int img_rate_us_top = 2131232730;
	public static int img_recommend_list_transfer_item_cancel = 2131232731;
	public static int img_recommend_tag_card = 2131232732;
	public static int img_recommend_tag_puzzle = 2131232733;
	public static int img_remove_ad = 2131232734;
	public static int img_remove_ad_no_ad = 2131232735;
	public static int img_remove_ads_add = 2131232736;
	public static int img_remove_ads_vip = 2131232737;
	public static int img_remove_all_ads = 2131232738;
	public static int img_remove_watermark = 2131232739;
	public static int img_remove_watermark_app_icon = 2131232740;
	public static int img_reward_ad_ticket = 2131232741;
	public static int img_reward_already_check = 2131232742;
	public static int img_reward_break_button = 2131232743;
	public static int img_reward_break_hint = 2131232744;
	public static int img_reward_break_hint_flash = 2131232745;
	public static int img_reward_break_title = 2131232746;
	public static int img_reward_break_title_aurora = 2131232747;
	public static int img_reward_break_title_beach = 2131232748;
	public static int img_reward_break_title_grove = 2131232749;
	public static int img_reward_break_title_sea = 2131232750;
	public static int img_reward_break_title_sky = 2131232751;
	public static int img_reward_gift_hint_1 = 2131232752;
	public static int img_reward_gift_hint_2 = 2131232753;
	public static int img_reward_hint = 2131232754;
	public static int img_reward_light = 2131232755;
	/**
	 * The _grove and _sky forms of img_reward_loading (2131232770, 2131232771) sort after every
	 * img_reward_loading_dialog_ entry, 14 values past _beach (2131232758). No _sea form of the
	 * plain name exists.
	 */
	public static int img_reward_loading = 2131232756;
	public static int img_reward_loading_aurora_plume = 2131232757;
	public static int img_reward_loading_beach = 2131232758;
	public static int img_reward_loading_dialog_done_hint = 2131232759;
	public static int img_reward_loading_dialog_done_hint_aurora_plume = 2131232760;
	public static int img_reward_loading_dialog_done_hint_beach = 2131232761;
	public static int img_reward_loading_dialog_done_hint_grove = 2131232762;
	public static int img_reward_loading_dialog_done_hint_sea = 2131232763;
	public static int img_reward_loading_dialog_done_unlock = 2131232764;
	public static int img_reward_loading_dialog_loading = 2131232765;
	public static int img_reward_loading_dialog_loading_aurora_plume = 2131232766;
	public static int img_reward_loading_dialog_loading_beach = 2131232767;
	public static int img_reward_loading_dialog_loading_grove = 2131232768;
	public static int img_reward_loading_dialog_loading_sea = 2131232769;
	public static int img_reward_loading_grove = 2131232770;
	public static int img_reward_loading_sky = 2131232771;
	public static int img_reward_loading_top_hint = 2131232772;
	public static int img_reward_loading_top_unlock = 2131232773;
	public static int img_reward_loading_unlock_watch_button_video = 2131232774;
	public static int img_rewards_bg = 2131232775;
	public static int img_search_pic = 2131232776;
	public static int img_select_theme_sea = 2131232777;
	public static int img_select_theme_title_aurora = 2131232778;
	public static int img_select_theme_title_grove = 2131232779;
	public static int img_select_theme_title_sky = 2131232780;
	public static int img_splash = 2131232781;
	public static int img_splash_title_grove = 2131232782;
	public static int img_splash_title_sky = 2131232783;
	public static int img_star = 2131232784;
	public static int img_start = 2131232785;
	public static int img_store_vip_bg = 2131232786;
	public static int img_tab_gift = 2131232787;
	public static int img_tab_halloween = 2131232788;
	public static int img_tab_indicator_selected_beach = 2131232789;
	public static int img_tab_indicator_selected_grove = 2131232790;
	/**
	 * The 20off and 72off tags sort by their leading digits and hold 2131232791 and 2131232792.
	 * The word-named tags follow alphabetically.
	 */
	public static int img_tag_20off = 2131232791;
	public static int img_tag_72off = 2131232792;
	public static int img_tag_biggest_discount = 2131232793;
	public static int img_tag_current_level = 2131232794;
	public static int img_tag_not_obtained = 2131232795;
	public static int img_tag_premium_hot = 2131232796;
	public static int img_tag_sale = 2131232797;
	public static int img_tag_unclaimed = 2131232798;
	public static int img_task_complete = 2131232799;
	public static int img_task_congratulation = 2131232800;
	public static int img_task_list_transfer_item_ad = 2131232801;
	public static int img_task_list_transfer_item_cancel = 2131232802;
	public static int img_thanks_for_trying = 2131232803;
	public static int img_theme = 2131232804;
	public static int img_theme_aurora = 2131232805;
	public static int img_theme_beach = 2131232806;
	public static int img_theme_event_title = 2131232807;
	public static int img_theme_fantasy = 2131232808;
	public static int img_theme_future = 2131232809;
	public static int img_theme_grove = 2131232810;
	public static int img_theme_sea = 2131232811;
	public static int img_theme_sky = 2131232812;
	public static int img_three_hints_animation_bg = 2131232813;
	public static int img_three_hints_animation_bg_aurora_plume = 2131232814;
	public static int img_three_hints_animation_bg_beach = 2131232815;
	public static int img_three_hints_animation_bg_grove = 2131232816;
	public static int img_three_hints_animation_bg_sea = 2131232817;
	public static int img_three_hints_animation_bg_sky = 2131232818;
	public static int img_tips_new = 2131232819;
	public static int img_today_exhibition_text = 2131232820;
	public static int img_ugc_upload = 2131232821;
	public static int img_ultimate_unlock = 2131232822;
	public static int img_unlock_all_event_images = 2131232823;
	public static int img_unlock_all_event_tips3 = 2131232824;
	public static int img_unlock_halloween_pics = 2131232825;
	public static int img_video_black = 2131232826;
	public static int img_video_dark = 2131232827;
	public static int img_video_dark_grove = 2131232828;
	public static int img_video_disable = 2131232829;
	public static int img_video_enable_dark = 2131232830;
	public static int img_video_enable_light = 2131232831;
	public static int img_video_light = 2131232832;
	public static int img_view_badge = 2131232833;
	public static int img_view_badge_go = 2131232834;
	public static int img_vip_icon = 2131232835;
	public static int img_widget_ad = 2131232836;
	public static int img_widget_hint = 2131232837;
	public static int img_win_the_prize_title = 2131232838;
	public static int img_xmas_bottom_tab_guide = 2131232839;
	public static int in_progress_notification_bg = 2131232840;
	public static int in_progress_notification_icon = 2131232841;
	/**
	 * 2131232842 and 2131232843 are skipped before this entry, and 2131232848 is skipped before
	 * loading_bg.
	 */
	public static int iv_next_month = 2131232844;
	public static int iv_silver_app_name = 2131232845;
	public static int iv_today_star_sea = 2131232846;
	public static int iv_up_month = 2131232847;
	/**
	 * After this entry at 2131232849 the next value is 2131233049, so 199 values in between are
	 * held by no field.
	 */
	public static int loading_bg = 2131232849;
	public static int module_designer_item_mask = 2131233049;
	public static int module_detail_bg = 2131233050;
	public static int module_fragment_bg = 2131233051;
	/**
	 * Forty-nine values are skipped before this entry. Its five suffixes _aurora_plume to _sky
	 * follow at 2131233102 to 2131233106.
	 */
	public static int my_work_tab_indicator = 2131233101;
	public static int my_work_tab_indicator_aurora_plume = 2131233102;
	public static int my_work_tab_indicator_beach = 2131233103;
	public static int my_work_tab_indicator_grove = 2131233104;
	public static int my_work_tab_indicator_sea = 2131233105;
	public static int my_work_tab_indicator_sky = 2131233106;
	public static int navpop = 2131233108;
	public static int network_error_try_again_btn_bg = 2131233109;
	/**
	 * Fourteen values, 2131233110 to 2131233123, are skipped before this entry.
	 */
	public static int notify_reward_count_bg = 2131233124;
	public static int notify_reward_flash = 2131233125;
	public static int notify_reward_light = 2131233126;
	public static int paint_ic_refresh = 2131233130;
	public static int painting_list_tab_indicator = 2131233131;
	/**
	 * Twenty-two values are skipped before this entry. From here 53 consecutive values run to
	 * reward_tag (2131233206), and then three more values are skipped.
	 */
	public static int premium_ic_go_2 = 2131233154;
	public static int progress_achievement_detail = 2131233155;
	public static int progress_achievement_return_day = 2131233156;
	public static int progress_badge_quest = 2131233157;
	public static int progress_badge_quest_guide = 2131233158;
	public static int progress_double_hints_view = 2131233159;
	public static int progress_download = 2131233160;
	public static int progress_download_finish_view = 2131233161;
	public static int progress_download_finish_view_beach = 2131233162;
	/**
	 * The bucket progress set (2131233163 to 2131233168) and the painting loading set (2131233171
	 * to 2131233176) each use the plain name plus _aurora to _sky. The two green entries sit
	 * between them.
	 */
	public static int progress_horizontal_bucket = 2131233163;
	public static int progress_horizontal_bucket_aurora = 2131233164;
	public static int progress_horizontal_bucket_beach = 2131233165;
	public static int progress_horizontal_bucket_grove = 2131233166;
	public static int progress_horizontal_bucket_sea = 2131233167;
	public static int progress_horizontal_bucket_sky = 2131233168;
	public static int progress_horizontal_green = 2131233169;
	public static int progress_horizontal_green_corner = 2131233170;
	public static int progress_horizontal_painting_loading = 2131233171;
	public static int progress_horizontal_painting_loading_aurora = 2131233172;
	public static int progress_horizontal_painting_loading_beach = 2131233173;
	public static int progress_horizontal_painting_loading_grove = 2131233174;
	public static int progress_horizontal_painting_loading_sea = 2131233175;
	public static int progress_horizontal_painting_loading_sky = 2131233176;
	/**
	 * The promotion background has no aurora form: _beach, _grove, _sea and _sky take 2131233178
	 * to 2131233181.
	 */
	public static int promotion_bg_test = 2131233177;
	public static int promotion_bg_test_beach = 2131233178;
	public static int promotion_bg_test_grove = 2131233179;
	public static int promotion_bg_test_sea = 2131233180;
	public static int promotion_bg_test_sky = 2131233181;
	public static int promotion_section_background = 2131233182;
	public static int promotion_store_btn_hint_action_test = 2131233183;
	public static int promotion_store_remove_ad_btn_bg = 2131233184;
	public static int promotion_store_test_year_plan_title_text = 2131233185;
	public static int promotion_title = 2131233186;
	public static int promotion_title_aurora = 2131233187;
	public static int promotion_title_beach = 2131233188;
	public static int promotion_title_grove = 2131233189;
	public static int promotion_title_sea = 2131233190;
	public static int promotion_title_sky = 2131233191;
	/**
	 * The numbered banners follow value = 2131233191 + N for N from 1 to 6; 2131233191 itself is
	 * promotion_title_sky.
	 */
	public static int push_default_banner_1 = 2131233192;
	public static int push_default_banner_2 = 2131233193;
	public static int push_default_banner_3 = 2131233194;
	public static int push_default_banner_4 = 2131233195;
	public static int push_default_banner_5 = 2131233196;
	public static int push_default_banner_6 = 2131233197;
	public static int rare_tag = 2131233198;
	/**
	 * The numbered images follow value = 2131233198 + N for N from 1 to 5; 2131233198 is rare_tag.
	 * The _default entry sorts after the digits at 2131233204.
	 */
	public static int rate_us_dialog_img_1 = 2131233199;
	public static int rate_us_dialog_img_2 = 2131233200;
	public static int rate_us_dialog_img_3 = 2131233201;
	public static int rate_us_dialog_img_4 = 2131233202;
	public static int rate_us_dialog_img_5 = 2131233203;
	public static int rate_us_dialog_img_default = 2131233204;
	public static int rate_us_star_bg = 2131233205;
	public static int reward_tag = 2131233206;
	public static int select_feedback_text_color = 2131233210;
	public static int select_feedback_text_color_beach = 2131233211;
	public static int select_feedback_text_color_grove = 2131233212;
	public static int shape_bottom_tab = 2131233213;
	public static int shape_save_finish_native_bg = 2131233214;
	public static int shape_save_finish_native_border = 2131233215;
	/**
	 * Twenty-six values, 2131233216 to 2131233241, are held by no field before this entry. From
	 * here 104 consecutive values run to task_list_item_loading_border (2131233345).
	 */
	public static int splash_bg = 2131233242;
	public static int splash_bg_sea = 2131233243;
	public static int splash_text = 2131233244;
	public static int switch_remind_me_thumb = 2131233245;
	public static int switch_remind_me_track = 2131233246;
	public static int tab_badge_activated = 2131233247;
	public static int tab_badge_inactivated = 2131233248;
	public static int tab_christmas_activated = 2131233249;
	public static int tab_christmas_inactivated = 2131233250;
	/**
	 * Each inactivated entry is 6 above the activated entry with the same suffix, for example _sea
	 * 2131233255 against 2131233261. The same step holds for the library (from 2131233268),
	 * my_works (from 2131233282) and theme (from 2131233299) sets.
	 */
	public static int tab_daily_activated = 2131233251;
	public static int tab_daily_activated_aurora_plume = 2131233252;
	public static int tab_daily_activated_beach = 2131233253;
	public static int tab_daily_activated_grove = 2131233254;
	public static int tab_daily_activated_sea = 2131233255;
	public static int tab_daily_activated_sky = 2131233256;
	public static int tab_daily_inactivated = 2131233257;
	public static int tab_daily_inactivated_aurora_plume = 2131233258;
	public static int tab_daily_inactivated_beach = 2131233259;
	public static int tab_daily_inactivated_grove = 2131233260;
	public static int tab_daily_inactivated_sea = 2131233261;
	public static int tab_daily_inactivated_sky = 2131233262;
	public static int tab_discover_activated = 2131233263;
	public static int tab_discover_inactivated = 2131233264;
	public static int tab_event_activated = 2131233265;
	public static int tab_event_inactivated = 2131233266;
	/**
	 * tab_indicator (2131233267) sorts between the event and library tab entries. The library set
	 * therefore starts at 2131233268, not next to the other indicator entries.
	 */
	public static int tab_indicator = 2131233267;
	public static int tab_library_activated = 2131233268;
	public static int tab_library_activated_aurora_plume = 2131233269;
	public static int tab_library_activated_beach = 2131233270;
	public static int tab_library_activated_grove = 2131233271;
	public static int tab_library_activated_sea = 2131233272;
	public static int tab_library_activated_sky = 2131233273;
	public static int tab_library_inactivated = 2131233274;
	public static int tab_library_inactivated_aurora_plume = 2131233275;
	public static int tab_library_inactivated_beach = 2131233276;
	public static int tab_library_inactivated_grove = 2131233277;
	public static int tab_library_inactivated_sea = 2131233278;
	public static int tab_library_inactivated_sky = 2131233279;
	public static int tab_module_activated = 2131233280;
	public static int tab_module_inactivated = 2131233281;
	public static int tab_my_works_activated = 2131233282;
	public static int tab_my_works_activated_aurora_plume = 2131233283;
	public static int tab_my_works_activated_beach = 2131233284;
	public static int tab_my_works_activated_grove = 2131233285;
	public static int tab_my_works_activated_sea = 2131233286;
	public static int tab_my_works_activated_sky = 2131233287;
	public static int tab_my_works_inactivated = 2131233288;
	public static int tab_my_works_inactivated_aurora_plume = 2131233289;
	public static int tab_my_works_inactivated_beach = 2131233290;
	public static int tab_my_works_inactivated_grove = 2131233291;
	public static int tab_my_works_inactivated_sea = 2131233292;
	public static int tab_my_works_inactivated_sky = 2131233293;
	public static int tab_news_activated = 2131233294;
	public static int tab_news_inactivated = 2131233295;
	public static int tab_ranking_activated = 2131233296;
	public static int tab_ranking_inactivated = 2131233297;
	public static int tab_red_dot = 2131233298;
	public static int tab_theme_activated = 2131233299;
	public static int tab_theme_activated_aurora_plume = 2131233300;
	public static int tab_theme_activated_beach = 2131233301;
	public static int tab_theme_activated_grove = 2131233302;
	public static int tab_theme_activated_sea = 2131233303;
	public static int tab_theme_activated_sky = 2131233304;
	public static int tab_theme_inactivated = 2131233305;
	public static int tab_theme_inactivated_aurora_plume = 2131233306;
	public static int tab_theme_inactivated_beach = 2131233307;
	public static int tab_theme_inactivated_grove = 2131233308;
	public static int tab_theme_inactivated_sea = 2131233309;
	public static int tab_theme_inactivated_sky = 2131233310;
	public static int tab_vip_activated = 2131233311;
	public static int tab_vip_inactivated = 2131233312;
	public static int tag_animated = 2131233313;
	public static int tag_blend = 2131233314;
	public static int tag_daily = 2131233315;
	public static int tag_featured = 2131233316;
	public static int tag_finished = 2131233317;
	public static int tag_gift = 2131233318;
	public static int tag_hot = 2131233319;
	public static int tag_mystery = 2131233320;
	public static int tag_new = 2131233321;
	public static int tag_progress_bg = 2131233322;
	public static int tag_reward_check_in = 2131233323;
	public static int tag_special = 2131233324;
	public static int tag_subscribe_bg_save = 2131233325;
	public static int tag_vip = 2131233326;
	public static int tag_wallpaper = 2131233327;
	public static int task_detail_dialog_btn_bg = 2131233328;
	public static int task_finish_tile_bg = 2131233329;
	public static int task_finished_bg = 2131233330;
	/**
	 * Each header entry is 6 above the continue-button entry with the same suffix, for example
	 * _grove 2131233334 against 2131233340.
	 */
	public static int task_finished_btn_continue_bg = 2131233331;
	public static int task_finished_btn_continue_bg_aurora = 2131233332;
	public static int task_finished_btn_continue_bg_beach = 2131233333;
	public static int task_finished_btn_continue_bg_grove = 2131233334;
	public static int task_finished_btn_continue_bg_sea = 2131233335;
	public static int task_finished_btn_continue_bg_sky = 2131233336;
	public static int task_finished_header = 2131233337;
	public static int task_finished_header_aurora = 2131233338;
	public static int task_finished_header_beach = 2131233339;
	public static int task_finished_header_grove = 2131233340;
	public static int task_finished_header_sea = 2131233341;
	public static int task_finished_header_sky = 2131233342;
	public static int task_list_item_border = 2131233343;
	public static int task_list_item_border_wallpaper = 2131233344;
	public static int task_list_item_loading_border = 2131233345;
	/**
	 * Four values are skipped before this entry. The frames follow value = 2131233350 + NN for NN
	 * from 00 to 17, and touch_animation_list comes right after at 2131233368.
	 */
	public static int touch_animation_00 = 2131233350;
	public static int touch_animation_01 = 2131233351;
	public static int touch_animation_02 = 2131233352;
	public static int touch_animation_03 = 2131233353;
	public static int touch_animation_04 = 2131233354;
	public static int touch_animation_05 = 2131233355;
	public static int touch_animation_06 = 2131233356;
	public static int touch_animation_07 = 2131233357;
	public static int touch_animation_08 = 2131233358;
	public static int touch_animation_09 = 2131233359;
	public static int touch_animation_10 = 2131233360;
	public static int touch_animation_11 = 2131233361;
	public static int touch_animation_12 = 2131233362;
	public static int touch_animation_13 = 2131233363;
	public static int touch_animation_14 = 2131233364;
	public static int touch_animation_15 = 2131233365;
	public static int touch_animation_16 = 2131233366;
	public static int touch_animation_17 = 2131233367;
	public static int touch_animation_list = 2131233368;
	/**
	 * After touch_animation_list (2131233368) the next value is 2131233456, so 87 values in
	 * between are held by no field.
	 */
	public static int tv_daily_play = 2131233456;
	public static int unlock_card_btn_icon = 2131233457;
	/**
	 * _land (2131233463) sorts between _grove and _sea, so the wallpaper forms are 7 above
	 * _aurora, _beach and _grove but only 6 above _sea and _sky. For example, _beach 2131233461
	 * pairs with 2131233468, and _sea 2131233464 with 2131233470. Do not assume one fixed offset.
	 */
	public static int video_finish = 2131233459;
	public static int video_finish_aurora = 2131233460;
	public static int video_finish_beach = 2131233461;
	public static int video_finish_grove = 2131233462;
	public static int video_finish_land = 2131233463;
	public static int video_finish_sea = 2131233464;
	public static int video_finish_sky = 2131233465;
	public static int video_finish_wallpaper = 2131233466;
	public static int video_finish_wallpaper_aurora = 2131233467;
	public static int video_finish_wallpaper_beach = 2131233468;
	public static int video_finish_wallpaper_grove = 2131233469;
	public static int video_finish_wallpaper_sea = 2131233470;
	public static int video_finish_wallpaper_sky = 2131233471;
	public static int view_reward_bg = 2131233472;
	public static int wallpaper_task_finished_btn_continue_bg = 2131233474;
	/**
	 * This is the largest value in the class. From 2131230850 up to here there are 2,626 values,
	 * of which 1,730 are held by fields and 896 by none.
	 */
	public static int widget_dialog_preview = 2131233475;
}

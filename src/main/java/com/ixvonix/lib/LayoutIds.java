/*
 * Holds integer ids for layouts as public static int fields of an abstract class, so code reads
 * them as LayoutIds.name without making an instance. No field is final, so each is a mutable
 * static shared by all readers: a read returns the field's current value at run time rather than a
 * constant copied into the caller, and an assignment anywhere changes what every later read sees.
 * Because these fields are not constant expressions, they cannot be used as case labels in a
 * switch, so comparisons against them need if/else. The values increase from the first field to
 * the last, and the fields are declared in alphabetical order of name.
 */
package com.ixvonix.lib;

// Layout resource ids.
public abstract class LayoutIds {
  /**
   * The first and smallest value in the class, 2131558428. The next field is one higher,
   * 2131558429, but the values are not contiguous throughout, so an id cannot be derived from
   * another by adding an offset; always read the named field.
   */
  public static int activity_achievement_detail_layout = 2131558428;

  public static int activity_achievement_finish = 2131558429;

  public static int activity_add_widget = 2131558430;

  /**
   * The value jumps here from 2131558430 to 2131558433, so no field in this class holds 2131558431
   * or 2131558432; adjacency in the source does not mean adjacent numbers.
   */
  public static int activity_category_datail = 2131558433;

  public static int activity_crash_list_layout = 2131558434;

  public static int activity_daily_quest_reward_finish = 2131558435;

  public static int activity_developer = 2131558436;

  public static int activity_diamond_reward_finish = 2131558437;

  public static int activity_event_report = 2131558438;

  public static int activity_feedback = 2131558439;

  public static int activity_feedback_aurora = 2131558440;

  /**
   * The value skips from 2131558440 to 2131558442, one of several small gaps in the sequence.
   */
  public static int activity_halloween_promotion = 2131558442;

  public static int activity_halloween_promotion_store = 2131558443;

  /**
   * This field and the five after it extend the same name with the suffixes test, then
   * test_aurora, test_beach, test_grove, test_sea and test_sky, each with its own value from
   * 2131558444 to 2131558449; nothing in this class maps a suffix to its id, so a caller choosing
   * among them has to name each field directly.
   */
  public static int activity_halloween_promotion_store_test = 2131558444;

  public static int activity_halloween_promotion_store_test_aurora = 2131558445;

  public static int activity_halloween_promotion_store_test_beach = 2131558446;

  public static int activity_halloween_promotion_store_test_grove = 2131558447;

  public static int activity_halloween_promotion_store_test_sea = 2131558448;

  public static int activity_halloween_promotion_store_test_sky = 2131558449;

  /**
   * The value skips from 2131558449 to 2131558451.
   */
  public static int activity_log_in = 2131558451;

  public static int activity_module_daily_datail = 2131558452;

  public static int activity_module_datail = 2131558453;

  public static int activity_module_designer_datail = 2131558454;

  public static int activity_module_event_color_next = 2131558455;

  public static int activity_module_theme = 2131558456;

  public static int activity_painting_task = 2131558458;

  /**
   * Five ids with the suffixes aurora, beach, grove, sea and sky sit beside the plain painting
   * task id; activity_painting_task_list is interleaved among them at 2131558462 because it sorts
   * alphabetically between grove and sea.
   */
  public static int activity_painting_task_aurora = 2131558459;

  public static int activity_painting_task_beach = 2131558460;

  public static int activity_painting_task_grove = 2131558461;

  public static int activity_painting_task_list = 2131558462;

  public static int activity_painting_task_sea = 2131558463;

  public static int activity_painting_task_sky = 2131558464;

  public static int activity_push_test_layout = 2131558465;

  public static int activity_questionnaire = 2131558466;

  public static int activity_search = 2131558467;

  public static int activity_select_theme = 2131558468;

  public static int activity_settings = 2131558469;

  public static int activity_settings_grouped = 2131558470;

  /**
   * Unlike the other suffixed groups in this class, this variant's suffix is aurora_plume rather
   * than aurora; a search for the aurora suffix alone will not find it.
   */
  public static int activity_settings_grouped_aurora_plume = 2131558471;

  public static int activity_settings_grouped_beach = 2131558472;

  public static int activity_settings_grouped_grove = 2131558473;

  public static int activity_settings_grouped_sea = 2131558474;

  public static int activity_settings_grouped_sky = 2131558475;

  public static int activity_splash = 2131558476;

  public static int activity_task_finish_encourage = 2131558477;

  public static int activity_task_finished = 2131558478;

  public static int activity_task_finished_simple = 2131558479;

  public static int activity_task_finished_with_recommend = 2131558480;

  public static int activity_theme_datail = 2131558481;

  public static int activity_theme_reward = 2131558482;

  public static int activity_ui_test_layout = 2131558483;

  public static int activity_wallpaper_task_finished = 2131558484;

  public static int activity_wallpaper_task_finished_with_recommend = 2131558485;

  public static int activity_wallpaper_task_finished_with_recommend_new = 2131558486;

  /**
   * A large jump follows the activity group, from 2131558486 to 2131558499; after this field the
   * next value jumps again to 2131558715.
   */
  public static int bg_fragment_coupons = 2131558499;

  /**
   * The ids from here to detail_ad_view_ad_admob_v7 are consecutive, 2131558715 to 2131558723; no
   * field carries the v3 suffix.
   */
  public static int detail_ad_admob_unified_native_ad_view = 2131558715;

  public static int detail_ad_view_ad_admob = 2131558716;

  public static int detail_ad_view_ad_admob_v1 = 2131558717;

  public static int detail_ad_view_ad_admob_v1_small = 2131558718;

  public static int detail_ad_view_ad_admob_v2 = 2131558719;

  public static int detail_ad_view_ad_admob_v4 = 2131558720;

  public static int detail_ad_view_ad_admob_v5 = 2131558721;

  public static int detail_ad_view_ad_admob_v6 = 2131558722;

  public static int detail_ad_view_ad_admob_v7 = 2131558723;

  public static int detail_banner_ad = 2131558724;

  public static int dialog_achievement_unfinished = 2131558725;

  public static int dialog_betty_daily_guide = 2131558726;

  public static int dialog_bottom_calendar = 2131558727;

  public static int dialog_calendar_guide = 2131558728;

  public static int dialog_crash_detail_layout = 2131558729;

  public static int dialog_daily_badge_collect_success = 2131558730;

  public static int dialog_daily_image_painting_result_layout = 2131558731;

  public static int dialog_delete_confirm = 2131558732;

  public static int dialog_diamond_purchase_confirm = 2131558733;

  public static int dialog_download_apk_reward_layout = 2131558734;

  /**
   * The value skips from 2131558734 to 2131558736; the name is used exactly as spelled, so a
   * reference must match it letter for letter.
   */
  public static int dialog_event_unlcok_guide = 2131558736;

  public static int dialog_exit_detail_confirm = 2131558737;

  public static int dialog_exit_painting_open_gp_layout = 2131558738;

  public static int dialog_fragment_task_detail = 2131558739;

  public static int dialog_fragment_task_detail_simple = 2131558740;

  public static int dialog_fragment_task_detail_with_recommend_list = 2131558741;

  public static int dialog_fragment_wallpaper_task_detail = 2131558742;

  public static int dialog_get_check_in_gift_layout = 2131558743;

  public static int dialog_get_double_reward_layout = 2131558744;

  public static int dialog_get_reward_layout = 2131558745;

  public static int dialog_gift_picture_layout = 2131558746;

  public static int dialog_greet_card_guide = 2131558747;

  public static int dialog_guide_daily_badge = 2131558748;

  public static int dialog_highlight_image = 2131558749;

  public static int dialog_log_in_on_different_device = 2131558750;

  public static int dialog_log_out = 2131558751;

  public static int dialog_long_press_guide = 2131558752;

  public static int dialog_low_pumpkin = 2131558753;

  public static int dialog_lucky_flop_layout = 2131558754;

  public static int dialog_network_error = 2131558755;

  public static int dialog_news_module_guide = 2131558756;

  public static int dialog_offline_apk = 2131558757;

  public static int dialog_old_user_reward_layout = 2131558758;

  public static int dialog_open_gift = 2131558759;

  public static int dialog_privacy_policy = 2131558760;

  public static int dialog_promote_app = 2131558761;

  public static int dialog_promotion_store_jigsaw = 2131558762;

  public static int dialog_push_preview = 2131558763;

  public static int dialog_rate_us = 2131558764;

  public static int dialog_rate_us_aurora = 2131558765;

  public static int dialog_rate_us_new = 2131558766;

  public static int dialog_remove_ad_layout = 2131558767;

  /**
   * The plain id and its five suffixed variants run consecutively from 2131558768 to 2131558773.
   */
  public static int dialog_remove_mark = 2131558768;

  public static int dialog_remove_mark_aurora = 2131558769;

  public static int dialog_remove_mark_beach = 2131558770;

  public static int dialog_remove_mark_grove = 2131558771;

  public static int dialog_remove_mark_sea = 2131558772;

  public static int dialog_remove_mark_sky = 2131558773;

  public static int dialog_remove_watermark_confirm = 2131558774;

  public static int dialog_restart_confirm = 2131558775;

  public static int dialog_reward_break = 2131558776;

  public static int dialog_reward_loading_edge_first = 2131558777;

  public static int dialog_reward_loading_hint = 2131558778;

  public static int dialog_reward_loading_unlock = 2131558779;

  public static int dialog_reward_loading_unlock_support_diamond = 2131558780;

  public static int dialog_running_check_in_reward = 2131558781;

  public static int dialog_search_upgraded_layout = 2131558782;

  public static int dialog_settings = 2131558783;

  public static int dialog_settings_clear_cache = 2131558784;

  /**
   * The same six-name pattern as the grouped settings activity: a plain id, then aurora_plume,
   * beach, grove, sea and sky variants, consecutive from 2131558785 to 2131558790.
   */
  public static int dialog_settings_fill_animation = 2131558785;

  public static int dialog_settings_fill_animation_aurora_plume = 2131558786;

  public static int dialog_settings_fill_animation_beach = 2131558787;

  public static int dialog_settings_fill_animation_grove = 2131558788;

  public static int dialog_settings_fill_animation_sea = 2131558789;

  public static int dialog_settings_fill_animation_sky = 2131558790;

  public static int dialog_settings_highlight_areas = 2131558791;

  public static int dialog_share_greet_tips = 2131558792;

  public static int dialog_task_layout = 2131558793;

  public static int dialog_ugc_logout = 2131558794;

  public static int dialog_unlock_all_event = 2131558795;

  public static int dialog_unlock_daily_badge = 2131558796;

  public static int dialog_unlock_living_task_layout = 2131558797;

  public static int dialog_welcome_old_user_layout = 2131558798;

  public static int discover_item_exhibition_layout = 2131558799;

  public static int discover_item_exhibition_wallpaper_layout = 2131558800;

  public static int discover_item_lucky_flop_layout = 2131558801;

  /**
   * The value skips from 2131558801 to 2131558803, and the next field jumps from 2131558803 to
   * 2131558819.
   */
  public static int exit_dialog_merc_ad = 2131558803;

  public static int finish_ad_admob_unified_native_ad_view = 2131558819;

  public static int finish_banner_ad = 2131558820;

  public static int fragment_badge_quest = 2131558821;

  public static int fragment_badge_quest_all = 2131558822;

  public static int fragment_badge_quest_collected = 2131558823;

  public static int fragment_badge_quest_detail = 2131558824;

  public static int fragment_badge_quest_reward = 2131558825;

  public static int fragment_bonus_reward = 2131558826;

  public static int fragment_category = 2131558827;

  public static int fragment_daily_badge = 2131558828;

  public static int fragment_daily_quest_reward = 2131558829;

  public static int fragment_discover_exhibition_reward = 2131558830;

  public static int fragment_discover_layout = 2131558831;

  public static int fragment_event = 2131558832;

  public static int fragment_free_vip = 2131558833;

  public static int fragment_horizontal_task_list = 2131558834;

  public static int fragment_library_to_moduletheme = 2131558835;

  public static int fragment_local_task_list_container = 2131558836;

  public static int fragment_new_event = 2131558837;

  public static int fragment_new_user_first_painting_reward = 2131558838;

  public static int fragment_news_module = 2131558839;

  public static int fragment_news_reward = 2131558840;

  public static int fragment_paint_color_daily = 2131558841;

  public static int fragment_painting_task_list = 2131558842;

  public static int fragment_painting_task_list_container = 2131558843;

  public static int fragment_painting_task_list_with_refresh = 2131558844;

  public static int fragment_placeholder_layout = 2131558845;

  public static int fragment_search_list = 2131558846;

  public static int fragment_search_list_list = 2131558847;

  public static int fragment_theme = 2131558848;

  public static int halloween_layout_promotion_plan_content = 2131558849;

  public static int halloween_layout_promotion_plan_month = 2131558850;

  public static int halloween_layout_promotion_plan_week = 2131558851;

  public static int halloween_layout_promotion_plan_year = 2131558852;

  public static int halloween_layout_promotion_plan_year_halloween = 2131558853;

  public static int halloween_layout_promotion_remove_ads = 2131558854;

  public static int halloween_view_tab_indicator = 2131558855;

  /**
   * A jump from 2131558855 to 2131558871 follows the halloween group.
   */
  public static int item_achievement_detail_layout = 2131558871;

  public static int item_achievement_finish_badge_layout = 2131558872;

  /**
   * The value skips from 2131558872 to 2131558877.
   */
  public static int item_sign_layout = 2131558877;

  public static int item_sign_seventh_layout = 2131558878;

  public static int item_task_layout = 2131558879;

  public static int layout_achievement_badge_list_item = 2131558880;

  public static int layout_achievement_list_header = 2131558881;

  public static int layout_achievement_list_item = 2131558882;

  public static int layout_achievement_return_day_in_library = 2131558883;

  public static int layout_ad_ticket_count = 2131558884;

  /**
   * The value skips from 2131558884 to 2131558886.
   */
  public static int layout_auto_scroll_item = 2131558886;

  public static int layout_auto_scroll_item_wallpaper = 2131558887;

  public static int layout_badge_collect_success = 2131558888;

  public static int layout_badge_daily_badge_item = 2131558889;

  public static int layout_badge_daily_paint_item = 2131558890;

  public static int layout_badge_daily_paint_wallpaper_item = 2131558891;

  public static int layout_badge_quest_all_list_item = 2131558892;

  public static int layout_badge_quest_collected_list_item = 2131558893;

  public static int layout_badge_quest_detail_header = 2131558894;

  public static int layout_badge_quest_guide = 2131558895;

  public static int layout_badge_quest_task_item = 2131558896;

  public static int layout_badge_quest_task_list_banner = 2131558897;

  public static int layout_banner_category = 2131558898;

  public static int layout_banner_image = 2131558899;

  public static int layout_bonus_banner = 2131558900;

  public static int layout_bottom_left_player = 2131558901;

  public static int layout_bottom_tab = 2131558902;

  public static int layout_card_award_animation = 2131558903;

  public static int layout_card_event_count = 2131558904;

  public static int layout_card_event_first = 2131558905;

  public static int layout_card_event_history_list_header = 2131558906;

  public static int layout_card_event_history_list_item = 2131558907;

  public static int layout_card_event_list_item = 2131558908;

  public static int layout_card_page_event_list_item = 2131558909;

  public static int layout_card_tips = 2131558910;

  public static int layout_category_item = 2131558911;

  public static int layout_category_list_ad_banner = 2131558912;

  public static int layout_category_list_transfer_item = 2131558913;

  public static int layout_check_in_item = 2131558914;

  public static int layout_christmas_store = 2131558915;

  public static int layout_coupon_item = 2131558916;

  public static int layout_daily_detail_today = 2131558917;

  public static int layout_daily_detail_wallpaper_today = 2131558918;

  public static int layout_daily_month_item = 2131558919;

  public static int layout_daily_rewards_item = 2131558920;

  public static int layout_daily_task_banner_item = 2131558921;

  public static int layout_detail_recommend_list_footer = 2131558922;

  public static int layout_detail_recommend_list_header = 2131558923;

  public static int layout_detail_wallpaper_recommend_list_header = 2131558924;

  public static int layout_diamond_add_container = 2131558925;

  public static int layout_event_lock_view = 2131558926;

  public static int layout_event_theme_item = 2131558927;

  public static int layout_explore_more = 2131558928;

  public static int layout_feedback_list_item = 2131558929;

  public static int layout_finish_activity_daily_quest = 2131558930;

  public static int layout_finish_banner_ad = 2131558931;

  public static int layout_finish_native_ad_continue_button = 2131558932;

  public static int layout_finish_recommend_list_footer = 2131558933;

  public static int layout_finish_recommend_list_header = 2131558934;

  public static int layout_free_vip_task = 2131558935;

  public static int layout_gift_item = 2131558936;

  public static int layout_halloween_iab_item = 2131558937;

  public static int layout_halloween_promotion_store_hints_plan = 2131558938;

  public static int layout_halloween_promotion_store_hints_plan_item = 2131558939;

  public static int layout_halloween_promotion_store_hints_plan_large = 2131558940;

  public static int layout_hint_guide = 2131558941;

  public static int layout_loading = 2131558942;

  public static int layout_local_empty = 2131558943;

  public static int layout_local_empty_full_height = 2131558944;

  public static int layout_local_recommend_header = 2131558945;

  public static int layout_local_recommend_header_with_ad = 2131558946;

  public static int layout_local_ugc_task_brief_item = 2131558947;

  public static int layout_module_daily_detail_item = 2131558948;

  public static int layout_module_daily_detail_today = 2131558949;

  public static int layout_module_daily_detail_wallpaper_item = 2131558950;

  public static int layout_module_designer_follow_button = 2131558951;

  public static int layout_module_diamond_non_subscribe = 2131558952;

  public static int layout_module_diamond_subscribe = 2131558953;

  public static int layout_module_theme_list_banner_item = 2131558954;

  public static int layout_module_theme_list_square_item = 2131558955;

  public static int layout_my_art_achieved = 2131558956;

  public static int layout_my_work_top_view = 2131558957;

  public static int layout_my_work_top_view_achievement_badge_list = 2131558958;

  public static int layout_my_work_top_view_click_to_sync = 2131558959;

  public static int layout_my_work_top_view_log_in = 2131558960;

  public static int layout_nav_pager_item = 2131558961;

  public static int layout_new_card_event = 2131558962;

  public static int layout_news_banner_item = 2131558963;

  public static int layout_news_bottom = 2131558964;

  public static int layout_news_event_item = 2131558965;

  public static int layout_news_store_item = 2131558966;

  public static int layout_news_task_item = 2131558967;

  public static int layout_news_title = 2131558968;

  public static int layout_no_data = 2131558969;

  public static int layout_paint_guide = 2131558970;

  public static int layout_painting_task_brief_item = 2131558971;

  public static int layout_painting_task_brief_item_margin = 2131558972;

  public static int layout_painting_task_brief_long_click_collect_item = 2131558973;

  public static int layout_painting_task_brief_promotion_item = 2131558974;

  public static int layout_painting_task_brief_staggered_item_margin = 2131558975;

  public static int layout_painting_task_brief_staggered_wallpaper_item = 2131558976;

  public static int layout_painting_task_brief_wallpaper_item = 2131558977;

  public static int layout_painting_task_finish_brief_item_margin = 2131558978;

  public static int layout_play_music = 2131558979;

  public static int layout_play_music_button = 2131558980;

  public static int layout_promotion_plan_content_test = 2131558981;

  /**
   * The month and year plan groups each hold a plain test id and five suffixed variants,
   * consecutive from 2131558982 to 2131558993.
   */
  public static int layout_promotion_plan_month_test = 2131558982;

  public static int layout_promotion_plan_month_test_aurora = 2131558983;

  public static int layout_promotion_plan_month_test_beach = 2131558984;

  public static int layout_promotion_plan_month_test_grove = 2131558985;

  public static int layout_promotion_plan_month_test_sea = 2131558986;

  public static int layout_promotion_plan_month_test_sky = 2131558987;

  public static int layout_promotion_plan_year_test = 2131558988;

  public static int layout_promotion_plan_year_test_aurora = 2131558989;

  public static int layout_promotion_plan_year_test_beach = 2131558990;

  public static int layout_promotion_plan_year_test_grove = 2131558991;

  public static int layout_promotion_plan_year_test_sea = 2131558992;

  public static int layout_promotion_plan_year_test_sky = 2131558993;

  public static int layout_promotion_store_coupons_plan_card_test = 2131558994;

  public static int layout_promotion_store_hints_plan_card_test = 2131558995;

  public static int layout_promotion_store_hints_plan_card_test_aurora = 2131558996;

  public static int layout_promotion_store_hints_plan_card_test_beach = 2131558997;

  /**
   * The suffix on this field is spelled gorve, while the rest of its group, 2131558995 to
   * 2131559000, uses grove; code that builds or searches for names by suffix has to account for
   * the exact spelling.
   */
  public static int layout_promotion_store_hints_plan_card_test_gorve = 2131558998;

  public static int layout_promotion_store_hints_plan_card_test_sea = 2131558999;

  public static int layout_promotion_store_hints_plan_card_test_sky = 2131559000;

  public static int layout_purchase_hints_button = 2131559001;

  public static int layout_push_gift_item = 2131559002;

  public static int layout_push_staggered_gift_item = 2131559003;

  public static int layout_recommend_event_first = 2131559004;

  public static int layout_recommend_item = 2131559005;

  public static int layout_recommend_list_ad_banner = 2131559006;

  public static int layout_recommend_list_transfer_item = 2131559007;

  public static int layout_reward_notify = 2131559008;

  public static int layout_search_hot_title = 2131559009;

  public static int layout_search_no_result_title = 2131559010;

  public static int layout_search_recent_query = 2131559011;

  public static int layout_search_recent_title = 2131559012;

  public static int layout_search_recommend_query = 2131559013;

  public static int layout_search_recommend_title = 2131559014;

  public static int layout_search_title = 2131559015;

  public static int layout_section_group_id = 2131559016;

  public static int layout_settings_anim_effect_item = 2131559017;

  public static int layout_settings_highlight_area_item = 2131559018;

  public static int layout_store_subscribe_button = 2131559019;

  public static int layout_task_finish_preview = 2131559020;

  public static int layout_task_finished_daily_pop_view = 2131559021;

  public static int layout_task_finished_wallpaper = 2131559022;

  public static int layout_task_finished_with_scroll_down = 2131559023;

  public static int layout_task_finished_with_scroll_down_simple = 2131559024;

  public static int layout_task_list_container_tab = 2131559025;

  public static int layout_theme_item_view = 2131559026;

  public static int layout_ugc_task_brief_item = 2131559027;

  public static int layout_ugc_upload_item = 2131559028;

  public static int layout_wallpaper_finish_expand_list = 2131559029;

  public static int layout_wallpaper_task_finished_with_scroll_down = 2131559030;

  public static int layout_widget_reward = 2131559031;

  public static int library_list_ad_view = 2131559032;

  public static int library_list_banner_ad = 2131559033;

  public static int library_top_admob_unified_native_ad_view = 2131559034;

  /**
   * The value jumps from 2131559034 to 2131559147 between the library ids and this one.
   */
  public static int module_detail_banner_mask_title = 2131559147;

  /**
   * The value jumps from 2131559147 to 2131559180.
   */
  public static int my_work_ad_admob_unified_native_ad_view = 2131559180;

  public static int my_work_banner_ad = 2131559181;

  /**
   * The value jumps from 2131559181 to 2131559199; the painting task loading ids that follow run
   * consecutively to 2131559205.
   */
  public static int painting_loading_layout = 2131559199;

  public static int painting_task_loading_layout = 2131559200;

  public static int painting_task_loading_layout_aurora = 2131559201;

  public static int painting_task_loading_layout_beach = 2131559202;

  public static int painting_task_loading_layout_grove = 2131559203;

  public static int painting_task_loading_layout_sea = 2131559204;

  public static int painting_task_loading_layout_sky = 2131559205;

  /**
   * The value jumps from 2131559205 to 2131559231.
   */
  public static int recommend_list_ad_view = 2131559231;

  public static int recommend_list_banner_ad = 2131559232;

  /**
   * The value jumps from 2131559232 to 2131559249.
   */
  public static int view_achievement_return_day = 2131559249;

  public static int view_achievement_return_day_level_item = 2131559250;

  public static int view_discover_pop_layout = 2131559251;

  public static int view_hint_animation = 2131559252;

  public static int view_no_data = 2131559253;

  public static int view_notification_in_progress = 2131559254;

  /**
   * The value jumps from 2131559254 to 2131559266.
   */
  public static int view_rate_us_star = 2131559266;

  public static int view_tab_indicator = 2131559267;

  public static int view_tab_indicator_aurora_plume = 2131559268;

  public static int view_tab_indicator_beach = 2131559269;

  /**
   * Two gift variants, gift_grove and gift_sea, sort before the plain grove and sea ids, so the
   * tab indicator ids are not grouped by suffix in numeric order.
   */
  public static int view_tab_indicator_gift_grove = 2131559270;

  public static int view_tab_indicator_gift_sea = 2131559271;

  public static int view_tab_indicator_grove = 2131559272;

  public static int view_tab_indicator_push_gift = 2131559273;

  public static int view_tab_indicator_sea = 2131559274;

  public static int view_tab_indicator_sky = 2131559275;

  public static int view_task_completed_layout = 2131559276;

  public static int viewstub_collect_animation_view = 2131559277;

  public static int viewstub_loading_view = 2131559278;

  /**
   * The last and largest value in the class, 2131559279.
   */
  public static int viewstub_reward_notify = 2131559279;
}

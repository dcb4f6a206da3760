/*
 * Holds a flat table of named integer values, one public static int field per color-named key,
 * with no methods and no instance state. Other code reads the fields by name; nothing in this
 * class reads them itself. The fields are not final, so they are not compile-time constants.
 * Callers therefore fetch each value from this class at run time instead of having it copied into
 * their own code, and no field can appear as a switch case label. Down the file the values
 * strictly ascend, which makes each one distinct, but they skip many numbers along the way.
 */
package com.ixvonix.lib;

/**
 * Declared abstract so that nothing can create it with new, yet it has no abstract members, so
 * every use goes through the static fields. The fields are set when the class is initialized,
 * which first happens when code reads or writes one of them. The initializers are plain literals
 * with no dependence on each other, so their declaration order does not affect any value. A
 * subclass could still be declared, and a field read through that subclass name yields the same
 * single shared value.
 */
public abstract class ColorRes
{
    /**
     * The table has 474 fields in all. This first field holds the smallest value, 2131099678, and
     * the last holds the largest, 2131101182. That range covers 1505 numbers, so roughly two in
     * three numbers inside it belong to no field. Code that turns a value back into a name must
     * handle a miss rather than assume every number in the range is present.
     */
    public static int achievement_remind_desc_text_color = 2131099678;
    /**
     * This start and end pair shows how the numbers follow the sorted field names rather than any
     * visual order. The end field holds 2131099679 and the start field holds the next value,
     * 2131099680, because end sorts ahead of start. Code that pairs such fields by increasing
     * value would get the two ends swapped.
     */
    public static int achievement_unfinished_button_bg_color_end = 2131099679;
    public static int achievement_unfinished_button_bg_color_start = 2131099680;
    /**
     * Numbering jumps here. This field is 2131099681 and the next is 2131099683, so no field in
     * this class holds 2131099682. Adding one to a value is therefore not a reliable way to reach
     * the next field.
     */
    public static int ad_break_button_text_color = 2131099681;
    public static int ad_dialog_subtitle_text_color = 2131099683;
    public static int ad_native_banner_text_color_primary = 2131099684;
    public static int ad_native_banner_text_color_secondary = 2131099685;
    public static int add_widget_point_color = 2131099686;
    public static int add_widget_step1_content_color = 2131099687;
    public static int add_widget_step_title_color = 2131099688;
    public static int add_widget_title_color = 2131099689;
    /**
     * This field is 2131099691 and the next is 2131099719, a gap of 27 numbers that no field here
     * uses. A new field placed between these names in sorted order would need a number from that
     * gap to keep the ascending order.
     */
    public static int alpha_white = 2131099691;
    /**
     * The fields that share this prefix run on consecutive numbers, 2131099719 through 2131099748,
     * with no holes. That contiguity comes only from the literals as written, and nothing in the
     * class enforces it.
     */
    public static int badge_all_text_color = 2131099719;
    public static int badge_collect_success_desc = 2131099720;
    public static int badge_collected_success_congratulations_text_color = 2131099721;
    public static int badge_detail_max_text = 2131099722;
    public static int badge_detail_name_text = 2131099723;
    public static int badge_detail_top_tips_text_color = 2131099724;
    public static int badge_name_text_color = 2131099725;
    public static int badge_notification_text_color = 2131099726;
    public static int badge_quest_collected_item_text_color = 2131099727;
    public static int badge_quest_detail_complete_text_color = 2131099728;
    public static int badge_quest_detail_description_text_color = 2131099729;
    public static int badge_quest_detail_item_bg_color = 2131099730;
    public static int badge_quest_no_data_button_text_color = 2131099731;
    public static int badge_quest_no_data_description_text_color = 2131099732;
    public static int badge_quest_progress_complete_text_color = 2131099733;
    public static int badge_quest_reward_desc_text_color = 2131099734;
    public static int badge_quest_reward_name_text_color = 2131099735;
    public static int badge_quest_reward_text_color = 2131099736;
    /**
     * These four state fields sit on consecutive values, 2131099737 to 2131099740, ordered by
     * their suffixes collected, coming_soon, uncollected and unfinished. The order follows
     * spelling, not any progression between states. Unfinished is last, at 2131099740, even though
     * uncollected sorts just before it.
     */
    public static int badge_quest_state_color_collected = 2131099737;
    public static int badge_quest_state_color_coming_soon = 2131099738;
    public static int badge_quest_state_color_uncollected = 2131099739;
    public static int badge_quest_state_color_unfinished = 2131099740;
    public static int badge_quest_tab_divider_color = 2131099741;
    public static int badge_quest_tab_text_color = 2131099742;
    public static int badge_reward_bg_no_select = 2131099743;
    public static int badge_reward_count_text_no_select = 2131099744;
    public static int badge_reward_stroke_no_select = 2131099745;
    public static int badge_title_text_no_select = 2131099746;
    public static int badge_title_text_select = 2131099747;
    public static int badge_view_my_badge_text_color = 2131099748;
    /**
     * The active and normal fields are adjacent, at 2131099749 and 2131099750. Active comes first
     * only because it sorts first.
     */
    public static int banner_indicator_active = 2131099749;
    public static int banner_indicator_normal = 2131099750;
    public static int bg_add_widget = 2131099751;
    public static int bg_daily_today_preview = 2131099752;
    public static int bg_feedback_color = 2131099753;
    public static int bg_feedback_color_end = 2131099754;
    public static int bg_fragment_color = 2131099755;
    public static int bg_free_vip_button = 2131099756;
    public static int bg_free_vip_task_button = 2131099757;
    public static int bg_free_vip_use_disable_color = 2131099758;
    public static int bg_free_vip_week_button = 2131099759;
    public static int bg_history_card_event_item = 2131099760;
    public static int bg_living_tag_color = 2131099761;
    public static int bg_lucky_flop_dialog = 2131099762;
    public static int bg_new_count_tips = 2131099763;
    public static int bg_new_tips_text_color = 2131099764;
    public static int bg_painting_task_list_container_tab_color = 2131099765;
    public static int bg_theme_event_color = 2131099766;
    public static int bg_unlock_event_button_end = 2131099767;
    public static int bg_unlock_event_button_start = 2131099768;
    /**
     * Within this long run the numbers keep to name order rather than grouping by button. The
     * diamond_end field is 2131099769 and diamond_start is 2131099770, while the plain end field
     * at 2131099771 comes before get_end and get_start at 2131099772 and 2131099773. The plain
     * start field lands later, at 2131099774.
     */
    public static int bg_unlock_reward_loading_dialog_unlock_button_diamond_end = 2131099769;
    public static int bg_unlock_reward_loading_dialog_unlock_button_diamond_start = 2131099770;
    public static int bg_unlock_reward_loading_dialog_unlock_button_end = 2131099771;
    public static int bg_unlock_reward_loading_dialog_unlock_button_get_end = 2131099772;
    public static int bg_unlock_reward_loading_dialog_unlock_button_get_start = 2131099773;
    public static int bg_unlock_reward_loading_dialog_unlock_button_start = 2131099774;
    public static int bg_unlock_reward_loading_dialog_watch_ad_button_stroke = 2131099775;
    public static int bg_unlock_reward_loading_dialog_watch_ad_button_stroke_color = 2131099776;
    public static int bg_unlock_reward_loading_dialog_watch_ad_button_stroke_end = 2131099777;
    public static int bg_unlock_reward_loading_dialog_watch_ad_button_stroke_start = 2131099778;
    public static int bg_unlock_reward_loading_hint_dialog_unlock_button_end = 2131099779;
    public static int bg_unlock_reward_loading_hint_dialog_unlock_button_start = 2131099780;
    public static int bonus_color_text_color = 2131099791;
    public static int bonus_desc_text_color = 2131099792;
    public static int bottom_tab_bg_color = 2131099793;
    public static int bottom_tab_bg_color_end = 2131099794;
    public static int bottom_tab_shadow = 2131099795;
    /**
     * The value jumps from 2131099795 on the previous line to 2131099814 here, so the 18 numbers
     * between them belong to no field in this class.
     */
    public static int card_history_item_background = 2131099814;
    public static int clear_cache_bg_color = 2131099821;
    public static int clear_cache_dialog_desc_text_color = 2131099822;
    public static int clear_cache_dialog_title_text_color = 2131099823;
    /**
     * These three fields use camelCase, unlike the snake_case names around them. Java names are
     * case-sensitive, so callers must match this exact spelling. Their values, 2131099840 to
     * 2131099842, still fit the ascending order.
     */
    public static int colorAccent = 2131099840;
    public static int colorPrimary = 2131099841;
    public static int colorPrimaryDark = 2131099842;
    /**
     * Another gap: 2131099842 above and 2131099860 here, then 2131099874 on the next line.
     * Neighboring fields in the file are not neighbors in value.
     */
    public static int common_button_text_color = 2131099860;
    public static int daily_badge_title_text_color = 2131099874;
    public static int daily_banner_date_text_color = 2131099875;
    public static int daily_banner_tips_text_color = 2131099876;
    public static int daily_calendar_day_text_selected_color = 2131099877;
    public static int daily_month_text_color = 2131099878;
    public static int daily_quest_reward_dialog_desc_text_color = 2131099879;
    public static int daily_today_date_text_color = 2131099880;
    public static int daily_today_motto_text_color = 2131099881;
    public static int daily_today_text_color = 2131099882;
    public static int default_circular_progress_active_color = 2131099883;
    public static int default_circular_progress_inactive_color = 2131099884;
    public static int default_ticket_count_text_color = 2131099885;
    public static int delete_confirm_dialog_delete_text_color = 2131099886;
    public static int delete_confirm_dialog_subtitle_text_color = 2131099887;
    public static int delete_confirm_dialog_title_text_color = 2131099888;
    /**
     * The start and end pair is again reversed by value. The end field is 2131099927 and the start
     * field is 2131099928.
     */
    public static int detail_dialog_button_bg_end = 2131099927;
    public static int detail_dialog_button_bg_start = 2131099928;
    public static int detail_dialog_button_text_color = 2131099929;
    public static int detail_dialog_text_color = 2131099930;
    public static int detail_recommend_header_text_color = 2131099931;
    public static int dialog_bg_color = 2131099932;
    public static int dialog_button_disabled_color = 2131099933;
    public static int dialog_button_end = 2131099934;
    public static int dialog_button_start = 2131099935;
    public static int dialog_button_text_color = 2131099936;
    public static int dialog_cancel_bg_color = 2131099937;
    public static int dialog_cancel_text_color = 2131099938;
    public static int dialog_content_color = 2131099939;
    public static int dialog_content_text_color = 2131099940;
    /**
     * The two lucky_flop fields, 2131099941 and 2131099942, sit between the content and subtitle
     * fields because their names sort there. This follows from spelling alone, not from any
     * grouping by purpose.
     */
    public static int dialog_lucky_flop_rare_number_color = 2131099941;
    public static int dialog_lucky_flop_rare_tip_text_color = 2131099942;
    public static int dialog_subtitle_text_color = 2131099943;
    public static int dialog_title_color = 2131099944;
    public static int dialog_title_text_color = 2131099945;
    public static int dialog_title_text_restart_color = 2131099946;
    public static int diamond_count_text = 2131099947;
    public static int diamond_dialog_promotion_store_end = 2131099948;
    public static int diamond_dialog_promotion_store_start = 2131099949;
    /**
     * The value skips from 2131099949 to 2131099954, leaving four unused numbers between the
     * diamond_dialog and discover groups.
     */
    public static int discover_bg_color = 2131099954;
    public static int discover_lucky_flop_bg = 2131099955;
    public static int discover_lucky_flop_bg_border = 2131099956;
    public static int discover_lucky_flop_header_count = 2131099957;
    public static int double_hint_progress_color = 2131099958;
    public static int double_hint_progress_color_end = 2131099959;
    public static int double_reward_dialog_reward_count_text_color = 2131099960;
    public static int double_reward_dialog_reward_tip_text_color = 2131099961;
    public static int download_apk_desc_text_color = 2131099962;
    public static int event_albums_title_color = 2131099967;
    public static int event_card_item_state_text_color = 2131099968;
    public static int event_history_item_state_text_color = 2131099969;
    public static int event_history_text_color = 2131099970;
    public static int event_history_title_text_color = 2131099971;
    public static int event_item_time_text_color = 2131099972;
    public static int event_item_title_text_color = 2131099973;
    public static int event_lock_view_bg = 2131099974;
    public static int event_more_text_color = 2131099975;
    public static int event_recommend_item_state_text_color = 2131099976;
    public static int event_section_divider_color = 2131099977;
    public static int event_title_text_color = 2131099978;
    /**
     * In this triple the order by value is end 2131099979, middle 2131099980, start 2131099981.
     * That is the reverse of reading start, middle, end, so code that orders the three by number
     * gets them backwards.
     */
    public static int event_title_text_color_end = 2131099979;
    public static int event_title_text_color_middle = 2131099980;
    public static int event_title_text_color_start = 2131099981;
    public static int event_unlock_dialog_button_text_color = 2131099982;
    public static int event_unlock_dialog_desc_text_color = 2131099983;
    public static int event_unlock_dialog_title_text_color = 2131099984;
    public static int event_unlock_tip_text_color = 2131099985;
    public static int exit_detail_dialog_bg_color = 2131099986;
    public static int exit_detail_subtitle_text_color = 2131099987;
    public static int exit_detail_title_text_color = 2131099988;
    public static int exit_painting_open_gp_desc_text_color = 2131099989;
    public static int exit_painting_open_gp_tip_text_color = 2131099990;
    public static int exit_painting_open_gp_title_text_color = 2131099991;
    /**
     * This is the first value at or above 2131100000, reached after a gap from 2131099991. The
     * step changes only the printed digits; the ordering rule stays the same.
     */
    public static int explore_more_text_color = 2131100000;
    public static int feedback_button_text_color = 2131100001;
    public static int feedback_choose_text_color = 2131100002;
    public static int feedback_item_bg = 2131100003;
    public static int feedback_item_checked_bg = 2131100004;
    public static int feedback_item_checked_stroke = 2131100005;
    public static int feedback_item_color = 2131100006;
    public static int feedback_text_color = 2131100007;
    public static int fill_color_guide_text_color = 2131100008;
    public static int finish_button_text_color = 2131100009;
    public static int finish_native_ad_continue_button_light_bg_color = 2131100010;
    public static int finish_native_ad_continue_button_light_text_color = 2131100011;
    public static int finish_page_badge_quest_progress_complete_text_color = 2131100012;
    public static int finish_recommend_header_text_color = 2131100013;
    public static int finish_small_button_text_color = 2131100014;
    public static int finish_task_discover_desc_text_color = 2131100015;
    public static int finish_task_discover_title_text_color = 2131100016;
    public static int first_painting_reward_dialog_desc_text_color = 2131100020;
    public static int free_vip_highlight_color = 2131100023;
    public static int free_vip_item_bg_color = 2131100024;
    public static int free_vip_task_desc_text_color = 2131100025;
    public static int free_vip_task_title_text_color = 2131100026;
    public static int free_vip_tips_text_color = 2131100027;
    public static int free_vip_use_text_color_normal = 2131100028;
    public static int free_vip_use_text_color_selected = 2131100029;
    public static int free_vip_weekend_text_color = 2131100030;
    public static int furious_racing_event_button_text_color = 2131100031;
    /**
     * The numbered suffixes _1 and _2 line up with 2131100032 and 2131100033. The suffix and the
     * value differ by a fixed offset only because the two fields are adjacent in sorted order.
     */
    public static int gallery_shadow_color_1 = 2131100032;
    public static int gallery_shadow_color_2 = 2131100033;
    public static int go_other_badges = 2131100034;
    /**
     * As with the other gradient triples, end is lowest at 2131100035, middle is next at
     * 2131100036 and start is last at 2131100037.
     */
    public static int gradient_daily_month_color_end = 2131100035;
    public static int gradient_daily_month_color_middle = 2131100036;
    public static int gradient_daily_month_color_start = 2131100037;
    public static int gradient_text_color_end = 2131100038;
    public static int gradient_text_color_middle = 2131100039;
    public static int gradient_text_color_start = 2131100040;
    /**
     * In this dark and light pair, dark takes 2131100041 and light takes 2131100042, again in
     * spelling order.
     */
    public static int group_id_color_dark = 2131100041;
    public static int group_id_color_light = 2131100042;
    /**
     * The end and start colors for this prefix are 2131100043 and 2131100044, with end first as in
     * the other pairs.
     */
    public static int halloween_button_end_color = 2131100043;
    public static int halloween_button_start_color = 2131100044;
    public static int halloween_promotion_title_text_color_end = 2131100045;
    public static int halloween_promotion_title_text_color_start = 2131100046;
    public static int halloween_remove_ad_content = 2131100047;
    public static int halloween_sub_description_color = 2131100048;
    public static int highlight_bg = 2131100049;
    public static int highlight_get_button_text_color = 2131100050;
    public static int hint_guide_text_color = 2131100053;
    /**
     * The value jumps from 2131100053 to 2131100081, leaving 27 numbers with no field.
     */
    public static int library_no_data_text_color = 2131100081;
    public static int library_to_moduletheme_btn_bg_end_color = 2131100082;
    public static int library_to_moduletheme_btn_bg_start_color = 2131100083;
    public static int library_to_moduletheme_description = 2131100084;
    public static int library_to_moduletheme_explore = 2131100085;
    public static int library_to_moduletheme_title = 2131100086;
    public static int library_top_title_color = 2131100087;
    public static int list_bg_color = 2131100088;
    public static int living_tag_text_color = 2131100089;
    public static int log_in_later_text_color = 2131100090;
    public static int log_in_name_text_color = 2131100091;
    public static int log_in_user_name_text_color = 2131100092;
    public static int log_in_value_text_color = 2131100093;
    public static int log_out_confirm_text_color = 2131100094;
    public static int log_out_dialog_bg_color = 2131100095;
    public static int log_out_dialog_subtitle_text_color = 2131100096;
    public static int log_out_dialog_title_text_color = 2131100097;
    public static int login_desc_text_color = 2131100098;
    public static int login_text_color = 2131100099;
    public static int lucky_flop_dialog_add_collect_color = 2131100100;
    public static int lucky_flop_dialog_cheer_text_color = 2131100101;
    public static int lucky_flop_dialog_tip_text_color = 2131100102;
    /**
     * This is the largest step in the file. The previous field is 2131100102 and this one is
     * 2131100803, so 700 numbers in between have no field here.
     */
    public static int module_daily_color = 2131100803;
    public static int module_designer_detail_description_text_color = 2131100804;
    public static int module_designer_detail_name_text_color = 2131100805;
    public static int module_designer_detail_title_text_color = 2131100806;
    public static int module_event_finish_title_end_color = 2131100807;
    public static int module_event_finish_title_start_color = 2131100808;
    public static int module_fragment_bg_color = 2131100809;
    public static int module_fragment_item_text_color = 2131100810;
    public static int module_fragment_item_text_color_light = 2131100811;
    public static int module_theme_back_color = 2131100812;
    /**
     * Another gap, from 2131100812 to 2131100868, sits between the module and my_art groups.
     */
    public static int my_art_tab_text_color_aurora_plume = 2131100868;
    public static int my_art_tab_text_color_beach = 2131100869;
    public static int my_art_tab_text_color_sky = 2131100870;
    public static int my_work_achievement_list_title = 2131100871;
    public static int my_work_item_border = 2131100872;
    public static int my_work_no_data_guess_color = 2131100873;
    public static int my_work_no_data_text_color = 2131100874;
    public static int my_work_tab_indicator_color = 2131100875;
    public static int my_work_tab_text_color = 2131100876;
    public static int my_work_tab_text_color_normal = 2131100877;
    public static int my_work_tab_text_color_selected = 2131100878;
    public static int news_content_see_more_text_color = 2131100879;
    public static int news_content_text_color = 2131100880;
    public static int news_guide_app_name_text_color = 2131100881;
    public static int news_guide_button_text_color = 2131100882;
    public static int news_guide_desc_text_color = 2131100883;
    public static int news_guide_news_text_color = 2131100884;
    /**
     * Here the value skips from 2131100884 to 2131100886. Just after this, 2131100888 is followed
     * by 2131100890, 2131100892 and 2131100894, so single numbers are skipped in a row.
     */
    public static int no_data_button_text_color = 2131100886;
    public static int no_data_start_now_button_bg_color_end = 2131100887;
    public static int no_data_start_now_button_bg_color_start = 2131100888;
    public static int notification_button_color = 2131100890;
    public static int notification_icon_color = 2131100892;
    public static int open_gp_dialog_download_btn_text_color = 2131100894;
    public static int painting_loading_from = 2131100895;
    public static int painting_loading_name = 2131100896;
    public static int painting_loading_progress_bg = 2131100897;
    public static int painting_loading_progress_border = 2131100898;
    public static int painting_loading_progress_color = 2131100899;
    public static int painting_task_list_container_bg_color = 2131100900;
    public static int painting_task_list_container_tab_color = 2131100901;
    public static int painting_task_loading_progress = 2131100902;
    public static int painting_task_progress_bar_color = 2131100903;
    public static int policy_read_text_color = 2131100913;
    public static int privacy_dialog_subtitle_text_color = 2131100925;
    public static int privacy_policy_button_bg_end = 2131100926;
    public static int privacy_policy_button_bg_start = 2131100927;
    public static int privacy_policy_dialog_bg_color = 2131100928;
    public static int privacy_policy_title_text = 2131100929;
    public static int progress_color = 2131100930;
    public static int promotion_content_color = 2131100932;
    public static int promotion_content_highlight_color = 2131100933;
    public static int promotion_date_text_color_christmas = 2131100934;
    public static int promotion_hint_plain_bg = 2131100935;
    public static int promotion_hint_plain_button_bg_end = 2131100936;
    public static int promotion_hint_plain_button_bg_start = 2131100937;
    public static int promotion_hint_plain_title_text_color = 2131100938;
    public static int promotion_item_normal_color = 2131100939;
    public static int promotion_item_price_normal_color = 2131100940;
    public static int promotion_item_price_select_color = 2131100941;
    public static int promotion_item_select_color = 2131100942;
    public static int promotion_original_price_color = 2131100943;
    public static int promotion_original_select_price_color = 2131100944;
    /**
     * These three svip_selected fields run from 2131100945 to 2131100947 and sort under
     * promotion_plain_button rather than beside the other selected fields.
     */
    public static int promotion_plain_button_original_price_svip_selected = 2131100945;
    public static int promotion_plain_button_price_svip_selected = 2131100946;
    public static int promotion_plain_button_title_svip_selected = 2131100947;
    /**
     * The test-named fields from here to 2131100962 are ordinary entries. Nothing in this class
     * sets them apart, and they share the same ascending numbering as every other field.
     */
    public static int promotion_store_private_privacy_text_color_test = 2131100948;
    public static int promotion_store_test_card_price_text_color = 2131100949;
    public static int promotion_store_test_card_title_text_color = 2131100950;
    public static int promotion_store_test_month_plan_normal_name_text_color = 2131100951;
    public static int promotion_store_test_month_plan_normal_price_text_color = 2131100952;
    public static int promotion_store_test_month_plan_selected_name_text_color = 2131100953;
    public static int promotion_store_test_month_plan_selected_price_text_color = 2131100954;
    public static int promotion_store_test_subscribe_button_text_color = 2131100955;
    public static int promotion_store_test_subscribe_description_text_color = 2131100956;
    public static int promotion_store_test_tag_text_color = 2131100957;
    public static int promotion_store_test_year_plan_normal_name_text_color = 2131100958;
    public static int promotion_store_test_year_plan_normal_price_text_color = 2131100959;
    public static int promotion_store_test_year_plan_selected_name_text_color = 2131100960;
    public static int promotion_store_test_year_plan_selected_price_text_color = 2131100961;
    public static int promotion_store_test_year_plan_title_text_color = 2131100962;
    /**
     * The subscribe button end is 2131100963 and its start is 2131100964. The title pair that
     * follows places shadow, 2131100966, between its end 2131100965 and its start 2131100967,
     * because shadow sorts between end and start.
     */
    public static int promotion_subscribe_button_bg_color_end = 2131100963;
    public static int promotion_subscribe_button_bg_color_start = 2131100964;
    public static int promotion_title_text_color_end = 2131100965;
    public static int promotion_title_text_color_shadow = 2131100966;
    public static int promotion_title_text_color_start = 2131100967;
    public static int promotion_year_item_normal_color = 2131100968;
    public static int promotion_year_original_normal_color = 2131100969;
    public static int promotion_year_original_price_select_color = 2131100970;
    public static int promotion_year_original_select_color = 2131100971;
    /**
     * The value jumps from 2131100971 to 2131100975, leaving three unused numbers.
     */
    public static int push_gift_item_description_text_color = 2131100975;
    public static int push_go_transparent_text_color = 2131100976;
    public static int rate_us_dialog_button_text_color = 2131100977;
    public static int rate_us_dialog_description_text_color = 2131100978;
    public static int rate_us_dialog_title_text_color = 2131100979;
    public static int rate_us_submit_button_background_end = 2131100980;
    public static int rate_us_submit_button_background_start = 2131100981;
    public static int rate_us_title = 2131100982;
    public static int recommend_tag_color = 2131100983;
    public static int remove_ads_dialog_title_text_color = 2131100985;
    public static int remove_watermark_ad_text_color = 2131100986;
    public static int restart_confirm_dialog_cancel_button_bg_end_color = 2131100987;
    public static int restart_confirm_dialog_cancel_button_bg_start_color = 2131100988;
    public static int restart_confirm_dialog_cancel_text_color = 2131100989;
    public static int restart_confirm_dialog_restart_button_text_color = 2131100990;
    public static int reward_break_continue_text_color = 2131100991;
    public static int reward_break_title_text_color = 2131100992;
    public static int reward_dialog_reward_count_text_color = 2131100993;
    public static int reward_dialog_reward_tip_text_color = 2131100994;
    public static int reward_loading_dialog_subtitle_text_color = 2131100995;
    public static int reward_loading_dialog_title_text_color = 2131100996;
    /**
     * The reward_loading_dialog fields run on consecutive values from 2131100995 to 2131101005. In
     * that run watch_ad_text_color_diamond_enable at 2131101002 precedes the disable and enable
     * variants, purely by spelling.
     */
    public static int reward_loading_dialog_use_ad_ticket_button_solid_color = 2131100997;
    public static int reward_loading_dialog_use_ad_ticket_button_stroke_color = 2131100998;
    public static int reward_loading_dialog_use_ad_ticket_button_text_color = 2131100999;
    public static int reward_loading_dialog_watch_ad_standalone_text_color = 2131101000;
    public static int reward_loading_dialog_watch_ad_text_color = 2131101001;
    public static int reward_loading_dialog_watch_ad_text_color_diamond_enable = 2131101002;
    public static int reward_loading_dialog_watch_ad_text_color_disable = 2131101003;
    public static int reward_loading_dialog_watch_ad_text_color_enable = 2131101004;
    public static int reward_loading_dialog_watch_ad_text_diamond_color = 2131101005;
    /**
     * The value 2131101008 follows 2131101005, and the next field jumps to 2131101010. The two
     * numbers skipped around this field belong to no field here.
     */
    public static int search_activity_item_bg_color = 2131101008;
    public static int search_hint_color = 2131101010;
    public static int search_input_color = 2131101011;
    public static int search_line = 2131101012;
    public static int search_network_error_title_text_color = 2131101013;
    public static int search_no_network_tips_text_color = 2131101014;
    public static int search_no_result_tips_text_color = 2131101015;
    public static int search_recent_text_color = 2131101016;
    public static int search_refresh_tint = 2131101017;
    public static int search_result_title_color = 2131101018;
    /**
     * The six numbered query fields map directly: suffix n holds 2131101018 plus n, so suffix 3 is
     * 2131101021 and suffix 6 is 2131101024. The hot variant follows at 2131101025. This
     * arithmetic holds only while these fields stay adjacent and unbroken.
     */
    public static int search_tag_query_1 = 2131101019;
    public static int search_tag_query_2 = 2131101020;
    public static int search_tag_query_3 = 2131101021;
    public static int search_tag_query_4 = 2131101022;
    public static int search_tag_query_5 = 2131101023;
    public static int search_tag_query_6 = 2131101024;
    public static int search_tag_query_hot = 2131101025;
    public static int search_tag_text_color = 2131101026;
    public static int search_text_color = 2131101027;
    public static int search_title_color = 2131101028;
    public static int search_view_stroke_color = 2131101029;
    public static int second_login_reward_desc_text_color = 2131101030;
    public static int settings_background = 2131101037;
    public static int settings_dialog_bg = 2131101038;
    public static int settings_dialog_bg_end = 2131101039;
    public static int settings_dialog_bg_start = 2131101040;
    public static int settings_dialog_content_bg = 2131101041;
    public static int settings_dialog_title_text_color = 2131101042;
    public static int settings_fill_dialog_title_text_color = 2131101043;
    public static int settings_group_bg = 2131101044;
    public static int settings_highlight_area_title_text = 2131101045;
    public static int settings_text = 2131101046;
    public static int settings_title_text = 2131101047;
    public static int settings_version_text_color = 2131101048;
    public static int sign_reward_count_text_color = 2131101049;
    public static int sign_seventh_line_color = 2131101050;
    public static int sign_status_text_color = 2131101051;
    public static int smart_refresh_srl_accent_color = 2131101061;
    public static int store_auto_scroll_bg_end = 2131101062;
    public static int store_auto_scroll_bg_start = 2131101063;
    public static int store_subscribe_price_text_color = 2131101064;
    /**
     * The switch_thumb values are not contiguous. After 2131101068 come 2131101071, 2131101074 and
     * 2131101077, so each step skips two numbers. The checked and normal fields fall among the
     * named variants purely by spelling.
     */
    public static int switch_thumb = 2131101065;
    public static int switch_thumb_aurora = 2131101066;
    public static int switch_thumb_beach = 2131101067;
    public static int switch_thumb_checked_color = 2131101068;
    public static int switch_thumb_grove = 2131101071;
    public static int switch_thumb_normal_color = 2131101074;
    public static int switch_thumb_sea = 2131101077;
    public static int switch_thumb_sky = 2131101078;
    /**
     * Unlike the thumb group, the track fields run without holes from 2131101079 to 2131101086.
     */
    public static int switch_track = 2131101079;
    public static int switch_track_aurora = 2131101080;
    public static int switch_track_beach = 2131101081;
    public static int switch_track_checked_color = 2131101082;
    public static int switch_track_grove = 2131101083;
    public static int switch_track_normal_color = 2131101084;
    public static int switch_track_sea = 2131101085;
    public static int switch_track_sky = 2131101086;
    public static int tab_indicator_color = 2131101087;
    public static int tab_indicator_text_color = 2131101088;
    /**
     * In this run selected_halloween, at 2131101094, comes after selected, at 2131101093, and
     * before unselected, at 2131101095. A longer name with a shared prefix sorts right after its
     * shorter form.
     */
    public static int tab_indicator_text_color_aurora = 2131101089;
    public static int tab_indicator_text_color_beach = 2131101090;
    public static int tab_indicator_text_color_grove = 2131101091;
    public static int tab_indicator_text_color_halloween = 2131101092;
    public static int tab_indicator_text_color_selected = 2131101093;
    public static int tab_indicator_text_color_selected_halloween = 2131101094;
    public static int tab_indicator_text_color_unselected = 2131101095;
    /**
     * The tab_text_color fields run consecutively from 2131101096 to 2131101113. The activated and
     * normal variants for each suffix are split into separate blocks rather than kept side by
     * side, because activated sorts ahead of normal.
     */
    public static int tab_text_color_daily_activated = 2131101096;
    public static int tab_text_color_discover_activated = 2131101097;
    public static int tab_text_color_event_activated = 2131101098;
    public static int tab_text_color_library_activated = 2131101099;
    public static int tab_text_color_library_activated_aurora_plume = 2131101100;
    public static int tab_text_color_library_activated_beach = 2131101101;
    public static int tab_text_color_library_activated_grove = 2131101102;
    public static int tab_text_color_library_activated_sea = 2131101103;
    public static int tab_text_color_library_activated_sky = 2131101104;
    /**
     * For a given suffix the normal field sits five numbers above the activated one. For example,
     * beach is 2131101101 activated and 2131101106 normal. That offset depends on exactly five
     * suffixes sharing each block.
     */
    public static int tab_text_color_library_normal_aurora_plume = 2131101105;
    public static int tab_text_color_library_normal_beach = 2131101106;
    public static int tab_text_color_library_normal_grove = 2131101107;
    public static int tab_text_color_library_normal_sea = 2131101108;
    public static int tab_text_color_library_normal_sky = 2131101109;
    public static int tab_text_color_my_work_activated = 2131101110;
    public static int tab_text_color_normal = 2131101111;
    public static int tab_text_color_ranking_activated = 2131101112;
    public static int tab_text_color_xmas_activated = 2131101113;
    /**
     * This name has an uppercase L. Uppercase letters come before lowercase ones in code-point
     * order, so it sorts ahead of task_dialog and holds the lower value, 2131101114 against
     * 2131101115.
     */
    public static int task_List_item_border = 2131101114;
    public static int task_dialog_remind_me_text_color = 2131101115;
    public static int task_item_ad_text_color = 2131101116;
    public static int task_item_hint_text_color = 2131101117;
    public static int task_item_operator_button_text_color = 2131101118;
    public static int task_item_progress_value_text_color = 2131101119;
    public static int task_item_title_text_color = 2131101120;
    public static int task_list_container_tab_text_color = 2131101121;
    public static int task_long_click_guide_button_text_color = 2131101122;
    public static int task_receive_reward_layout_button_text_color = 2131101123;
    public static int task_receive_reward_layout_status_text_color = 2131101124;
    public static int task_receive_reward_layout_tip_text_color = 2131101125;
    /**
     * The value skips from 2131101125 to 2131101128. The dark and light fields then take
     * 2131101128 and 2131101129.
     */
    public static int theme_reward_test_color_dark = 2131101128;
    public static int theme_reward_test_color_light = 2131101129;
    /**
     * The value jumps from 2131101129 to 2131101151, leaving 21 numbers with no field.
     */
    public static int unlock_all_event_button_text_color = 2131101151;
    public static int unlock_all_event_price_text_color = 2131101152;
    public static int unlock_all_event_tips_text_color = 2131101153;
    public static int unlock_all_event_title_text_color = 2131101154;
    public static int unlock_reward_loading_dialog_unlock_text_color = 2131101155;
    public static int wallpaper_finish_guess_you_like_divider_color = 2131101159;
    public static int wallpaper_recommend_list_header_text_color = 2131101160;
    public static int wave_progress_bg = 2131101161;
    /**
     * The dark group takes 2131101162 to 2131101167 and the light group 2131101168 to 2131101173.
     * For the same suffix the light value is six above the dark one, so sea is 2131101166 dark and
     * 2131101172 light. That holds only while both groups keep the same five suffixes plus the
     * bare name.
     */
    public static int wave_progress_dark_color = 2131101162;
    public static int wave_progress_dark_color_aurora = 2131101163;
    public static int wave_progress_dark_color_beach = 2131101164;
    public static int wave_progress_dark_color_grove = 2131101165;
    public static int wave_progress_dark_color_sea = 2131101166;
    public static int wave_progress_dark_color_sky = 2131101167;
    public static int wave_progress_light_color = 2131101168;
    public static int wave_progress_light_color_aurora = 2131101169;
    public static int wave_progress_light_color_beach = 2131101170;
    public static int wave_progress_light_color_grove = 2131101171;
    public static int wave_progress_light_color_sea = 2131101172;
    public static int wave_progress_light_color_sky = 2131101173;
    public static int web_title_bg_color = 2131101174;
    public static int web_title_text_color = 2131101175;
    /**
     * The single-word name holds 2131101176 and keeps the ascending order with the widget fields
     * that follow it.
     */
    public static int white = 2131101176;
    /**
     * In this triple center is lowest at 2131101177, then end at 2131101178, then start at
     * 2131101179, again by spelling.
     */
    public static int widget_dialog_btn_center_color = 2131101177;
    public static int widget_dialog_btn_end_color = 2131101178;
    public static int widget_dialog_btn_start_color = 2131101179;
    public static int widget_name_text_color = 2131101180;
    public static int widget_reward_stork_color = 2131101181;
    /**
     * The last and largest value is 2131101182. It is still far below the int maximum of
     * 2147483647, so every value in the class is positive and none equals zero.
     */
    public static int widget_reward_text_color = 2131101182;
}

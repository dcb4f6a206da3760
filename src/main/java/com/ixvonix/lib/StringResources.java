/*
 * Maps names to integer identifiers through public static int fields of an abstract class with no
 * methods, so callers only read or assign StringResources.name directly. Each field gets its
 * number from its own initializer when the class is first initialized, in the order written. Down
 * the file the values rise strictly, from 2131951644 at the top to 2131953500 at the bottom, so no
 * two fields hold the same number and any int matches at most one name. None of the fields is
 * final or private, so any code can assign a new number, and later reads anywhere see it.
 */
package com.ixvonix.lib;

/**
 * Being abstract with no abstract members and no constructor written, the class only blocks direct
 * instantiation with new. Its implicit public constructor still lets a subclass be declared, and a
 * field read through a subclass name reaches the same static field declared here. There is no
 * instance state, so every use is a static read. The first such read initializes the class and
 * runs all the initializers below from top to bottom, so every value is in place before any caller
 * sees one.
 */
public abstract class StringResources {
  /**
   * Starts a run in which each field is exactly one above the previous one: from 2131951644 here
   * to 2131951766 at and_unlock_all_features, 123 fields hold 123 consecutive values. The field is
   * not final, so it is not a constant expression. It cannot be a case label in a switch
   * statement, and other classes read it at run time instead of having the number copied into them
   * at compile time, so a new value assigned here reaches callers without recompiling them.
   */
  public static int achievement_badge_earned = 2131951644;

  public static int achievement_claim = 2131951645;

  public static int achievement_complete_to_earn_hints = 2131951646;

  public static int achievement_finish_get_hint_animation = 2131951647;

  public static int achievement_next_level = 2131951648;

  public static int achievement_remind_dialog_desc = 2131951649;

  public static int achievement_remind_dialog_item_1 = 2131951650;

  public static int achievement_return_day_claim = 2131951651;

  public static int achievement_return_day_day = 2131951652;

  public static int achievement_return_day_title = 2131951653;

  public static int achievement_task_list_get_hint = 2131951654;

  public static int achievement_task_list_get_hint_animation = 2131951655;

  public static int achievement_task_list_header_available_hints = 2131951656;

  public static int achievement_task_list_header_own_hints = 2131951657;

  public static int achievement_task_list_header_own_hints_unlimited = 2131951658;

  public static int achievement_task_paint_animal_title = 2131951659;

  public static int achievement_task_paint_bonus_title = 2131951660;

  public static int achievement_task_paint_character_title = 2131951661;

  public static int achievement_task_paint_collection = 2131951662;

  /**
   * The three achievement_task_paint_collection fields hold 2131951662, 2131951663 and 2131951664.
   * Each suffix variant is a separate static field, so assigning one of them leaves the other two
   * unchanged.
   */
  public static int achievement_task_paint_collection_description = 2131951663;

  public static int achievement_task_paint_collection_description_highlight = 2131951664;

  public static int achievement_task_paint_daily_bonus_title = 2131951665;

  public static int achievement_task_paint_daily_description = 2131951666;

  public static int achievement_task_paint_daily_description_highlight = 2131951667;

  public static int achievement_task_paint_daily_new_title = 2131951668;

  public static int achievement_task_paint_daily_popular_title = 2131951669;

  public static int achievement_task_paint_daily_vip_title = 2131951670;

  public static int achievement_task_paint_description = 2131951671;

  public static int achievement_task_paint_description_highlight = 2131951672;

  public static int achievement_task_paint_festival_title = 2131951673;

  public static int achievement_task_paint_flower_title = 2131951674;

  public static int achievement_task_paint_food_title = 2131951675;

  public static int achievement_task_paint_girl_title = 2131951676;

  public static int achievement_task_paint_hot_title = 2131951677;

  public static int achievement_task_paint_love_title = 2131951678;

  public static int achievement_task_paint_module = 2131951679;

  public static int achievement_task_paint_module_description = 2131951680;

  public static int achievement_task_paint_module_description_highlight = 2131951681;

  public static int achievement_task_paint_nature_title = 2131951682;

  public static int achievement_task_paint_new_title = 2131951683;

  public static int achievement_task_paint_others_title = 2131951684;

  public static int achievement_task_paint_rose_title = 2131951685;

  public static int achievement_task_return_to_app_description = 2131951686;

  public static int achievement_task_return_to_app_description_highlight = 2131951687;

  public static int achievement_task_return_to_app_title = 2131951688;

  public static int achievement_task_share_description = 2131951689;

  public static int achievement_task_share_description_highlight = 2131951690;

  public static int achievement_task_share_title = 2131951691;

  public static int achievement_title = 2131951692;

  public static int achievement_to_get_badge = 2131951693;

  /**
   * Continues the unbroken run straight from achievement_to_get_badge at 2131951693. A change of
   * name prefix neither restarts nor skips the numbering; the order of the names alone decides
   * where a field sits.
   */
  public static int action_ok = 2131951694;

  public static int ad = 2131951695;

  public static int ad_button_text_more = 2131951696;

  public static int ad_button_text_now = 2131951697;

  public static int ad_button_text_try = 2131951698;

  public static int ad_button_text_unlock = 2131951699;

  public static int ad_hint = 2131951700;

  /**
   * The six ad_reward_ fields hold 2131951701 through 2131951706 in suffix order, so here the
   * suffix digit plus 2131951700 gives the value, for example 3 gives 2131951703. That holds only
   * because these six happen to be consecutive. Nothing in the class enforces it, and it does not
   * carry over to other numbered names.
   */
  public static int ad_reward_1 = 2131951701;

  public static int ad_reward_2 = 2131951702;

  public static int ad_reward_3 = 2131951703;

  public static int ad_reward_4 = 2131951704;

  public static int ad_reward_5 = 2131951705;

  public static int ad_reward_6 = 2131951706;

  public static int ad_ticket_reward_text_color = 2131951707;

  public static int add_n = 2131951708;

  public static int add_widget = 2131951709;

  public static int add_widget_guide = 2131951710;

  public static int add_widget_step1_content = 2131951711;

  public static int add_widget_step1_title = 2131951712;

  public static int add_widget_step2_content = 2131951713;

  public static int add_widget_step2_content1 = 2131951714;

  public static int add_widget_step2_title = 2131951715;

  public static int add_widget_step3_content = 2131951716;

  public static int add_widget_step3_title = 2131951717;

  /**
   * Although the name ends in text_color, the field holds only the whole number 2131951718. No
   * color value is stored or computed anywhere in this class.
   */
  public static int add_widget_step_text_color = 2131951718;

  public static int admob_ad_id_continue_1_ins = 2131951719;

  public static int admob_ad_id_continue_2_ins = 2131951720;

  public static int admob_ad_id_continue_3_ins = 2131951721;

  public static int admob_ad_id_enter_list_activity_1 = 2131951722;

  public static int admob_ad_id_enter_list_activity_2 = 2131951723;

  public static int admob_ad_id_enter_list_activity_3 = 2131951724;

  public static int admob_ad_id_exit_detail_1_ins = 2131951725;

  public static int admob_ad_id_finish_detail_1_ins = 2131951726;

  public static int admob_ad_id_finish_section_1_ins = 2131951727;

  public static int admob_ad_id_finish_section_2_ins = 2131951728;

  public static int admob_ad_id_finish_section_3_ins = 2131951729;

  public static int admob_ad_id_half_progress_1_ins = 2131951730;

  public static int admob_ad_id_half_progress_2_ins = 2131951731;

  public static int admob_ad_id_half_progress_3_ins = 2131951732;

  public static int admob_ad_id_my_work_continue_1_ins = 2131951733;

  public static int admob_ad_id_my_work_continue_2_ins = 2131951734;

  public static int admob_ad_id_my_work_continue_3_ins = 2131951735;

  public static int admob_ad_id_preview_1_ins = 2131951736;

  public static int admob_ad_id_preview_2_ins = 2131951737;

  public static int admob_ad_id_preview_3_ins = 2131951738;

  public static int admob_application_id = 2131951739;

  public static int admob_banner_ad_detail_banner_1 = 2131951740;

  public static int admob_coin_bonus_ad = 2131951741;

  public static int admob_native_ad_detail_banner_1 = 2131951742;

  public static int admob_native_ad_detail_banner_2 = 2131951743;

  public static int admob_native_ad_detail_banner_3 = 2131951744;

  public static int admob_native_ad_detail_banner_4 = 2131951745;

  public static int admob_native_ad_enter_detail_sepcial = 2131951746;

  public static int admob_native_ad_splash_1 = 2131951747;

  public static int admob_native_ad_splash_2 = 2131951748;

  public static int admob_native_ad_splash_3 = 2131951749;

  public static int admob_replace_banner = 2131951750;

  public static int admob_replace_inter = 2131951751;

  public static int admob_replace_native = 2131951752;

  public static int admob_replace_reward = 2131951753;

  public static int admob_reward_ad_achievement = 2131951754;

  public static int admob_reward_ad_daily_quest = 2131951755;

  public static int admob_reward_ad_enter_detail_1 = 2131951756;

  public static int admob_reward_ad_enter_detail_2 = 2131951757;

  public static int admob_reward_ad_enter_detail_3 = 2131951758;

  public static int admob_reward_ad_get_hint = 2131951759;

  public static int admob_reward_ad_playing_time = 2131951760;

  public static int admob_reward_ad_remove_watermark = 2131951761;

  public static int ads_rewards = 2131951762;

  public static int album = 2131951763;

  public static int all = 2131951764;

  public static int all_time = 2131951765;

  /**
   * Closes the opening run of 123 consecutive values at 2131951766. The field after it breaks the
   * one-per-step pattern for the first time.
   */
  public static int and_unlock_all_features = 2131951766;

  /**
   * The values 2131951767 through 2131951769 fall between and_unlock_all_features and this field,
   * and no field in the class holds them. Nothing in the class reads or depends on such gaps.
   * Ordering and distinctness hold across them just as within a run.
   */
  public static int animated = 2131951770;

  public static int apk_dialog_des1 = 2131951771;

  public static int apk_dialog_des2 = 2131951772;

  public static int apk_dialog_downloads = 2131951773;

  public static int apk_dialog_offline = 2131951774;

  public static int apk_dialog_offline_download = 2131951775;

  public static int app_experience = 2131951776;

  public static int app_experience_1 = 2131951777;

  public static int app_experience_2 = 2131951778;

  public static int app_experience_3 = 2131951779;

  public static int app_experience_4 = 2131951780;

  public static int app_experience_5 = 2131951781;

  public static int app_experience_6 = 2131951782;

  public static int app_name = 2131951783;

  /**
   * Skips 2131951784, the value right above app_name. After this field the sequence jumps again,
   * to 2131951798, leaving the 12 values 2131951786 through 2131951797 with no field.
   */
  public static int application_id = 2131951785;

  /**
   * A new consecutive run starts here at 2131951798 and goes through bible_store_title at
   * 2131951827. That covers 30 fields with no gap.
   */
  public static int are_you_sure_to_exit = 2131951798;

  public static int aurora_plume = 2131951799;

  public static int auto_renew = 2131951800;

  public static int bad = 2131951801;

  public static int badge = 2131951802;

  public static int badge_collection_success_tips = 2131951803;

  public static int badge_quest_all_no_data = 2131951804;

  public static int badge_quest_collected_no_data = 2131951805;

  public static int badge_quest_coming_soon = 2131951806;

  public static int badge_quest_detail_collect_more = 2131951807;

  public static int badge_quest_detail_info = 2131951808;

  public static int badge_quest_reward_ad_ticket = 2131951809;

  public static int badge_quest_reward_hint = 2131951810;

  public static int badge_quest_uncollected = 2131951811;

  public static int banner_remove_ads_button = 2131951812;

  public static int banner_remove_ads_subtitle = 2131951813;

  public static int banner_remove_ads_title = 2131951814;

  public static int banner_special_bonus_button = 2131951815;

  public static int banner_special_bonus_subtitle = 2131951816;

  public static int banner_special_bonus_title = 2131951817;

  /**
   * Despite ratio in the name, this is a plain int holding 2131951818. No fractional ratio is kept
   * in this class.
   */
  public static int banner_width_height_ratio = 2131951818;

  /**
   * beast_value and best_value are separate fields with different values, 2131951819 here and
   * 2131951823 for best_value. Reading one in place of the other yields a different identifier.
   * The compiler cannot catch that mix-up because both are ints.
   */
  public static int beast_value = 2131951819;

  public static int become_our_sponsor = 2131951820;

  public static int become_vip = 2131951821;

  public static int become_vip_des = 2131951822;

  public static int best_value = 2131951823;

  public static int bible_daily_default_text = 2131951824;

  public static int bible_empty_message = 2131951825;

  public static int bible_store_tips2 = 2131951826;

  public static int bible_store_title = 2131951827;

  /**
   * Follows bible_store_title at 2131951827 after a gap of 51 values, 2131951828 through
   * 2131951878, that no field holds. The next field, bonus_category_tips, is back to one step at
   * 2131951880.
   */
  public static int blessed = 2131951879;

  public static int bonus_category_tips = 2131951880;

  /**
   * Jumps from 2131951880 to 2131951888. The seven values between them are not held by any field.
   */
  public static int brush = 2131951888;

  /**
   * A gap of nine values, 2131951889 through 2131951897, comes before this field. From here six
   * fields run consecutively through calendar_guide_title at 2131951903.
   */
  public static int bucket_coloring_tips = 2131951898;

  public static int bucket_guide_desc = 2131951899;

  public static int buy = 2131951900;

  public static int buy_now = 2131951901;

  public static int calendar_guide_desc = 2131951902;

  public static int calendar_guide_title = 2131951903;

  /**
   * Comes seven values after calendar_guide_title's 2131951903, at 2131951911. cancel_anytime then
   * jumps three more, to 2131951915.
   */
  public static int camera = 2131951911;

  public static int cancel_anytime = 2131951915;

  public static int card = 2131951916;

  public static int card_event_unlock_not_enough = 2131951917;

  public static int card_event_use_coupon_decline = 2131951918;

  public static int card_event_use_coupon_description = 2131951919;

  /**
   * Starts a run of 50 consecutive fields that ends at claimed with 2131951972. The run crosses
   * the check_in_ and christmas_ name groups without a break.
   */
  public static int charged_monthly = 2131951923;

  public static int charged_weekly = 2131951924;

  public static int charged_yearly = 2131951925;

  public static int check_in = 2131951926;

  public static int check_in_calendar = 2131951927;

  public static int check_in_checked_in_toast = 2131951928;

  public static int check_in_future_toast = 2131951929;

  public static int check_in_reward_15_days_subtitle = 2131951930;

  public static int check_in_reward_15_days_title = 2131951931;

  public static int check_in_reward_1_hint = 2131951932;

  public static int check_in_reward_1_pic = 2131951933;

  public static int check_in_reward_1_pic_3_hint = 2131951934;

  public static int check_in_reward_25_days_subtitle = 2131951935;

  public static int check_in_reward_25_days_title = 2131951936;

  public static int check_in_reward_7_days_subtitle = 2131951937;

  public static int check_in_reward_7_days_title = 2131951938;

  public static int check_in_reward_activate = 2131951939;

  public static int check_in_reward_color_it = 2131951940;

  public static int check_in_reward_pic_description = 2131951941;

  public static int check_in_reward_subtitle = 2131951942;

  public static int check_it_out = 2131951943;

  public static int check_reward_dialog_desc1 = 2131951944;

  public static int check_reward_dialog_desc2 = 2131951945;

  public static int chest_reward = 2131951946;

  public static int choose = 2131951947;

  public static int christmas = 2131951948;

  public static int christmas_discount_tips = 2131951949;

  public static int christmas_promotion_btn_subscribe = 2131951950;

  public static int christmas_promotion_mst = 2131951951;

  public static int christmas_promotion_pp = 2131951952;

  public static int christmas_promotion_store_btn_600_diamonds_20_hints = 2131951953;

  /**
   * A name that extends another name sorts right after it, so this field holds 2131951954, one
   * above the shorter name before it. The two remain independent ints; assigning one does not
   * affect the other.
   */
  public static int christmas_promotion_store_btn_600_diamonds_20_hints_original_price = 2131951954;

  public static int christmas_promotion_store_btn_coupon_title = 2131951955;

  public static int christmas_promotion_store_btn_hint_action12 = 2131951956;

  public static int christmas_promotion_store_btn_hint_action50 = 2131951957;

  public static int christmas_promotion_store_btn_hint_action_ad = 2131951958;

  public static int christmas_promotion_store_btn_hint_action_unlimited = 2131951959;

  public static int christmas_promotion_store_btn_hint_action_unlimited_discount = 2131951960;

  public static int christmas_promotion_store_btn_hint_title = 2131951961;

  public static int christmas_promotion_store_btn_hint_title_ad = 2131951962;

  public static int christmas_promotion_store_btn_hint_title_hints = 2131951963;

  public static int christmas_promotion_store_btn_hint_title_unlimited = 2131951964;

  public static int christmas_promotion_store_btn_subscribe = 2131951965;

  public static int christmas_promotion_store_btn_subscribe_description = 2131951966;

  public static int christmas_promotion_store_btn_subscribe_year = 2131951967;

  public static int christmas_promotion_store_btn_subscribe_year_large = 2131951968;

  public static int christmas_promotion_store_premium = 2131951969;

  public static int christmas_promotion_tos = 2131951970;

  public static int claim_directly = 2131951971;

  public static int claimed = 2131951972;

  /**
   * Follows claimed at 2131951972 after four values with no field. Twelve consecutive fields then
   * run from 2131951977 here through 2131951988.
   */
  public static int coin_bonus_title = 2131951977;

  public static int collect_achieve_count = 2131951978;

  public static int collect_check = 2131951979;

  public static int collect_describe = 2131951980;

  public static int collect_it = 2131951981;

  public static int collect_pic = 2131951982;

  public static int collected = 2131951983;

  public static int color = 2131951984;

  public static int color_it_now = 2131951985;

  public static int color_pic = 2131951986;

  public static int color_pics = 2131951987;

  public static int com_crashlytics_android_build_id = 2131951988;

  /**
   * Jumps 26 above the previous field's 2131951988, so the 25 values 2131951989 through 2131952013
   * have no field in this class.
   */
  public static int coming_soon = 2131952014;

  /**
   * A further 18 values, 2131952015 through 2131952032, lie between coming_soon and this field
   * with no field of their own. From here 29 fields run consecutively through content_artwork_6 at
   * 2131952061.
   */
  public static int congratulations = 2131952033;

  /**
   * The constellation_ fields follow the character order of their suffixes, not any order the
   * suffix words might suggest. So constellation_description, at 2131952038, falls between
   * constellation_capricorn at 2131952037 and constellation_finish_dialog_description at
   * 2131952039.
   */
  public static int constellation_aquarius = 2131952034;

  public static int constellation_aries = 2131952035;

  public static int constellation_cancer = 2131952036;

  public static int constellation_capricorn = 2131952037;

  public static int constellation_description = 2131952038;

  public static int constellation_finish_dialog_description = 2131952039;

  public static int constellation_finish_dialog_title = 2131952040;

  public static int constellation_gemini = 2131952041;

  public static int constellation_get_more_stars = 2131952042;

  public static int constellation_gift_locked = 2131952043;

  public static int constellation_guide_dialog_description = 2131952044;

  public static int constellation_guide_dialog_title = 2131952045;

  public static int constellation_leo = 2131952046;

  public static int constellation_libra = 2131952047;

  public static int constellation_locked = 2131952048;

  public static int constellation_not_enough_stars = 2131952049;

  public static int constellation_pisces = 2131952050;

  public static int constellation_sagittarius = 2131952051;

  public static int constellation_scorpio = 2131952052;

  public static int constellation_taurus = 2131952053;

  public static int constellation_virgo = 2131952054;

  /**
   * content_artwork and its six numbered variants hold 2131952055 through 2131952061. The bare
   * name comes first because it is a prefix of the others, and each _n suffix adds n to it within
   * this group only.
   */
  public static int content_artwork = 2131952055;

  public static int content_artwork_1 = 2131952056;

  public static int content_artwork_2 = 2131952057;

  public static int content_artwork_3 = 2131952058;

  public static int content_artwork_4 = 2131952059;

  public static int content_artwork_5 = 2131952060;

  public static int content_artwork_6 = 2131952061;

  public static int continue_win_prizes_tips = 2131952063;

  public static int coral_mirage = 2131952066;

  public static int coupons_tool_tips = 2131952067;

  /**
   * Opens a run of 50 consecutive values, 2131952072 through 2131952121 at day_status_makeup. It
   * covers every daily_ field and the day_status_ fields with no gap.
   */
  public static int daily = 2131952072;

  public static int daily_achieve_get_badge_desc = 2131952073;

  public static int daily_badge_props_text_value = 2131952074;

  public static int daily_badge_time_tips = 2131952075;

  public static int daily_badge_unlock_title = 2131952076;

  public static int daily_banner_get_now = 2131952077;

  public static int daily_banner_tips = 2131952078;

  public static int daily_betty = 2131952079;

  public static int daily_betty_badge_count_tips = 2131952080;

  public static int daily_betty_calendar_guide_dialog_desc = 2131952081;

  public static int daily_betty_calendar_guide_dialog_title = 2131952082;

  public static int daily_betty_calendar_tips = 2131952083;

  public static int daily_betty_guide_dialog_desc_1 = 2131952084;

  public static int daily_betty_guide_dialog_desc_2 = 2131952085;

  public static int daily_betty_guide_dialog_title = 2131952086;

  public static int daily_betty_today_tips = 2131952087;

  public static int daily_bottom_calendar_completed_count_tips = 2131952088;

  public static int daily_gift_closed = 2131952089;

  public static int daily_gift_opened = 2131952090;

  public static int daily_gift_opened_count_down = 2131952091;

  public static int daily_guide_desc = 2131952092;

  public static int daily_image_not_available = 2131952093;

  public static int daily_pic = 2131952094;

  public static int daily_pics = 2131952095;

  public static int daily_picture = 2131952096;

  public static int daily_quest = 2131952097;

  public static int daily_quest_achieved_title = 2131952098;

  public static int daily_quest_complete_description_complete = 2131952099;

  public static int daily_quest_complete_description_in_progress = 2131952100;

  public static int daily_quest_des = 2131952101;

  public static int daily_quest_double = 2131952102;

  public static int daily_quest_finish = 2131952103;

  public static int daily_quest_got = 2131952104;

  public static int daily_quest_reward_tip = 2131952105;

  public static int daily_quest_triple = 2131952106;

  public static int daily_rewards_claim = 2131952107;

  public static int daily_rewards_double_reward_count = 2131952108;

  public static int daily_rewards_item_double_reward = 2131952109;

  public static int daily_rewards_item_finish = 2131952110;

  public static int daily_rewards_item_numbers = 2131952111;

  public static int daily_rewards_item_pieces = 2131952112;

  public static int daily_rewards_item_rotate = 2131952113;

  public static int daily_task_tips = 2131952114;

  public static int daily_title = 2131952115;

  public static int daily_today_desc = 2131952116;

  public static int daily_today_tips = 2131952117;

  public static int daily_today_title = 2131952118;

  public static int day_status_check_in = 2131952119;

  public static int day_status_checked_in = 2131952120;

  public static int day_status_makeup = 2131952121;

  /**
   * The number in the name is not the stored value; the field holds 2131952123. No value in the
   * class is below 2131951644, so no name's digits ever equal the stored number. This field sits
   * alone, with 2131952122 and 2131952124 on either side held by no field.
   */
  public static int default_month_price_9_99 = 2131952123;

  /**
   * The default_price_ fields are ordered by the characters of their names, not by the numbers in
   * them. So default_price_12_99 at 2131952132 comes between default_price_0_99 at 2131952131 and
   * default_price_149_99 at 2131952133. Here 29 consecutive values run through
   * default_year_price_59_99 at 2131952153.
   */
  public static int default_price_0_10_day = 2131952125;

  public static int default_price_0_16_day = 2131952126;

  public static int default_price_0_19_day = 2131952127;

  public static int default_price_0_26_day = 2131952128;

  public static int default_price_0_33_day = 2131952129;

  public static int default_price_0_43_day = 2131952130;

  public static int default_price_0_99 = 2131952131;

  public static int default_price_12_99 = 2131952132;

  public static int default_price_149_99 = 2131952133;

  public static int default_price_15_99 = 2131952134;

  public static int default_price_19_99 = 2131952135;

  public static int default_price_1_99 = 2131952136;

  public static int default_price_29_99 = 2131952137;

  public static int default_price_2_99 = 2131952138;

  public static int default_price_35_99 = 2131952139;

  public static int default_price_39_99 = 2131952140;

  public static int default_price_3_99 = 2131952141;

  public static int default_price_47_99 = 2131952142;

  public static int default_price_4_99 = 2131952143;

  public static int default_price_59_99 = 2131952144;

  public static int default_price_5_99 = 2131952145;

  public static int default_price_69_99 = 2131952146;

  public static int default_price_6_99 = 2131952147;

  public static int default_price_7_99 = 2131952148;

  public static int default_price_89_99 = 2131952149;

  public static int default_price_8_49 = 2131952150;

  /**
   * Holds 2131952151, the highest of the default_price_ fields, because a leading 9 sorts after
   * every other leading digit. Comparing these ints therefore says nothing about the numbers
   * written in the names.
   */
  public static int default_price_9_99 = 2131952151;

  public static int default_web_client_id = 2131952152;

  public static int default_year_price_59_99 = 2131952153;

  /**
   * Follows default_year_price_59_99 after skipping 2131952154. From here 28 consecutive fields
   * run through double_rewards at 2131952182.
   */
  public static int des_unlock = 2131952155;

  public static int desc_length_tips = 2131952156;

  public static int description = 2131952157;

  public static int description_hints = 2131952158;

  public static int dialog_lucky_flop_get_hint_tip = 2131952159;

  public static int dialog_lucky_flop_rare_tip_text = 2131952160;

  public static int dialog_offline_apk_already_got_rewards = 2131952161;

  public static int dialog_offline_apk_download_reward_tip = 2131952162;

  public static int dialog_promotion_subscribe_description_1 = 2131952163;

  public static int dialog_promotion_subscribe_description_2 = 2131952164;

  public static int dialog_promotion_subscribe_price = 2131952165;

  public static int diamond_confirm_dialog_title = 2131952166;

  public static int diamond_get_premium = 2131952167;

  public static int diamond_insufficient = 2131952168;

  public static int diamond_original_price = 2131952169;

  public static int diamond_unlock_all = 2131952170;

  public static int diamond_unlock_all_go = 2131952171;

  /**
   * Character order decides the sequence here too, so difficulty_hard at 2131952173 comes before
   * difficulty_medium at 2131952174. Ordering these ints reflects only the alphabetical order of
   * the suffixes.
   */
  public static int difficulty_easy = 2131952172;

  public static int difficulty_hard = 2131952173;

  public static int difficulty_medium = 2131952174;

  public static int difficulty_standard = 2131952175;

  public static int discover = 2131952176;

  public static int discover_exhibition_ad_card_reward_tip = 2131952177;

  public static int discover_exhibition_hint_reward_tip = 2131952178;

  public static int discover_lucky_flop_flip_tip = 2131952179;

  public static int discover_lucky_flop_get_rare_pics_count_tips = 2131952180;

  public static int discover_lucky_flop_watch_ad_tips = 2131952181;

  public static int double_rewards = 2131952182;

  public static int draw_closer_to_god = 2131952184;

  /**
   * Picks up at 2131952203 after draw_closer_to_god at 2131952184. The 18 values between them are
   * held by no field. This field and the next 15 then run consecutively through enter at
   * 2131952218.
   */
  public static int easter_date = 2131952203;

  public static int ellipsis = 2131952204;

  public static int elven_grove = 2131952205;

  public static int empty_message = 2131952206;

  public static int empty_message_achieved_subtitle = 2131952207;

  public static int empty_message_achieved_title = 2131952208;

  public static int empty_message_achieved_title_jigsaw_number = 2131952209;

  public static int empty_message_button = 2131952210;

  public static int empty_message_collect_subtitle = 2131952211;

  public static int empty_message_collect_title = 2131952212;

  public static int empty_message_in_progress_subtitle = 2131952213;

  public static int empty_message_in_progress_title = 2131952214;

  public static int empty_message_ugc_subtitle = 2131952215;

  public static int empty_message_ugc_title = 2131952216;

  public static int enable_now = 2131952217;

  public static int enter = 2131952218;

  /**
   * Skips 2131952219, the value after enter. The error_ fields continue one per step, except that
   * 2131952224 is skipped before error_image.
   */
  public static int error_description = 2131952220;

  public static int error_email = 2131952221;

  public static int error_feedback_content = 2131952222;

  public static int error_feedback_email = 2131952223;

  /**
   * Holds 2131952225, two above error_feedback_email at 2131952223. From error_video at 2131952227
   * a run of 27 consecutive values continues to 2131952253.
   */
  public static int error_image = 2131952225;

  public static int error_send_error = 2131952226;

  public static int error_video = 2131952227;

  public static int event = 2131952228;

  public static int event_coming_soon = 2131952229;

  public static int event_duration = 2131952230;

  public static int event_end = 2131952231;

  public static int event_guide_dialog_tips = 2131952232;

  public static int event_guide_dialog_title = 2131952233;

  public static int event_in_progress = 2131952234;

  public static int event_lock_tips = 2131952235;

  public static int event_props = 2131952236;

  public static int event_pros_store_tips_text_color = 2131952237;

  public static int event_tools = 2131952238;

  public static int event_widget = 2131952239;

  public static int event_widget_default_date = 2131952240;

  public static int event_widget_default_name = 2131952241;

  public static int excellent = 2131952242;

  public static int exclamation_mark = 2131952243;

  public static int exit_detail_confirm_exit = 2131952244;

  public static int exit_detail_confirm_subtitle_1 = 2131952245;

  public static int exit_detail_confirm_subtitle_2 = 2131952246;

  public static int exit_detail_confirm_title = 2131952247;

  public static int exit_dialog_description = 2131952248;

  public static int exit_dialog_progress_value_text_color = 2131952249;

  public static int exit_painting_open_gp_dialog_desc = 2131952250;

  public static int exit_painting_open_gp_dialog_open_gp = 2131952251;

  public static int exit_painting_open_gp_dialog_title = 2131952252;

  public static int exit_painting_open_gp_get_reward = 2131952253;

  /**
   * Jumps from 2131952253 to 2131952312. The 58 values between them have no field in this class,
   * one of the wider gaps in the sequence.
   */
  public static int facebook_app_id = 2131952312;

  public static int facebook_client_token = 2131952313;

  public static int faith = 2131952314;

  /**
   * Three values, 2131952315 through 2131952317, separate faith from this field. The next four
   * fields continue one per step.
   */
  public static int faq_page_desc = 2131952318;

  public static int faq_page_title = 2131952319;

  public static int faq_second_tips_desc = 2131952320;

  public static int fb_dialog_button = 2131952321;

  public static int feedback_ad_not_reward = 2131952323;

  public static int feedback_ad_not_reward_hint = 2131952324;

  public static int feedback_at_least_one = 2131952325;

  public static int feedback_content_hint = 2131952326;

  public static int feedback_crash_anr = 2131952327;

  public static int feedback_email_hint = 2131952328;

  /**
   * Holds 2131952330 and skips 2131952329. The feedback_ group otherwise steps by one through
   * feedback_too_many_ads at 2131952342.
   */
  public static int feedback_have_ad_after_subscribe = 2131952330;

  public static int feedback_jigsaw_pieces_missing = 2131952331;

  public static int feedback_mail_dont_delete = 2131952332;

  public static int feedback_mail_provide_order_number = 2131952333;

  public static int feedback_no_promotional_pics = 2131952334;

  public static int feedback_others = 2131952335;

  public static int feedback_pics_not_attractive = 2131952336;

  public static int feedback_pics_not_enough = 2131952337;

  public static int feedback_progress_cannot_save = 2131952338;

  public static int feedback_submit = 2131952339;

  public static int feedback_submit_toast = 2131952340;

  public static int feedback_subscription_price_too_high = 2131952341;

  public static int feedback_too_many_ads = 2131952342;

  /**
   * Holds 2131952357, not the number in its name, after 14 values with no field. From here 55
   * fields run consecutively through hallows_evening at 2131952411.
   */
  public static int finish_500 = 2131952357;

  public static int finish_recommend_footer = 2131952358;

  public static int finish_recommend_header = 2131952359;

  public static int finish_task_discover_desc = 2131952360;

  public static int finish_task_discover_title = 2131952361;

  public static int finish_task_greet_title = 2131952362;

  public static int firebase_database_url = 2131952363;

  public static int first_3_day_free = 2131952364;

  public static int flip_times_over_tip = 2131952365;

  public static int free_diamond_claim = 2131952366;

  public static int free_diamond_subtitle = 2131952367;

  public static int free_diamond_title = 2131952368;

  public static int free_vip_tips1 = 2131952369;

  public static int free_vip_tips2 = 2131952370;

  public static int free_vip_tips3 = 2131952371;

  /**
   * friday holds 2131952372 and monday holds 2131952645. The weekday fields are spread through the
   * class by character order: saturday is 2131952967, sunday 2131953121, thursday 2131953189,
   * tuesday 2131953353 and wednesday 2131953478. Adding 1 to one day's value therefore never gives
   * another day's field.
   */
  public static int friday = 2131952372;

  public static int from = 2131952373;

  public static int furious_racing_description = 2131952374;

  public static int furious_racing_finish_all_description = 2131952375;

  public static int furious_racing_finish_description = 2131952376;

  public static int furious_racing_guide_description = 2131952377;

  public static int furious_racing_poster_container_title = 2131952378;

  public static int furious_racing_task_container_title = 2131952379;

  public static int gcm_defaultSenderId = 2131952380;

  public static int get = 2131952381;

  /**
   * get200 comes before get_a_hint_rewards because the digit 2 sorts before the underscore. Its
   * value, 2131952382, is one below 2131952383, which matches that order.
   */
  public static int get200 = 2131952382;

  public static int get_a_hint_rewards = 2131952383;

  public static int get_check_in_gift_tips = 2131952384;

  public static int get_daily_quest_reward_tip = 2131952385;

  public static int get_more = 2131952386;

  public static int get_more_hints = 2131952387;

  public static int get_now = 2131952388;

  public static int get_premium = 2131952389;

  public static int get_pumpkin_reward_tips = 2131952390;

  public static int get_pumpkin_reward_tips_christmas = 2131952391;

  public static int get_rewards_tips = 2131952392;

  public static int get_vip_trial = 2131952393;

  public static int get_your_rewards = 2131952394;

  public static int gift_dialog_description = 2131952395;

  public static int gift_picture_dialog_desc = 2131952396;

  public static int gift_reward_default_value = 2131952397;

  public static int gifts = 2131952398;

  public static int go = 2131952399;

  public static int go_premium = 2131952400;

  public static int god = 2131952401;

  public static int good = 2131952402;

  public static int google_api_key = 2131952403;

  public static int google_app_id = 2131952404;

  public static int google_crash_reporting_api_key = 2131952405;

  public static int google_storage_bucket = 2131952406;

  public static int got_it = 2131952407;

  public static int guide_get_it = 2131952408;

  public static int halloween_promotion_store_premium = 2131952409;

  public static int halloween_task_finished_title = 2131952410;

  public static int hallows_evening = 2131952411;

  /**
   * hint_12 holds 2131952413 and hints_12 holds 2131952417. They are distinct fields despite the
   * near-identical names, so a wrong choice between them passes compilation and yields a different
   * identifier.
   */
  public static int hint_12 = 2131952413;

  public static int hint_guide = 2131952414;

  public static int hint_packs = 2131952415;

  public static int hint_unlimited = 2131952416;

  public static int hints_12 = 2131952417;

  public static int hints_12_text = 2131952418;

  public static int hints_2 = 2131952419;

  public static int hints_50 = 2131952420;

  public static int hints_5_text = 2131952421;

  public static int hints_ad_text = 2131952422;

  public static int hints_content_no_ad_title = 2131952423;

  public static int hints_content_subtitle = 2131952424;

  public static int hints_content_title = 2131952425;

  public static int hints_store = 2131952426;

  public static int history = 2131952427;

  public static int history_card_event_title = 2131952428;

  public static int history_theme_event_title = 2131952429;

  public static int hope = 2131952430;

  /**
   * Follows hope at 2131952430 after 11 values with no field. install_jigsaw_dialog_description
   * then jumps a further four, to 2131952446.
   */
  public static int iab_week = 2131952442;

  public static int install_jigsaw_dialog_description = 2131952446;

  public static int install_jigsaw_dialog_title = 2131952447;

  public static int install_now = 2131952448;

  public static int invalid_reward_tips = 2131952449;

  /**
   * Comes right after a one-value gap at 2131952450. From here 24 consecutive fields run through
   * launch_app_get_reward at 2131952474.
   */
  public static int jigsaw_choose_background = 2131952451;

  public static int jigsaw_choose_template_dialog_button = 2131952452;

  public static int jigsaw_choose_template_dialog_button_continue = 2131952453;

  public static int jigsaw_choose_template_dialog_button_play = 2131952454;

  public static int jigsaw_choose_template_dialog_button_restart = 2131952455;

  public static int jigsaw_choose_template_dialog_introduction = 2131952456;

  public static int jigsaw_choose_template_dialog_landscape_mode = 2131952457;

  public static int jigsaw_choose_template_dialog_reward = 2131952458;

  public static int jigsaw_choose_template_dialog_rotation = 2131952459;

  public static int jigsaw_choose_template_dialog_rotation_off = 2131952460;

  public static int jigsaw_choose_template_dialog_rotation_on = 2131952461;

  public static int jigsaw_choose_template_dialog_section_mode = 2131952462;

  public static int jigsaw_choose_template_dialog_select_difficulty = 2131952463;

  public static int jigsaw_choose_template_dialog_select_progress = 2131952464;

  public static int jigsaw_choose_template_dialog_title = 2131952465;

  public static int jigsaw_store_monthly = 2131952466;

  public static int jigsaw_store_subscribe_tips = 2131952467;

  public static int jigsaw_store_yearly = 2131952468;

  public static int keep_painting_description = 2131952469;

  public static int keep_watching_ads = 2131952470;

  public static int label_go_key = 2131952471;

  public static int label_more_gift = 2131952472;

  public static int label_send_key = 2131952473;

  public static int launch_app_get_reward = 2131952474;

  /**
   * Follows three values with no field, 2131952475 through 2131952477. From here a run of 35
   * consecutive values goes through lucky_flop_dialog_tip_text at 2131952512.
   */
  public static int lifetime_offers = 2131952478;

  public static int like = 2131952479;

  public static int living = 2131952480;

  public static int load_ad_fail = 2131952481;

  public static int loading = 2131952482;

  public static int loading_ad_tips = 2131952483;

  public static int local_header_title = 2131952484;

  public static int log_in_achieved_badges = 2131952485;

  public static int log_in_again = 2131952486;

  public static int log_in_click_to_sync = 2131952487;

  public static int log_in_data_syncing = 2131952488;

  public static int log_in_failed = 2131952489;

  public static int log_in_finished_pictures = 2131952490;

  public static int log_in_last_sync_time = 2131952491;

  public static int log_in_later = 2131952492;

  public static int log_in_log_out = 2131952493;

  public static int log_in_log_out_dialog_cancel = 2131952494;

  public static int log_in_log_out_dialog_confirm = 2131952495;

  public static int log_in_log_out_dialog_subtitle = 2131952496;

  public static int log_in_log_out_dialog_title = 2131952497;

  public static int log_in_logging_out = 2131952498;

  public static int log_in_on_different_device = 2131952499;

  public static int log_in_syncing = 2131952500;

  public static int log_in_to_sync = 2131952501;

  public static int log_in_to_sync_description = 2131952502;

  public static int log_in_with_google = 2131952503;

  /**
   * login_tips sorts after every log_in_ field because the underscore comes before the letter i.
   * So it takes 2131952504, right after log_in_with_google at 2131952503.
   */
  public static int login_tips = 2131952504;

  public static int long_press_guide_description = 2131952505;

  public static int long_press_hint = 2131952506;

  public static int love = 2131952507;

  public static int lucky_flop_dialog_add_collect_text = 2131952508;

  public static int lucky_flop_dialog_cheer_text = 2131952509;

  public static int lucky_flop_dialog_limited_time = 2131952510;

  public static int lucky_flop_dialog_rare_text = 2131952511;

  public static int lucky_flop_dialog_tip_text = 2131952512;

  /**
   * Jumps from 2131952512 to 2131952535, so 22 values lie between with no field. The next two
   * fields follow one per step, and then magnify_zoom_in jumps eight, to 2131952545.
   */
  public static int m_multiply_n = 2131952535;

  public static int m_over_n = 2131952536;

  public static int mad_ad = 2131952537;

  public static int magnify_zoom_in = 2131952545;

  public static int magnify_zoom_out = 2131952546;

  /**
   * Another gap of 22 values, 2131952547 through 2131952568, precedes this field. The max_ fields
   * then continue one per step to maybe_later at 2131952575.
   */
  public static int max_ad_id_banner = 2131952569;

  public static int max_ad_id_interstitial = 2131952570;

  public static int max_ad_id_reward_video = 2131952571;

  public static int max_ad_id_reward_video_2 = 2131952572;

  public static int max_mb = 2131952573;

  public static int max_merc_ad_id = 2131952574;

  public static int maybe_later = 2131952575;

  /**
   * Comes 44 above maybe_later, so the 43 values 2131952576 through 2131952618 have no field.
   * min_sea then skips 2131952620.
   */
  public static int message_feedback_send = 2131952619;

  public static int min_sea = 2131952621;

  public static int module = 2131952622;

  public static int module_daily_reward_description = 2131952623;

  public static int module_daily_reward_subtitle = 2131952624;

  public static int module_event_color_next_button = 2131952625;

  public static int module_event_color_next_no_button = 2131952626;

  public static int module_event_color_next_subtitle = 2131952627;

  public static int module_event_color_next_title = 2131952628;

  public static int module_event_detail_not_opened_toast = 2131952629;

  public static int module_event_detail_part = 2131952630;

  public static int module_event_detail_title = 2131952631;

  public static int module_event_detail_update_time = 2131952632;

  public static int module_event_finish_button = 2131952633;

  public static int module_event_finish_description = 2131952634;

  public static int module_event_finish_subtitle = 2131952635;

  public static int module_event_finish_title = 2131952636;

  public static int module_event_last_updated_time = 2131952637;

  public static int module_explore_more = 2131952638;

  public static int module_follow = 2131952639;

  public static int module_more = 2131952640;

  public static int module_see_more = 2131952641;

  public static int module_subscribe_designer_following = 2131952642;

  public static int module_subscribe_designer_subscribe = 2131952643;

  /**
   * Holds 2131952645 and skips 2131952644, the value after module_subscribe_designer_subscribe.
   */
  public static int monday = 2131952645;

  public static int monthly = 2131952646;

  public static int monthly_name = 2131952647;

  public static int monthly_subscription = 2131952648;

  public static int more = 2131952649;

  public static int movie_download = 2131952650;

  public static int movie_event_color_next_title = 2131952651;

  public static int movie_event_reward = 2131952652;

  public static int movie_text = 2131952653;

  /**
   * Follows movie_text at 2131952653 after 62 values with no field. The multiply_ fields then run
   * 2131952716 through 2131952723 in character order.
   */
  public static int multiply_0 = 2131952716;

  public static int multiply_1 = 2131952717;

  public static int multiply_2 = 2131952718;

  /**
   * multiply_20 at 2131952719 follows multiply_2 at 2131952718 because a name that extends another
   * sorts right after it. So the digits in these names never give the values' order by numeric
   * size.
   */
  public static int multiply_20 = 2131952719;

  public static int multiply_30 = 2131952720;

  public static int multiply_n = 2131952721;

  public static int multiply_space_n = 2131952722;

  public static int multiply_unknown = 2131952723;

  public static int music = 2131952724;

  public static int my_photo = 2131952726;

  public static int mystic_bloom = 2131952727;

  /**
   * The n_ fields run from 2131952728 to 2131952734 in character order. n_5 comes last and holds
   * the highest value, 2131952734, while n_10 holds 2131952729. Sorting these fields by value
   * gives text order, not numeric order.
   */
  public static int n_0 = 2131952728;

  public static int n_10 = 2131952729;

  public static int n_15 = 2131952730;

  public static int n_20 = 2131952731;

  public static int n_25 = 2131952732;

  public static int n_30 = 2131952733;

  public static int n_5 = 2131952734;

  public static int n_percentage = 2131952735;

  /**
   * Four values, 2131952736 through 2131952739, lie between n_percentage and this field with no
   * field. The next 24 fields then step by one.
   */
  public static int network_error_dialog_button = 2131952740;

  public static int network_error_dialog_subtitle = 2131952741;

  public static int network_error_dialog_title = 2131952742;

  public static int new_event = 2131952743;

  public static int new_theme_tips = 2131952744;

  public static int news = 2131952745;

  public static int news_banner_width_height_ratio = 2131952746;

  public static int news_date = 2131952747;

  public static int news_guide_dialog_desc = 2131952748;

  public static int news_reward_ad_ticket_desc = 2131952749;

  public static int news_reward_already_get_tips = 2131952750;

  public static int news_reward_close_event_tips = 2131952751;

  public static int news_reward_coupon_desc = 2131952752;

  public static int news_reward_hint_desc = 2131952753;

  public static int news_reward_props_desc = 2131952754;

  public static int news_reward_unlock_event_tips = 2131952755;

  public static int news_store_date_tips = 2131952756;

  public static int news_store_tips_desc = 2131952757;

  public static int next = 2131952758;

  public static int next_level = 2131952759;

  public static int no_ad = 2131952760;

  public static int no_data_description = 2131952761;

  public static int no_data_title = 2131952762;

  public static int no_data_try_again = 2131952763;

  public static int no_more_ads = 2131952766;

  public static int not_load_reward_ad_tips = 2131952767;

  /**
   * Holds 2131952782, 15 above not_load_reward_ad_tips. So the 14 values 2131952768 through
   * 2131952781 are held by no field.
   */
  public static int okay = 2131952782;

  public static int old_user_reward_dialog_desc = 2131952783;

  public static int one_day = 2131952785;

  public static int one_day_remove_ad = 2131952786;

  public static int one_day_vip = 2131952787;

  public static int only = 2131952788;

  public static int only_weekend = 2131952789;

  public static int opacity = 2131952790;

  public static int open_daily = 2131952791;

  public static int open_it_now = 2131952792;

  public static int or = 2131952797;

  public static int over_n = 2131952798;

  public static int paint_guide = 2131952799;

  public static int painting_loading_percent_zero = 2131952800;

  public static int painting_shared_element_transition_name = 2131952801;

  public static int parentheses_progress = 2131952802;

  public static int payment_failed = 2131952808;

  public static int per_month = 2131952809;

  public static int per_year = 2131952810;

  public static int percentage = 2131952811;

  public static int period = 2131952812;

  public static int play_now = 2131952813;

  public static int playing_time_task_finish_next = 2131952814;

  public static int playing_time_task_finish_title = 2131952815;

  public static int playing_time_task_guide_time = 2131952816;

  public static int playing_time_task_guide_title = 2131952817;

  /**
   * plus_one, plus_ten and plus_three hold 2131952818, 2131952819 and 2131952820 in alphabetical
   * order of their suffix words, not in order of the quantities those words name.
   */
  public static int plus_one = 2131952818;

  public static int plus_ten = 2131952819;

  public static int plus_three = 2131952820;

  public static int preview = 2131952823;

  public static int price_per_week = 2131952824;

  public static int princess_event_description = 2131952825;

  public static int princess_event_end_dialog_description = 2131952826;

  public static int princess_event_end_dialog_title = 2131952827;

  public static int princess_event_hidden_edition = 2131952828;

  public static int princess_event_hidden_edition_description = 2131952829;

  public static int princess_event_hidden_edition_title = 2131952830;

  public static int princess_event_title = 2131952831;

  public static int princess_event_unlock_all = 2131952832;

  public static int princess_event_unlock_hidden_description = 2131952833;

  public static int princess_event_unlock_not_enough = 2131952834;

  public static int princess_event_unlocked_all = 2131952835;

  public static int privacy_policy_dialog_button_no = 2131952836;

  public static int privacy_policy_dialog_button_yes = 2131952837;

  public static int privacy_policy_dialog_description = 2131952838;

  /**
   * Holds only the int 2131952839. No link text is stored in this class.
   */
  public static int privacy_policy_dialog_link = 2131952839;

  public static int privacy_policy_dialog_please_read = 2131952840;

  public static int privacy_policy_dialog_title = 2131952841;

  public static int project_id = 2131952842;

  public static int promote_dialog_des1 = 2131952843;

  public static int promote_dialog_des2 = 2131952844;

  public static int promote_dialog_downloads = 2131952845;

  public static int promote_dialog_offline = 2131952846;

  public static int promotion_store_dialog_bargain_price = 2131952847;

  public static int promotion_store_dialog_diamonds_best_deal = 2131952848;

  public static int promotion_store_dialog_diamonds_count = 2131952849;

  public static int promotion_store_dialog_limit_once = 2131952850;

  public static int promotion_store_dialog_premium = 2131952851;

  public static int promotion_store_dialog_purchase_successfully = 2131952852;

  public static int promotion_store_dialog_tips = 2131952853;

  public static int promotion_store_dialog_title_end = 2131952854;

  public static int promotion_store_dialog_title_start = 2131952855;

  public static int promotion_store_hint_store = 2131952856;

  public static int promotion_store_plan_15_hints_every_day = 2131952857;

  public static int promotion_store_plan_1_month = 2131952858;

  public static int promotion_store_plan_1_week = 2131952859;

  public static int promotion_store_plan_1_year = 2131952860;

  public static int promotion_store_plan_3_day_trail = 2131952861;

  public static int promotion_store_plan_5_hints_every_day = 2131952862;

  public static int promotion_store_plan_7_day_trail = 2131952863;

  public static int promotion_store_plan_8_hints_every_day = 2131952864;

  public static int promotion_store_plan_best_deal = 2131952865;

  public static int promotion_store_plan_coins = 2131952866;

  public static int promotion_store_plan_diamonds = 2131952867;

  public static int promotion_store_plan_no_banner_ad = 2131952868;

  public static int promotion_store_plan_no_water_mark = 2131952869;

  public static int promotion_store_plan_remove_ad = 2131952870;

  public static int promotion_store_plan_unlimited_hints = 2131952871;

  public static int promotion_store_plan_unlimited_imaged = 2131952872;

  public static int promotion_store_plan_unlock_all_pictures = 2131952873;

  public static int promotion_store_premium = 2131952874;

  public static int promotion_store_shop = 2131952875;

  public static int promotion_store_subscribe_button_description_monthly = 2131952876;

  public static int promotion_store_subscribe_button_description_weekly = 2131952877;

  public static int promotion_store_subscribe_button_description_yearly = 2131952878;

  public static int promotion_store_title_premium = 2131952879;

  /**
   * The 15 fields with currency-code suffixes in this group hold 2131952880 through 2131952894
   * consecutively, in alphabetical order of the suffix. They run from the _AED field here through
   * the _USD field.
   */
  public static int promotion_store_unlimited_hints_original_price_AED = 2131952880;

  public static int promotion_store_unlimited_hints_original_price_AUD = 2131952881;

  public static int promotion_store_unlimited_hints_original_price_BRL = 2131952882;

  public static int promotion_store_unlimited_hints_original_price_CAD = 2131952883;

  public static int promotion_store_unlimited_hints_original_price_CHF = 2131952884;

  public static int promotion_store_unlimited_hints_original_price_EUR = 2131952885;

  public static int promotion_store_unlimited_hints_original_price_GBP = 2131952886;

  public static int promotion_store_unlimited_hints_original_price_HKD = 2131952887;

  public static int promotion_store_unlimited_hints_original_price_INR = 2131952888;

  public static int promotion_store_unlimited_hints_original_price_JPY = 2131952889;

  public static int promotion_store_unlimited_hints_original_price_KRW = 2131952890;

  public static int promotion_store_unlimited_hints_original_price_RUB = 2131952891;

  public static int promotion_store_unlimited_hints_original_price_SAR = 2131952892;

  public static int promotion_store_unlimited_hints_original_price_SEK = 2131952893;

  public static int promotion_store_unlimited_hints_original_price_USD = 2131952894;

  /**
   * This second suffix group holds 14 fields, 2131952895 through 2131952908. It has no _HKD field,
   * so from its _INR field on each suffix sits one fewer step from the group start than in the
   * group above. For example, _USD is start plus 13 here and start plus 14 there.
   */
  public static int promotion_store_year_subscription_original_price_AED = 2131952895;

  public static int promotion_store_year_subscription_original_price_AUD = 2131952896;

  public static int promotion_store_year_subscription_original_price_BRL = 2131952897;

  public static int promotion_store_year_subscription_original_price_CAD = 2131952898;

  public static int promotion_store_year_subscription_original_price_CHF = 2131952899;

  public static int promotion_store_year_subscription_original_price_EUR = 2131952900;

  public static int promotion_store_year_subscription_original_price_GBP = 2131952901;

  public static int promotion_store_year_subscription_original_price_INR = 2131952902;

  public static int promotion_store_year_subscription_original_price_JPY = 2131952903;

  public static int promotion_store_year_subscription_original_price_KRW = 2131952904;

  public static int promotion_store_year_subscription_original_price_RUB = 2131952905;

  public static int promotion_store_year_subscription_original_price_SAR = 2131952906;

  public static int promotion_store_year_subscription_original_price_SEK = 2131952907;

  public static int promotion_store_year_subscription_original_price_USD = 2131952908;

  /**
   * Continues directly from the last year-subscription field at 2131952908. The run carries on one
   * per step through pumpkin_default_count at 2131952912.
   */
  public static int promotion_unlock_desc_value_color = 2131952909;

  public static int props_store_tips_text = 2131952910;

  public static int pta_nonfatal_debug_toast = 2131952911;

  public static int pumpkin_default_count = 2131952912;

  public static int push_default_subtitle = 2131952913;

  public static int push_default_title = 2131952914;

  public static int push_gift_item_description = 2131952915;

  public static int push_guide_dialog_tips = 2131952916;

  public static int puzzle = 2131952917;

  public static int quarter = 2131952918;

  /**
   * Skips 2131952919 and 2131952920 after quarter. The next 22 fields run consecutively to
   * recommend at 2131952943.
   */
  public static int ranking = 2131952921;

  public static int ranking_banner_next_update_time = 2131952922;

  public static int rate_us_description_default = 2131952923;

  public static int rate_us_description_five_star = 2131952924;

  public static int rate_us_description_one_to_four_star = 2131952925;

  public static int rate_us_dialog_desc_bad = 2131952926;

  public static int rate_us_dialog_desc_excellent = 2131952927;

  public static int rate_us_dialog_desc_good = 2131952928;

  public static int rate_us_dialog_title = 2131952929;

  public static int rate_us_submit_btn_txt = 2131952930;

  /**
   * Holds the int 2131952931 and nothing else. No address text is stored in this class.
   */
  public static int rate_us_support_email_address = 2131952931;

  public static int rate_us_support_email_subject = 2131952932;

  public static int rate_us_title = 2131952933;

  public static int rate_us_title_five_star = 2131952934;

  public static int rate_us_title_four_star = 2131952935;

  public static int rate_us_title_one_star = 2131952936;

  public static int rate_us_title_three_star = 2131952937;

  public static int rate_us_title_two_star = 2131952938;

  public static int receive_notification_dialog_button = 2131952939;

  public static int receive_notification_dialog_description = 2131952940;

  public static int receive_notification_dialog_title = 2131952941;

  public static int received = 2131952942;

  public static int recommend = 2131952943;

  public static int remove_all_ads = 2131952945;

  public static int remove_watermark_confirm_dialog_cancel = 2131952946;

  public static int remove_watermark_confirm_dialog_ok = 2131952947;

  public static int remove_watermark_confirm_dialog_title = 2131952948;

  public static int remove_watermark_desc = 2131952949;

  public static int remove_watermark_title = 2131952950;

  public static int remove_watermark_titles = 2131952951;

  public static int replay = 2131952952;

  public static int reward = 2131952953;

  public static int reward_break_claim = 2131952954;

  public static int reward_break_desc = 2131952955;

  public static int reward_dialog_reward_ad_tip = 2131952956;

  public static int reward_dialog_reward_hint_tip = 2131952957;

  public static int reward_remove_ads = 2131952958;

  public static int rewards = 2131952959;

  /**
   * Comes eight above rewards at 2131952959, leaving 2131952960 through 2131952966 without a
   * field.
   */
  public static int saturday = 2131952967;

  public static int save_50 = 2131952968;

  public static int save_80 = 2131952969;

  public static int search_hint = 2131952970;

  public static int search_hot = 2131952971;

  public static int search_may_like = 2131952972;

  public static int search_may_like2 = 2131952973;

  public static int search_network_error_title = 2131952975;

  public static int search_no_network_tips = 2131952976;

  public static int search_no_result = 2131952977;

  public static int search_no_result_text_color = 2131952978;

  public static int search_recent = 2131952979;

  public static int search_recommended_for_you = 2131952980;

  public static int search_result_color_title = 2131952981;

  public static int search_result_high_light_text_color = 2131952982;

  public static int search_result_title = 2131952983;

  public static int search_upgraded = 2131952984;

  public static int search_upgraded_item_1_desc = 2131952985;

  public static int search_upgraded_item_1_title = 2131952986;

  public static int search_upgraded_item_2_desc = 2131952987;

  public static int search_upgraded_item_2_title = 2131952988;

  public static int search_upgraded_item_3_desc = 2131952989;

  public static int search_upgraded_item_3_title = 2131952990;

  /**
   * Four values, 2131952991 through 2131952994, precede this field with no field. From here the
   * fields step by one through share_only_task at 2131953031.
   */
  public static int sending = 2131952995;

  public static int settings_anim_effect = 2131952996;

  public static int settings_asset_folder_name = 2131952997;

  public static int settings_asset_folder_name_sea = 2131952998;

  public static int settings_become_vip = 2131952999;

  public static int settings_change_color = 2131953000;

  public static int settings_clear_cache = 2131953001;

  public static int settings_clear_cache_dialog_btn_clear = 2131953002;

  public static int settings_clear_cache_dialog_description = 2131953003;

  public static int settings_clear_cache_dialog_title = 2131953004;

  public static int settings_clear_cache_message = 2131953005;

  public static int settings_color_vibration = 2131953006;

  public static int settings_contact_us = 2131953007;

  public static int settings_developer_website = 2131953008;

  public static int settings_double_hints = 2131953009;

  public static int settings_effect_off_file = 2131953010;

  public static int settings_effect_off_sea_file = 2131953011;

  public static int settings_effect_on_file = 2131953012;

  public static int settings_effect_on_sea_file = 2131953013;

  public static int settings_finished_image_preview = 2131953014;

  public static int settings_highlight_areas = 2131953015;

  public static int settings_landscape_mode = 2131953016;

  public static int settings_privacy_policy = 2131953017;

  public static int settings_rate_us = 2131953018;

  public static int settings_remain_coupons = 2131953019;

  public static int settings_remove_ads = 2131953020;

  public static int settings_shapes = 2131953021;

  public static int settings_show_complete = 2131953022;

  public static int settings_skin = 2131953023;

  public static int settings_sound_effect = 2131953024;

  public static int settings_stars_animation = 2131953025;

  public static int settings_terms_of_service = 2131953026;

  public static int settings_title_feedback = 2131953027;

  public static int settings_vibration = 2131953028;

  public static int share_greet_cards = 2131953029;

  public static int share_messege = 2131953030;

  public static int share_only_task = 2131953031;

  public static int sign_check_in = 2131953034;

  public static int sign_in_dialog_already_claimed = 2131953035;

  public static int sign_in_dialog_cannot_claimed_yet = 2131953036;

  public static int sign_in_dialog_claimed = 2131953037;

  public static int sign_in_dialog_date = 2131953038;

  public static int sign_in_dialog_day = 2131953039;

  public static int sign_in_dialog_double_reward = 2131953040;

  public static int sign_in_dialog_get_it = 2131953041;

  public static int sign_in_dialog_reward_count = 2131953042;

  public static int sign_in_dialog_today = 2131953043;

  /**
   * Like the other width_height_ratio fields, this holds a whole int, 2131953044. No fractional
   * value is kept here.
   */
  public static int sign_item_width_height_ratio = 2131953044;

  public static int sign_not_available = 2131953045;

  public static int sign_seventh_day_item_width_height_ratio = 2131953046;

  public static int sign_signed_in = 2131953047;

  public static int sign_width_height_ratio = 2131953048;

  public static int signature_to_picture = 2131953049;

  public static int similar_pics = 2131953050;

  public static int singular_deeplink_scheme = 2131953051;

  public static int size = 2131953052;

  public static int slash = 2131953054;

  /**
   * Holds 2131953067, 13 above slash at 2131953054. slash itself skips 2131953053 after size. The
   * 12 values between slash and this field have no field.
   */
  public static int space = 2131953067;

  public static int spd_event_confirm_redeem = 2131953068;

  public static int spd_event_item_color = 2131953069;

  public static int special_offer = 2131953070;

  public static int spin = 2131953071;

  public static int splash_desc = 2131953072;

  public static int splash_slogan_text = 2131953073;

  public static int splash_tips_text = 2131953074;

  public static int sponsored = 2131953075;

  /**
   * Follows sponsored at 2131953075 after a gap of nine values. The srl_header_ fields hold
   * 2131953085 through 2131953092 consecutively, and ssl_verification_failed continues at
   * 2131953093.
   */
  public static int srl_header_failed = 2131953085;

  public static int srl_header_finish = 2131953086;

  public static int srl_header_loading = 2131953087;

  public static int srl_header_pulling = 2131953088;

  public static int srl_header_refreshing = 2131953089;

  public static int srl_header_release = 2131953090;

  public static int srl_header_secondary = 2131953091;

  public static int srl_header_update = 2131953092;

  public static int ssl_verification_failed = 2131953093;

  public static int starry_sky = 2131953094;

  public static int start = 2131953095;

  public static int start_paint_guide_dialog_button = 2131953096;

  public static int start_paint_guide_dialog_description = 2131953097;

  /**
   * Skips 2131953098 after start_paint_guide_dialog_description. From here the fields step by one
   * through super_deals at 2131953122.
   */
  public static int store_hint_desc = 2131953099;

  public static int store_no_event_subscribe_tips = 2131953100;

  public static int store_year_subscribe = 2131953101;

  public static int string_dash_string = 2131953102;

  public static int submitted_successfully = 2131953103;

  public static int subscribe = 2131953104;

  public static int subscribe_monthly = 2131953105;

  public static int subscribe_weekly = 2131953106;

  public static int subscribe_weekly_3 = 2131953107;

  public static int subscribe_yearly = 2131953108;

  /**
   * subscription_1 through subscription_6 hold 2131953109 through 2131953114. Within this group
   * only, the suffix plus 2131953108 gives the value, for example 4 gives 2131953112.
   */
  public static int subscription_1 = 2131953109;

  public static int subscription_2 = 2131953110;

  public static int subscription_3 = 2131953111;

  public static int subscription_4 = 2131953112;

  public static int subscription_5 = 2131953113;

  public static int subscription_6 = 2131953114;

  public static int subscription_monthly_price_description_compliant = 2131953115;

  public static int subscription_payments = 2131953116;

  public static int subscription_quarterly_description_compliant = 2131953117;

  public static int subscription_tips = 2131953118;

  public static int subscription_yearly_description_compliant = 2131953119;

  public static int sunday = 2131953121;

  public static int super_deals = 2131953122;

  /**
   * Holds 2131953124 and skips 2131953123. A run of 58 consecutive values then goes through
   * technical_issues at 2131953181.
   */
  public static int tab_local_task_list_achieved = 2131953124;

  public static int tab_local_task_list_collection = 2131953125;

  public static int tab_local_task_list_honor = 2131953126;

  public static int tab_local_task_list_in_progress = 2131953127;

  public static int tab_local_task_list_liked = 2131953128;

  public static int tab_local_task_list_upload = 2131953129;

  public static int task_btn_continue = 2131953130;

  public static int task_btn_delete = 2131953131;

  public static int task_btn_download = 2131953132;

  public static int task_btn_more_features = 2131953133;

  public static int task_btn_more_puzzles = 2131953134;

  public static int task_btn_restart = 2131953135;

  public static int task_btn_save = 2131953136;

  public static int task_btn_set_as_wallpaper = 2131953137;

  public static int task_btn_set_wallpaper = 2131953138;

  public static int task_btn_share = 2131953139;

  public static int task_btn_share_video = 2131953140;

  public static int task_choose_next_puzzle = 2131953141;

  public static int task_delete_confirm_delete = 2131953142;

  public static int task_delete_confirm_title = 2131953143;

  public static int task_dialog_remind_me = 2131953144;

  public static int task_list_container_tab_category = 2131953145;

  public static int task_list_container_tab_gallery = 2131953146;

  public static int task_list_container_tab_library = 2131953147;

  public static int task_list_container_tab_mine = 2131953148;

  public static int task_list_container_tab_my_puzzles = 2131953149;

  public static int task_list_container_tab_my_works = 2131953150;

  public static int task_list_tab_name_animal = 2131953151;

  public static int task_list_tab_name_bonus = 2131953152;

  public static int task_list_tab_name_character = 2131953153;

  public static int task_list_tab_name_festival = 2131953154;

  public static int task_list_tab_name_flower = 2131953155;

  public static int task_list_tab_name_food = 2131953156;

  public static int task_list_tab_name_girl = 2131953157;

  public static int task_list_tab_name_hot = 2131953158;

  public static int task_list_tab_name_landscape = 2131953159;

  public static int task_list_tab_name_love = 2131953160;

  public static int task_list_tab_name_nature = 2131953161;

  public static int task_list_tab_name_new = 2131953162;

  public static int task_list_tab_name_others = 2131953163;

  public static int task_list_tab_name_scenery = 2131953164;

  public static int task_receive_button = 2131953165;

  public static int task_receive_reward_layout_status = 2131953166;

  public static int task_receive_reward_layout_tip = 2131953167;

  public static int task_restart_confirm_cancel = 2131953168;

  public static int task_restart_confirm_restart = 2131953169;

  public static int task_restart_confirm_sub_title = 2131953170;

  public static int task_restart_confirm_title = 2131953171;

  public static int task_settings_show_complete_description = 2131953172;

  public static int task_share_chooser_title = 2131953173;

  public static int task_wallpaper_radio = 2131953174;

  /**
   * technical_issue_1 through technical_issue_6 hold 2131953175 through 2131953180.
   * technical_issues then takes 2131953181, because the underscore sorts before the letter s.
   */
  public static int technical_issue_1 = 2131953175;

  public static int technical_issue_2 = 2131953176;

  public static int technical_issue_3 = 2131953177;

  public static int technical_issue_4 = 2131953178;

  public static int technical_issue_5 = 2131953179;

  public static int technical_issue_6 = 2131953180;

  public static int technical_issues = 2131953181;

  /**
   * Follows technical_issues after four values with no field. From here 45 fields run
   * consecutively through total_task_pics_tips at 2131953230.
   */
  public static int thank_you = 2131953186;

  public static int theme = 2131953187;

  public static int this_week = 2131953188;

  public static int thursday = 2131953189;

  public static int time_end_in = 2131953190;

  public static int title_settings = 2131953191;

  public static int to_remove_ads = 2131953192;

  /**
   * The toast_ fields hold 35 consecutive values, 2131953193 through 2131953227. Each
   * toast_message_ field is a separate int that can be reassigned on its own.
   */
  public static int toast_already_get_daily_achieve_badge = 2131953193;

  public static int toast_get_daily_achieve_badge_tip = 2131953194;

  public static int toast_message_already_purchase = 2131953195;

  public static int toast_message_already_remove_ads = 2131953196;

  public static int toast_message_already_subscribe = 2131953197;

  public static int toast_message_already_unlimited_hints = 2131953198;

  public static int toast_message_cannot_start_painting = 2131953199;

  public static int toast_message_delete_task_fail = 2131953200;

  public static int toast_message_double_hints_not_ready = 2131953201;

  public static int toast_message_download_complete = 2131953202;

  public static int toast_message_download_fail = 2131953203;

  public static int toast_message_fail_invalid_input = 2131953204;

  public static int toast_message_fail_try_again = 2131953205;

  public static int toast_message_failed_to_fetch_picture = 2131953206;

  public static int toast_message_insufficient_coin = 2131953207;

  public static int toast_message_insufficient_diamonds = 2131953208;

  public static int toast_message_journey_locked = 2131953209;

  public static int toast_message_network_error = 2131953210;

  public static int toast_message_no_browser = 2131953211;

  public static int toast_message_no_email_app = 2131953212;

  public static int toast_message_prepare_contour_error = 2131953213;

  public static int toast_message_prepare_drawing_resource_error = 2131953214;

  public static int toast_message_remove_watermark_fail = 2131953215;

  public static int toast_message_restart_task_fail = 2131953216;

  public static int toast_message_reward_fail = 2131953217;

  public static int toast_message_reward_pic_failed = 2131953218;

  public static int toast_message_set_complete = 2131953219;

  public static int toast_message_set_failed = 2131953220;

  public static int toast_message_setup_painting_error = 2131953221;

  public static int toast_message_share_fail = 2131953222;

  public static int toast_message_share_video_fail = 2131953223;

  public static int toast_message_show_ad_id = 2131953224;

  public static int toast_message_trial_fail = 2131953225;

  public static int toast_message_unlock_fail = 2131953226;

  public static int toast_message_unlock_fail_try_again = 2131953227;

  public static int today = 2131953228;

  public static int total_free_vip_days = 2131953229;

  public static int total_task_pics_tips = 2131953230;

  /**
   * Holds 2131953353, 123 above total_task_pics_tips. The 122 values 2131953231 through 2131953352
   * make the widest gap between neighbouring fields in the class.
   */
  public static int tuesday = 2131953353;

  public static int tv_next_level = 2131953354;

  /**
   * The ugc_ fields hold 20 consecutive values, 2131953355 through 2131953374, in character order
   * of their suffixes.
   */
  public static int ugc = 2131953355;

  public static int ugc_delete_log_in_tips = 2131953356;

  public static int ugc_like_feedback = 2131953357;

  public static int ugc_logout_confirm = 2131953358;

  public static int ugc_logout_confirmation = 2131953359;

  public static int ugc_preview_download = 2131953360;

  public static int ugc_preview_play = 2131953361;

  public static int ugc_preview_time = 2131953362;

  public static int ugc_report = 2131953363;

  public static int ugc_report_confirm = 2131953364;

  public static int ugc_report_feedback = 2131953365;

  public static int ugc_task_list_hot = 2131953366;

  public static int ugc_task_list_new = 2131953367;

  public static int ugc_task_list_popular = 2131953368;

  public static int ugc_upload_failed_message = 2131953369;

  public static int ugc_upload_item = 2131953370;

  public static int ugc_upload_log_in_tips = 2131953371;

  public static int ugc_upload_network_failed_message = 2131953372;

  public static int ugc_upload_successful_message = 2131953373;

  public static int ugc_upload_terms = 2131953374;

  public static int ultimate_unlock = 2131953375;

  public static int uncollected = 2131953376;

  public static int unfinished = 2131953377;

  public static int unlimited_free_hints = 2131953378;

  public static int unlimited_hints_promotion_dialog_title = 2131953379;

  public static int unlimited_props = 2131953380;

  public static int unlock_all_button_text = 2131953381;

  public static int unlock_all_event_images = 2131953382;

  public static int unlock_all_event_tips_1 = 2131953383;

  public static int unlock_all_event_tips_2 = 2131953384;

  public static int unlock_all_event_tips_3 = 2131953385;

  public static int unlock_all_images = 2131953386;

  public static int unlock_badge_success_tips = 2131953387;

  public static int unlock_card_event = 2131953388;

  public static int unlock_daily_badge_tips = 2131953389;

  public static int unlock_event_desc = 2131953390;

  public static int unlock_halloween_pics = 2131953391;

  public static int unlock_living_tips = 2131953392;

  public static int unlock_news_desc = 2131953393;

  public static int unlock_pics_and_unlimited_hints_description = 2131953394;

  public static int unlock_the_living_image_continue = 2131953395;

  public static int unlock_the_living_image_desc = 2131953396;

  public static int unlock_the_living_image_desc_title = 2131953397;

  public static int unlock_the_living_image_title = 2131953398;

  public static int unlock_the_living_image_watch_ad = 2131953399;

  public static int unlock_theme_tips = 2131953400;

  /**
   * Skips 2131953401 after unlock_theme_tips. The run then steps by one to use_now at 2131953411,
   * and valentines_day_go_button jumps past two more values.
   */
  public static int update_on = 2131953402;

  public static int upload_failed = 2131953403;

  public static int upload_image = 2131953404;

  public static int upload_image_max_size = 2131953405;

  public static int upload_image_tips = 2131953406;

  public static int upload_video = 2131953407;

  public static int upload_video_tips = 2131953408;

  public static int use_ad_ticket = 2131953409;

  public static int use_ad_ticket_toast = 2131953410;

  public static int use_now = 2131953411;

  public static int valentines_day_go_button = 2131953414;

  public static int version_n = 2131953415;

  public static int version_string = 2131953416;

  public static int view_calendar = 2131953417;

  public static int view_my_badge = 2131953418;

  public static int view_other_badge = 2131953419;

  /**
   * The view_tag_ fields hold 31 consecutive values, 2131953420 through 2131953450. They are read
   * like every other field here, as plain ints, and nothing in this class ties them to views.
   */
  public static int view_tag_achievement_finished_count = 2131953420;

  public static int view_tag_cl_preview_container = 2131953421;

  public static int view_tag_exit_bottom_ad = 2131953422;

  public static int view_tag_iv_achievement_badge_bg = 2131953423;

  public static int view_tag_iv_ad_close = 2131953424;

  public static int view_tag_iv_divider = 2131953425;

  public static int view_tag_iv_local_container_bg = 2131953426;

  public static int view_tag_lav_gift = 2131953427;

  public static int view_tag_ll_become_vip = 2131953428;

  public static int view_tag_ll_content = 2131953429;

  public static int view_tag_ll_watch_video = 2131953430;

  public static int view_tag_red_point = 2131953431;

  public static int view_tag_rv_achievement_badge = 2131953432;

  public static int view_tag_target_count = 2131953433;

  public static int view_tag_try_again = 2131953434;

  public static int view_tag_tv_achievement_bottom_tip = 2131953435;

  public static int view_tag_tv_achievement_tip = 2131953436;

  public static int view_tag_tv_achievement_title = 2131953437;

  public static int view_tag_tv_bonus_description = 2131953438;

  public static int view_tag_tv_faith = 2131953439;

  public static int view_tag_tv_hope = 2131953440;

  public static int view_tag_tv_like = 2131953441;

  public static int view_tag_tv_living = 2131953442;

  public static int view_tag_tv_love = 2131953443;

  public static int view_tag_tv_privacy_policy = 2131953444;

  public static int view_tag_tv_quote = 2131953445;

  public static int view_tag_tv_reward_break_title = 2131953446;

  public static int view_tag_tv_subtitle_3 = 2131953447;

  public static int view_tag_tv_terms_of_service = 2131953448;

  public static int view_tag_vv_finish = 2131953449;

  public static int view_tag_vv_promotion_video = 2131953450;

  /**
   * Starts a run of 26 consecutive values that ends at watch_ad_unlimited_hints with 2131953476.
   */
  public static int watch = 2131953451;

  public static int watch_ad_12_hints = 2131953452;

  public static int watch_ad_50_hints = 2131953453;

  public static int watch_ad_button = 2131953454;

  public static int watch_ad_get_picture = 2131953455;

  public static int watch_ad_loading = 2131953456;

  public static int watch_ad_loading_description = 2131953457;

  public static int watch_ad_message = 2131953458;

  public static int watch_ad_message_jigsaw = 2131953459;

  public static int watch_ad_message_jigsaw_edge_first = 2131953460;

  public static int watch_ad_one_video = 2131953461;

  public static int watch_ad_purchase_hints = 2131953462;

  public static int watch_ad_success_hint = 2131953463;

  public static int watch_ad_success_unlock = 2131953464;

  public static int watch_ad_title = 2131953465;

  public static int watch_ad_to_get_hint_title = 2131953466;

  public static int watch_ad_to_unlock_dialog_button_diamond_count = 2131953467;

  public static int watch_ad_to_unlock_dialog_button_get = 2131953468;

  public static int watch_ad_to_unlock_dialog_button_to_skip_ad = 2131953469;

  public static int watch_ad_to_unlock_dialog_button_unlock_all = 2131953470;

  public static int watch_ad_to_unlock_dialog_button_unlock_all_pics = 2131953471;

  public static int watch_ad_to_unlock_dialog_button_watch_1_video = 2131953472;

  public static int watch_ad_to_unlock_dialog_button_watch_ad = 2131953473;

  public static int watch_ad_to_unlock_dialog_description = 2131953474;

  public static int watch_ad_to_unlock_dialog_remove_ad_and_lock_all = 2131953475;

  public static int watch_ad_unlimited_hints = 2131953476;

  /**
   * Holds 2131953478 and skips 2131953477. The remaining fields step by one to the end of the
   * class.
   */
  public static int wednesday = 2131953478;

  public static int weekend_surprise = 2131953479;

  public static int weekend_surprise_description = 2131953480;

  public static int weekly = 2131953481;

  public static int weekly_name = 2131953482;

  public static int welcome_old_user_dialog_button_text = 2131953483;

  public static int welcome_old_user_dialog_desc = 2131953484;

  public static int welcome_old_user_dialog_tip = 2131953485;

  public static int welcome_old_user_dialog_title = 2131953486;

  public static int well_done = 2131953487;

  public static int widget_guide_subscribe1 = 2131953488;

  public static int widget_guide_subscribe2 = 2131953489;

  public static int widget_guide_title = 2131953490;

  public static int x = 2131953491;

  public static int yearly = 2131953492;

  public static int yearly_name = 2131953493;

  public static int yearly_subscription = 2131953494;

  public static int yesterday = 2131953495;

  public static int your_email = 2131953496;

  public static int your_email_hints = 2131953497;

  public static int your_name = 2131953498;

  public static int your_name_hints = 2131953499;

  /**
   * Holds 2131953500, the highest value in the class. A field added after it in name order would
   * need a value above this for the values to keep rising down the file, because nothing in the
   * class checks or assigns the numbers for it.
   */
  public static int zero_percentage = 2131953500;
}

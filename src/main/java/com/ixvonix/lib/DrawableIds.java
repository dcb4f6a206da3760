/*
 * Holds named int values, one per drawable as the field names indicate, grouped loosely by widget
 * family. The fields are public static but not final, so any code can reassign them. They are also
 * not compile-time constants: they cannot serve as switch case labels, and each read goes through
 * the field. The class is abstract and has no members besides these fields, so it is never
 * instantiated directly and serves only as a namespace.
 */
package com.ixvonix.lib;

public abstract class DrawableIds {
    /**
     * Switch thumb entries. Names that join two states, such as checked_unchecked, name a move
     * from the first state to the second; the single-state entries (mtrl_switch_thumb_checked,
     * _unchecked, _pressed) come near the end.
     */
    public static int mtrl_switch_thumb_pressed_checked = 2131233093;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131233094;
    public static int mtrl_switch_thumb_checked_unchecked = 2131233091;
    public static int mtrl_switch_thumb_unchecked_checked = 2131233096;
    public static int mtrl_switch_track_decoration = 2131233099;
    public static int mtrl_switch_thumb_checked_pressed = 2131233090;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131233097;

    /**
     * Checkbox transitions, one field per direction. Both directions exist for each pair among
     * checked, unchecked and indeterminate, so either way can be looked up by name.
     */
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131233068;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131233070;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131233071;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131233073;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131233069;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131233072;
    public static int mtrl_checkbox_button_checked_unchecked = 2131233066;
    public static int mtrl_checkbox_button_unchecked_checked = 2131233074;

    public static int mtrl_checkbox_button_icon = 2131233067;

    public static int mtrl_tabs_default_indicator = 2131233100;

    public static int indeterminate_static = 2131232842;

    /**
     * Paired on and off entries for visibility; design_password_eye below is the matching design_
     * entry.
     */
    public static int design_ic_visibility = 2131231691;
    public static int design_ic_visibility_off = 2131231692;

    public static int design_fab_background = 2131231690;

    public static int design_snackbar_background = 2131231694;

    public static int abc_star_half_black_48dp = 2131230835;
    public static int design_password_eye = 2131231693;

    /**
     * Entries with the abc_ prefix start here and continue, mixed with other prefixes, through
     * most of the class. Declaration order does not follow value order, so nothing should depend
     * on field order.
     */
    public static int abc_btn_default_mtrl_shape = 2131230779;
    public static int abc_btn_check_material_anim = 2131230775;
    public static int abc_btn_radio_material_anim = 2131230781;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230784;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230825;

    /**
     * Entries with the m3_ prefix, including password show and hide entries that parallel the avd_
     * and design_ ones elsewhere in the class.
     */
    public static int m3_avd_hide_password = 2131232850;
    public static int m3_avd_show_password = 2131232851;
    public static int m3_bottom_sheet_drag_handle = 2131232852;
    public static int m3_password_eye = 2131232853;
    public static int m3_popupmenu_background_overlay = 2131232854;
    public static int m3_radiobutton_ripple = 2131232855;
    public static int m3_selection_control_ripple = 2131232856;
    public static int m3_tabs_background = 2131232857;
    public static int m3_tabs_line_indicator = 2131232858;
    public static int m3_tabs_rounded_line_indicator = 2131232859;
    public static int m3_tabs_transparent_background = 2131232860;
    public static int material_cursor_drawable = 2131232876;
    public static int material_ic_calendar_black_24dp = 2131232877;
    public static int material_ic_clear_black_24dp = 2131232878;
    public static int material_ic_edit_black_24dp = 2131232879;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131232880;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131232881;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131232882;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131232883;
    public static int material_ic_menu_arrow_down_black_24dp = 2131232884;
    public static int material_ic_menu_arrow_up_black_24dp = 2131232885;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230847;
    public static int abc_scrubber_track_mtrl_alpha = 2131230828;
    public static int abc_spinner_textfield_background_material = 2131230833;
    public static int abc_text_select_handle_left_mtrl = 2131230841;
    public static int abc_text_select_handle_middle_mtrl = 2131230842;
    public static int abc_item_background_holo_dark = 2131230805;
    public static int abc_vector_test = 2131230849;
    public static int abc_cab_background_top_mtrl_alpha = 2131230788;
    public static int abc_btn_colored_material = 2131230778;
    public static int abc_edit_text_material = 2131230791;
    public static int abc_ab_share_pack_mtrl_alpha = 2131230771;
    public static int abc_list_selector_holo_light = 2131230818;
    public static int abc_spinner_mtrl_am_alpha = 2131230832;
    public static int abc_cab_background_top_material = 2131230787;
    public static int abc_seekbar_tick_mark_material = 2131230830;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230826;
    public static int abc_dialog_material_background = 2131230790;
    public static int abc_popup_background_mtrl_mult = 2131230820;
    public static int abc_textfield_default_mtrl_alpha = 2131230845;
    public static int abc_btn_borderless_material = 2131230773;
    public static int abc_seekbar_thumb_material = 2131230829;
    public static int abc_item_background_holo_light = 2131230806;
    public static int abc_list_selector_disabled_holo_dark = 2131230815;
    public static int abc_list_longpressed_holo = 2131230810;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230827;
    public static int abc_btn_check_material = 2131230774;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230819;
    public static int abc_tab_indicator_mtrl_alpha = 2131230839;
    public static int abc_ratingbar_indicator_material = 2131230821;
    public static int abc_tab_indicator_material = 2131230838;
    public static int abc_cab_background_internal_bg = 2131230786;
    public static int abc_list_focused_holo = 2131230809;
    public static int abc_text_select_handle_right_mtrl = 2131230843;
    public static int abc_list_pressed_holo_dark = 2131230811;
    public static int abc_switch_track_mtrl_alpha = 2131230837;
    public static int abc_list_selector_background_transition_holo_dark = 2131230813;
    public static int abc_star_black_48dp = 2131230834;
    public static int abc_ratingbar_material = 2131230822;
    public static int abc_seekbar_track_material = 2131230831;
    public static int abc_control_background_material = 2131230789;
    public static int abc_btn_radio_material = 2131230780;
    public static int abc_list_selector_holo_dark = 2131230817;
    public static int abc_textfield_activated_mtrl_alpha = 2131230844;
    public static int abc_text_cursor_material = 2131230840;
    /**
     * Prefixes mix freely from here on (abc_, mtrl_, tooltip_, ic_, btn_), so find a field by its
     * name, not by its position.
     */
    public static int tooltip_frame_dark = 2131233348;
    public static int mtrl_ic_cancel = 2131233079;
    public static int abc_textfield_search_material = 2131230848;
    public static int mtrl_navigation_bar_item_background = 2131233085;
    public static int tooltip_frame_light = 2131233349;
    public static int abc_list_pressed_holo_light = 2131230812;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230785;
    public static int abc_list_selector_disabled_holo_light = 2131230816;
    public static int ic_keyboard_black_24dp = 2131232044;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230782;
    /**
     * The btn_radio and btn_checkbox entries are spread across the class, with each state and each
     * animation in its own field.
     */
    public static int btn_radio_off_mtrl = 2131231620;
    public static int ic_clear_black_24 = 2131231952;
    public static int ic_m3_chip_checked_circle = 2131232071;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231623;
    public static int abc_ratingbar_small_material = 2131230823;
    public static int mtrl_popupmenu_background = 2131233086;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230783;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230824;
    public static int navigation_empty_icon = 2131233107;
    public static int mtrl_dropdown_arrow = 2131233076;
    public static int mtrl_ic_indeterminate = 2131233084;
    public static int mtrl_dialog_background = 2131233075;

    public static int ic_mtrl_chip_checked_black = 2131232076;

    public static int ic_arrow_back_black_24 = 2131231891;

    public static int mtrl_switch_track = 2131233098;

    public static int mtrl_ic_arrow_drop_up = 2131233078;

    public static int ic_search_black_24 = 2131232224;

    public static int mtrl_bottomsheet_drag_handle = 2131233064;

    public static int test_level_drawable = 2131233346;
    public static int mtrl_switch_thumb_checked = 2131233089;
    public static int btn_checkbox_unchecked_mtrl = 2131231611;
    public static int mtrl_ic_checkbox_unchecked = 2131233082;
    public static int ic_call_answer = 2131231928;

    public static int ic_call_decline = 2131231932;

    public static int btn_checkbox_checked_mtrl = 2131231609;
    public static int ic_clock_black_24dp = 2131231954;
    public static int ic_m3_chip_check = 2131232070;
    public static int ic_mtrl_checked_circle = 2131232075;

    /**
     * Notification background entries, split into normal, low and pressed variants over the
     * following lines.
     */
    public static int notification_template_icon_low_bg = 2131233121;

    public static int notify_panel_notification_icon_bg = 2131233123;

    public static int notification_tile_bg = 2131233122;

    public static int mtrl_ic_arrow_drop_down = 2131233077;
    public static int notification_action_background = 2131233110;
    public static int notification_bg_normal_pressed = 2131233116;
    public static int notification_bg_normal = 2131233115;
    public static int notification_bg_low_normal = 2131233113;
    public static int notification_bg_low = 2131233112;
    public static int notification_template_icon_bg = 2131233120;
    public static int notification_icon_background = 2131233117;
    public static int notification_bg_low_pressed = 2131233114;
    public static int notification_oversize_large_icon_bg = 2131233118;
    public static int notification_bg = 2131233111;
    public static int abc_list_divider_mtrl_alpha = 2131230808;
    public static int abc_list_divider_material = 2131230807;
    /**
     * Menu and action-bar icon entries for share, select all, paste, overflow, cut, copy, search,
     * clear and back.
     */
    public static int abc_ic_menu_share_mtrl_alpha = 2131230802;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230801;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230800;
    public static int abc_ic_menu_overflow_material = 2131230799;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230798;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230797;
    public static int abc_ic_go_search_api_material = 2131230796;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230795;
    public static int abc_ic_clear_material = 2131230794;
    public static int abc_ic_ab_back_material = 2131230792;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230793;
    public static int abc_ic_search_api_material = 2131230803;
    public static int abc_ic_voice_search_api_material = 2131230804;
    public static int mtrl_ic_error = 2131233083;
    public static int mtrl_ic_check_mark = 2131233080;
    public static int mtrl_popupmenu_background_overlay = 2131233087;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231621;
    public static int avd_show_password = 2131230913;
    public static int avd_hide_password = 2131230912;
    public static int ic_m3_chip_close = 2131232072;
    public static int ic_call_answer_low = 2131231929;
    public static int ic_call_decline_low = 2131231933;

    public static int btn_radio_on_mtrl = 2131231622;

    public static int abc_action_bar_item_background_material = 2131230772;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230776;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230777;
    public static int abc_list_selector_background_transition_holo_light = 2131230814;
    public static int abc_switch_thumb_material = 2131230836;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230846;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231610;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231612;
    public static int ic_call_answer_video = 2131231930;
    public static int ic_call_answer_video_low = 2131231931;
    public static int ic_mtrl_chip_checked_circle = 2131232077;
    public static int ic_mtrl_chip_close_circle = 2131232078;
    /**
     * Single-state base entries for the checkbox and the switch thumb; their transition
     * counterparts are near the top of the class.
     */
    public static int mtrl_checkbox_button = 2131233065;
    public static int mtrl_ic_checkbox_checked = 2131233081;
    public static int mtrl_switch_thumb = 2131233088;
    public static int mtrl_switch_thumb_pressed = 2131233092;
    public static int mtrl_switch_thumb_unchecked = 2131233095;

}

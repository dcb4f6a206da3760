/*
 * Registry of integer layout resource identifiers, with no methods. Callers read each value by its
 * field name. The class is abstract, so the fields are reached statically and never through an
 * instance. The fields are static and not final, so they are not compile-time constants: a reader
 * gets the field's current value, not a number copied in at compile time.
 */
package com.ixvonix.lib;

/**
 * Central registry of layout resource identifiers.
 */
public abstract class LayoutResources {

   // AndroidX AppCompat library layouts
   public static int abc_action_bar_title_item = 2131558400;
   /**
    * Counting the field above, this group has 28 fields whose values rise by one in declaration
    * order, from 2131558400 to 2131558427.
    */
   public static int abc_action_bar_up_container = 2131558401;
   public static int abc_action_menu_item_layout = 2131558402;
   public static int abc_action_menu_layout = 2131558403;
   public static int abc_action_mode_bar = 2131558404;
   public static int abc_action_mode_close_item_material = 2131558405;
   public static int abc_activity_chooser_view = 2131558406;
   public static int abc_activity_chooser_view_list_item = 2131558407;
   public static int abc_alert_dialog_button_bar_material = 2131558408;
   public static int abc_alert_dialog_material = 2131558409;
   public static int abc_alert_dialog_title_material = 2131558410;
   public static int abc_cascading_menu_item_layout = 2131558411;
   public static int abc_dialog_title_material = 2131558412;
   public static int abc_expanded_menu_layout = 2131558413;
   public static int abc_list_menu_item_checkbox = 2131558414;
   public static int abc_list_menu_item_icon = 2131558415;
   public static int abc_list_menu_item_layout = 2131558416;
   public static int abc_list_menu_item_radio = 2131558417;
   public static int abc_popup_menu_header_item_layout = 2131558418;
   public static int abc_popup_menu_item_layout = 2131558419;
   public static int abc_screen_content_include = 2131558420;
   public static int abc_screen_simple = 2131558421;
   public static int abc_screen_simple_overlay_action_mode = 2131558422;
   public static int abc_screen_toolbar = 2131558423;
   public static int abc_search_dropdown_item_icons_2line = 2131558424;
   public static int abc_search_view = 2131558425;
   public static int abc_select_dialog_material = 2131558426;
   public static int abc_tooltip = 2131558427;

   /**
    * From here the values are not contiguous. For example, this field is 30 above the last value
    * of the previous group, so there is no single step between neighbouring fields.
    */
   public static int activity_notification = 2131558457;
   public static int custom_dialog = 2131558699;
   public static int facebook_ad_unit = 2131558818;
   /**
    * This field and the next are consecutive, 2131559182 and 2131559183. The same holds for the
    * two notification_template fields after them, and again for the two notification_template_part
    * fields.
    */
   public static int notification_action = 2131559182;
   public static int notification_action_tombstone = 2131559183;
   public static int notification_template_custom_big = 2131559190;
   public static int notification_template_icon_group = 2131559191;
   public static int notification_template_part_chronometer = 2131559195;
   public static int notification_template_part_time = 2131559196;
   public static int select_dialog_item_material = 2131559233;
   public static int select_dialog_multichoice_material = 2131559234;
   public static int select_dialog_singlechoice_material = 2131559235;
   public static int smart_alert_pupop_window = 2131559243;
   public static int support_simple_spinner_dropdown_item = 2131559246;
   /**
    * The eleven view_notification_type fields from here on run consecutively from 2131559255 to
    * 2131559265, in the order they are declared.
    */
   public static int view_notification_type_banner = 2131559255;
   public static int view_notification_type_banner_bg_center = 2131559256;
   public static int view_notification_type_banner_bg_left = 2131559257;
   public static int view_notification_type_big_text_style = 2131559258;
   public static int view_notification_type_five_img = 2131559259;
   public static int view_notification_type_go_button_style = 2131559260;
   public static int view_notification_type_go_button_style_big = 2131559261;
   public static int view_notification_type_small_banner = 2131559262;
   public static int view_notification_type_task_list = 2131559263;
   public static int view_notification_type_task_list_wallpaper = 2131559264;
   public static int view_notification_type_text_style = 2131559265;
}

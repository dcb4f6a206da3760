/*
 * Holds drawable resource ids as static int fields, mostly notification backgrounds and icons,
 * plus two icon drawables.
 */
package com.ixvonix.lib;

/**
 * The fields are static but not final, so any code may assign new ids to them.
 */
public abstract class DrawableIds2 {
    public static int ic_android_black = 2131231889;
    public static int ic_app_icon = 2131231890;
    public static int notification_action_background = 2131233110;
    public static int notification_bg = 2131233111;
    public static int notification_bg_low = 2131233112;
    public static int notification_bg_low_normal = 2131233113;
    public static int notification_bg_low_pressed = 2131233114;
    public static int notification_bg_normal = 2131233115;
    public static int notification_bg_normal_pressed = 2131233116;
    public static int notification_icon_background = 2131233117;
    public static int notification_template_icon_bg = 2131233120;
    public static int notification_template_icon_low_bg = 2131233121;
    public static int notification_tile_bg = 2131233122;
    public static int notify_panel_notification_icon_bg = 2131233123;
}

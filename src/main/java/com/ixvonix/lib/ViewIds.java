/*
 * Exposes layout view ids as static int fields, each copied from the matching generated R.id
 * constant when ViewIds is first initialized. The values are captured only once, at class
 * initialization, so they match R.id only as long as nothing reassigns them.
 */
package com.ixvonix.lib;

/**
 * Abstract and holding only static members, so it is used through the class name and never
 * instantiated.
 */
public abstract class ViewIds {
    /**
     * The fields are not final, so an assignment anywhere would change the id that every later
     * reader sees while R.id stays the same; nothing in this class reassigns them.
     */
    public static int activatedValue = R.id.activatedValue;
    public static int btn_back = R.id.btn_back;
    public static int btn_cancel = R.id.btn_cancel;
    public static int btn_clear = R.id.btn_clear;
    public static int btn_container = R.id.btn_container;
    public static int btn_expand = R.id.btn_expand;
    public static int btn_reset = R.id.btn_reset;
    public static int btn_save = R.id.btn_save;
    public static int card_root = R.id.card_root;
    public static int cl_search_text = R.id.cl_search_text;
    /**
     * Holds a view id like every other field here, not a default value for a setting.
     */
    public static int defaultValue = R.id.defaultValue;
    public static int divider1 = R.id.divider1;
    public static int divider2 = R.id.divider2;
    public static int divider_active = R.id.divider_active;
    public static int divider_bottom = R.id.divider_bottom;
    public static int divider_default = R.id.divider_default;
    public static int edit_content = R.id.edit_content;
    public static int expand_button = R.id.expand_button;
    public static int expand_card = R.id.expand_card;
    public static int final_scroll = R.id.final_scroll;
    public static int final_val = R.id.final_val;
    public static int key = R.id.key;
    public static int key_container = R.id.key_container;
    public static int layout_details_container = R.id.layout_details_container;
    public static int local_scroll = R.id.local_scroll;
    public static int local_val = R.id.local_val;
    public static int main = R.id.main;
    public static int nest_scroll = R.id.nest_scroll;
    public static int recyclerView = R.id.recyclerView;
    public static int recycler_config = R.id.recycler_config;
    public static int search = R.id.search;
    public static int simple_topbar = R.id.simple_topbar;
    public static int status_bar = R.id.status_bar;
    public static int status_icon = R.id.status_icon;
    public static int status_text = R.id.status_text;
    public static int toolbar = R.id.toolbar;
    public static int tv_active_label = R.id.tv_active_label;
    public static int tv_default_label = R.id.tv_default_label;
    public static int tv_final_config = R.id.tv_final_config;
    public static int tv_key = R.id.tv_key;
    public static int tv_local_config = R.id.tv_local_config;
}

package com.ixvonix.lib;

/**
 * The preference stores of the app: each category keeps its values in its own DataStore file,
 * named by storeName.
 */
public enum PrefCategory implements Marker8 {
    APP_SETTINGS("app_settings"),
    USER_SETTINGS("user_settings"),
    APP_USAGE("app_usage"),
    CARD_TEMPLATE_EVENTS("card_template_events"),
    PUZZLE_TEMPLATE_EVENTS("puzzle_template_events"),
    BADGE_TEMPLATE_EVENTS("badge_template_events");

    public final String storeName;

    PrefCategory(String storeName) {
        this.storeName = storeName;
    }
}

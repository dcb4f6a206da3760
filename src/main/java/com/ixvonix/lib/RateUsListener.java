package com.ixvonix.lib;

/**
 * Why the rate-us dialog is shown. showReason is the value logged as the dialog's "from".
 */
public enum RateUsListener {
    CLICK_SETTINGS("extra_show_reason_click_settings"),
    FINISH_PAINTING_AND_CONTINUE("extra_show_reason_finish_painting_and_continue"),
    OPEN_APP_SECOND_TIME("extra_show_reason_open_app_second_time");

    public final String showReason;

    RateUsListener(String showReason) {
        this.showReason = showReason;
    }
}

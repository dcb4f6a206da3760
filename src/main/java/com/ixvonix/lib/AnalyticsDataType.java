/*
 * Names four kinds of analytics data: user, app, custom data and custom events.
 */
package com.ixvonix.lib;

public enum AnalyticsDataType {
    USER_DATA,
    APP_DATA,
    CUSTOM_DATA,
    CUSTOM_EVENTS;

    AnalyticsDataType() {
    }
}

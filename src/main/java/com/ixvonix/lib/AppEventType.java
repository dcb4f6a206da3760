/*
 * Enumerates two kinds of app event, for mobile installs and for custom events.
 */
package com.ixvonix.lib;

public enum AppEventType {
    MOBILE_INSTALL_EVENT,
    CUSTOM_APP_EVENTS;

    private AppEventType() {
    }
}

package com.ixvonix.lib;

import android.app.NotificationManager;

/**
 * The app's notification defaults: the manager that posts them, the default header (icon,
 * colour, timestamp), the progress options and the default channel and alerting.
 */
public final class NotificationChannelConfig {
    public NotificationManager notificationManager;
    public HeaderItem header;
    public NotificationOptions options;
    public NotificationBuilder config;
}

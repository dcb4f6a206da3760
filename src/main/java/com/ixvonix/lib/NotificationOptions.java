package com.ixvonix.lib;

/** Progress shown in a notification: none by default. */
public final class NotificationOptions {
    public boolean showProgress;
    public boolean enablePercentage;
    public int progressPercent;
}

/*
 * Builds a shared NotificationChannelConfig named CHANNEL once, at class load. It combines a
 * HeaderItem using the app icon, default NotificationOptions, and a NotificationBuilder for the
 * application_notification channel. The builder carries the channel's name and description, an
 * empty list and a default ringtone Uri. The context field is not set here.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationChannelHolder {
    public static final NotificationChannelConfig CHANNEL;
    public Context context;

    static {
        int appIcon = R.drawable.ic_app_icon;
        HeaderItem iconConfig = new HeaderItem(null, appIcon, 4886754, true);
        NotificationOptions options = new NotificationOptions();
        ArrayList list = new ArrayList<>();
        Uri defaultUri = RingtoneManager.getDefaultUri(2);
        // A null Uri fails here with an exception during class initialisation, so CHANNEL would
        // never be assigned.
        Intrinsics.checkExpressionValueIsNotNull(defaultUri,
                "RingtoneManager.getDefau\u2026anager.TYPE_NOTIFICATION)");
        NotificationBuilder channel = new NotificationBuilder(0, "application_notification", "Application notifications.",
                "General application notifications.", 0, 0, list, defaultUri, true);
        NotificationChannelConfig config = new NotificationChannelConfig();
        config.notificationManager = null;
        config.header = iconConfig;
        config.options = options;
        config.config = channel;
        CHANNEL = config;
    }
}

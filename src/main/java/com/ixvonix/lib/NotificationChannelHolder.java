package com.ixvonix.lib;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one shared channel configuration, built once when the class loads.
 */
public final class NotificationChannelHolder {
    public static final NotificationChannelConfig CHANNEL;
    public Context context;

    static {
        int appIcon = R.drawable.ic_app_icon;
        NotificationIconConfig iconConfig = new NotificationIconConfig(null, appIcon, 4886754, true);
        NotificationOptions options = new NotificationOptions();
        ArrayList list = new ArrayList<>();
        // Default notification sound URI. If the platform returns null, the check throws and class
        // initialisation fails.
        Uri defaultUri = RingtoneManager.getDefaultUri(2);
        Intrinsics.checkExpressionValueIsNotNull(defaultUri,
                "RingtoneManager.getDefau\u2026anager.TYPE_NOTIFICATION)");
        NotificationChannelSpec channel = new NotificationChannelSpec(0, "application_notification", "Application notifications.",
                "General application notifications.", 0, 0, list, defaultUri, true);
        NotificationChannelConfig config = new NotificationChannelConfig();
        config.base = null;
        config.icon = iconConfig;
        config.options = options;
        config.channel = channel;
        CHANNEL = config;
    }
}

package com.ixvonix.lib;

import android.media.RingtoneManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** Defaults of the local notifications: no vibration pattern, the default notification sound, colour and icon. */
public final class NotificationSettings {
    public static final List defaultSounds = new ArrayList();
    public static final Uri defaultRingtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    public static final int NOTIFICATION_COLOR_ID = R.color.notification_icon_color;
    public static final int ICON_NOTIFICATION = R.drawable.ic_notification;
}

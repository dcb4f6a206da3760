// Stand-in for io.karn.notify.internal.NotificationChannelInterop (the Notify library, not served
// here), under the app build's package: registers the channel that a notification's alerts name.
package com.ixvonix.lib;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public final class NotificationChannelInterop {
    private NotificationChannelInterop() {
    }

    /** Creates (or updates) the channel of alerting where the platform has channels. */
    public static void with(Context context, NotificationBuilder alerting) {
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        // Notify's importance runs from -2 (min) to 2 (max); the platform's from 1 to 5.
        int importance = Math.max(NotificationManager.IMPORTANCE_MIN, Math.min(NotificationManager.IMPORTANCE_HIGH, alerting.importance + 3));
        NotificationChannel channel = new NotificationChannel(alerting.channelId,
                alerting.channelName != null ? alerting.channelName : alerting.channelId, importance);
        channel.setDescription(alerting.channelDescription);
        channel.setShowBadge(alerting.showBadge);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
    }
}

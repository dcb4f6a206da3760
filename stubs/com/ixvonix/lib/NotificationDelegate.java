// Stand-in for Firebase Messaging's notification-delegation initializer (not served here), under the name the app's
// build gives it: on Android 10 and up it hands the app's notifications to Google Play services, or takes them back.
package com.ixvonix.lib;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import com.google.android.gms.tasks.TaskCompletionSource;

public class NotificationDelegate implements Runnable {
    private final Context context;
    private final boolean enabled;
    private final TaskCompletionSource<Void> done;
    private final int kind;

    public NotificationDelegate(Context context, boolean enabled, TaskCompletionSource<Void> done, int kind) {
        this.context = context;
        this.enabled = enabled;
        this.done = done;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                NotificationManager manager = context.getSystemService(NotificationManager.class);
                if (manager != null) {
                    manager.setNotificationDelegate(enabled ? "com.google.android.gms" : null);
                }
            }
            context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).edit()
                    .putBoolean("proxy_notification_initialized", true).apply();
        } finally {
            done.trySetResult(null);
        }
    }
}

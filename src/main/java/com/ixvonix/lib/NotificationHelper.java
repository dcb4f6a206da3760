package com.ixvonix.lib;

import android.annotation.SuppressLint;

import androidx.annotation.DoNotInline;
import androidx.core.app.NotificationCompat;

public abstract class NotificationHelper {
    /**
     * DoNotInline keeps this call in its own method, not inlined into callers.
     */
    @SuppressLint(value={"WrongConstant"})
    @DoNotInline
    public static void setForegroundBehavior(NotificationCompat.Builder builder) {
        // The value is passed as a plain int, which is why the WrongConstant lint check is
        // suppressed.
        builder.setForegroundServiceBehavior(1);
    }
}

package com.ixvonix.lib;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.SystemClock;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

/**
 * Developer switch of the ad debug output (prefShowAdId: the ad log and the ad ids on screen), and
 * two view helpers.
 */
public class AdDebugConfig {
    public static boolean enabled;

    /** Sets listener on view, ignoring clicks that come within intervalMs of the last one. */
    /** The same for a click action that takes the clicked view (the merged click lambdas). */
    public static void setThrottledClickListener(long intervalMs, View view, kotlin.jvm.functions.Function1 action) {
        setThrottledClickListener(intervalMs, view, (View.OnClickListener) action::invoke);
    }

    public static void setThrottledClickListener(long intervalMs, View view, View.OnClickListener listener) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - this.lastClick < intervalMs) {
                    return;
                }
                this.lastClick = now;
                listener.onClick(v);
            }
        });
    }

    /** The LifecycleOwner that context is or wraps, or null. */
    public static LifecycleOwner lifecycleOwner(Context context) {
        while (context != null) {
            if (context instanceof LifecycleOwner) {
                return (LifecycleOwner) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

package com.ixvonix.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * Loading state of a store screen: bound to its activity, started when the loading view shows
 * and stopped when it hides. A loading that runs too long is stopped by itself.
 */
public final class LoadingController {
    /** Longest time the loading may show. */
    public static final long TIMEOUT_MS = 30000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private WeakReference<Activity> activity;
    public boolean loading;

    public void bind(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void start(Activity activity) {
        bind(activity);
        loading = true;
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::stop, TIMEOUT_MS);
    }

    public void stop() {
        loading = false;
        handler.removeCallbacksAndMessages(null);
    }

    public Activity getActivity() {
        return activity != null ? activity.get() : null;
    }
}

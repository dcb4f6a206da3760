package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Locates the current activity, or else the application, for code that holds no context. The
 * application is set in PaintingApplication.onCreate, and the instance is registered there as
 * activity lifecycle callbacks so that the last resumed activity is known.
 */
public final class ActivityProvider implements Application.ActivityLifecycleCallbacks {
    public static Application application;
    public static WeakReference<Activity> currentActivity;

    public static Activity currentActivity() {
        WeakReference<Activity> ref = currentActivity;
        Activity activity = ref != null ? ref.get() : null;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        return activity;
    }

    public static Activity getActivity() {
        return currentActivity();
    }

    /** The current activity, else the application (null before onCreate). */
    public static Context current() {
        Activity activity = currentActivity();
        return activity != null ? activity : application;
    }

    public static Context currentContext() {
        return current();
    }

    public static Context getContext() {
        return current();
    }

    public static Context getCurrent() {
        return current();
    }

    public static Context getCurrentContext() {
        return current();
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /** The id of this install, kept in the global prefs. */
    public String getVuid() {
        return ErrorHandler.vuid();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        WeakReference<Activity> ref = currentActivity;
        if (ref != null && ref.get() == activity) {
            currentActivity = null;
        }
    }
}

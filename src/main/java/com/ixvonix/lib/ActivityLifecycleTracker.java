/*
 * Connects application-wide activity lifecycle events to a TaskHandler2 and a WeakRefHolder2
 * listener. Resuming any activity asks the handler to pop views for the listener. Destroying one
 * removes entries from the handler's first list, using a DispatchingFunction built over the
 * listener as the filter. Stopping one resets hasShown on the handler's second value, a
 * PopViewEvent. The other callbacks only check their arguments for null, and the constructor
 * checks the handler but not the listener.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final TaskHandler2 popViewController;
    public final WeakRefHolder2 listener;

    public ActivityLifecycleTracker(TaskHandler2 popViewController, WeakRefHolder2 listener) {
        Intrinsics.checkNotNullParameter(popViewController, "popViewController");
        this.popViewController = popViewController;
        this.listener = listener;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Which entries go is decided by DispatchingFunction's mode 15 applied with the listener.
        // The first value must be an ArrayList, or the cast throws ClassCastException.
        CollectionsKt.removeAll((ArrayList) this.popViewController.first, new DispatchingFunction(this.listener, 15));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Runs on every resume of any activity this is registered for, always passing true to
        // popViews.
        this.popViewController.popViews(this.listener, true);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        // After the null check, hasShown is set to false. The handler's second value must be a
        // PopViewEvent, or the cast throws.
        Intrinsics.checkNotNullParameter(activity, "activity");
        ((PopViewEvent) this.popViewController.second).hasShown = false;
    }
}

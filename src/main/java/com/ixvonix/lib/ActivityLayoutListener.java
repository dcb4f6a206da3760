/*
 * Handles global layout passes of an activity's view tree by building a CallbackRunnable2 task for
 * this listener and running it on the main thread. The task runs at once when the caller is
 * already on the main thread, and is posted to a main-looper Handler otherwise. Both entry points
 * skip all work once CrashShieldHandler marks this object as crashing, and pass any throw to that
 * handler.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Held weakly so a registered listener does not by itself keep the activity reachable.
     */
    public final WeakReference<Activity> activityRef;
    public final Handler mainHandler;
    public final AtomicBoolean scheduled;
    /**
     * One map shared by every listener, created once when the class loads.
     */
    public static final HashMap instances;

    static {
        instances = new HashMap();
    }

    public ActivityLayoutListener(Activity activity) {
        super();
        this.activityRef = new WeakReference(activity);
        // Bound to the main looper, so posted tasks run on the UI thread whichever thread built
        // the listener.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.scheduled = new AtomicBoolean(false);
    }

    @Override
    public final void onGlobalLayout() {
        // A throw from runSafely goes to CrashShieldHandler instead of escaping into the layout
        // pass.
        if (!CrashShieldHandler.isObjectCrashing(this)) {
            try {
                this.runSafely();
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(e, this);
            }
        }

    }

    public final void runSafely() {
        if (!CrashShieldHandler.isObjectCrashing(this)) {
            try {
                CallbackRunnable2 task = new CallbackRunnable2(this, 20);
                // Run directly on the main thread, otherwise hand over to it
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    task.run();
                } else {
                    // Posting defers the task to a later turn of the main loop, so it runs after
                    // the current call has returned.
                    this.mainHandler.post(task);
                }
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(e, this);
            }
        }

    }

}

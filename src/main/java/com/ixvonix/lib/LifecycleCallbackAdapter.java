/*
 * Lifecycle observer whose action depends on mode. Mode 0 drives a LifecycleController. On
 * DESTROYED it cancels the parent job and finishes the controller. Below the minimum state it
 * pauses the dispatch queue, and at or above that state it resumes and drains a paused queue. Mode
 * 1 removes a menu provider from a MenuHostHelper on ON_DESTROY. Other modes hand both functions,
 * the owner and the event to a helper in the moloco video player package.
 */
package com.ixvonix.lib;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.DispatchQueue;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleCallbackAdapter implements LifecycleEventObserver {
    public final Object argument;
    public final int mode;
    public final Object target;

    public LifecycleCallbackAdapter(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.mode) {
            case 0:
                LifecycleController lifecycleController = (LifecycleController) this.target;
                Intrinsics.checkNotNullParameter(lifecycleController, "this$0");
                CancellableJob parentJob = (CancellableJob) this.argument;
                // Destroy is checked first, so a destroyed owner never pauses or resumes the
                // queue.
                if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    parentJob.cancel(null);
                    lifecycleController.finish();
                    return;
                }
                int compareTo = lifecycleOwner.getLifecycle().getCurrentState().compareTo(lifecycleController.minState);
                DispatchQueue pausingDispatcher = lifecycleController.dispatchQueue;
                // Example: with minState STARTED and a current state of CREATED, compareTo is
                // negative and the queue is paused. A later move to RESUMED unpauses it and drains
                // pending work.
                if (compareTo < 0) {
                    pausingDispatcher.paused = true;
                    return;
                } else if (pausingDispatcher.paused) {
                    if (!pausingDispatcher.finished) {
                        pausingDispatcher.paused = false;
                        pausingDispatcher.drainQueue();
                        return;
                    }
                    // Resuming a queue that has already finished throws rather than being ignored.
                    throw new IllegalStateException("Cannot resume a finished dispatcher");
                } else {
                    return;
                }
            case 1:
                Lifecycle.Event destroyEvent = Lifecycle.Event.ON_DESTROY;
                MenuHostHelper menuHost = (MenuHostHelper) this.target;
                if (event == destroyEvent) {
                    menuHost.removeMenuProvider((MenuProvider) this.argument);
                    return;
                } else {
                    // Events other than ON_DESTROY cause no change beyond a null check on the
                    // host.
                    menuHost.getClass();
                    return;
                }
            default:
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.d.a((Function0) this.target, (Function0) this.argument, lifecycleOwner, event);
                return;
        }
    }
}

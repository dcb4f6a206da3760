/*
 * Ties one pop item to an owner's lifecycle. On resume it asks the controller to pop views for the
 * item, and on stop it clears the hasShown flag held in the controller's second slot. On destroy
 * it runs a VipTaskInitCallback, built with the item and 15, over each entry of the controller's
 * first list.
 */
package com.ixvonix.lib;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PopLifecycleObserver implements LifecycleObserver {
    public final WeakRefHolder2 popItem;
    public final TaskHandler2 popViewController;

    /**
     * The controller must be non-null; the item is not checked and may be null.
     */
    public PopLifecycleObserver(TaskHandler2 taskHandler2, WeakRefHolder2 weakRefHolder2) {
        Intrinsics.checkNotNullParameter(taskHandler2, "popViewController");
        this.popViewController = taskHandler2;
        this.popItem = weakRefHolder2;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        WeakRefHolder2 weakRefHolder2 = this.popItem;
        CollectionsKt.forEach((ArrayList) this.popViewController.first, new VipTaskInitCallback(weakRefHolder2, 15));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        TaskHandler2 taskHandler2 = this.popViewController;
        WeakRefHolder2 weakRefHolder2 = this.popItem;
        taskHandler2.popViews(weakRefHolder2, true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        ((PopViewEvent) this.popViewController.second).hasShown = false;
    }
}

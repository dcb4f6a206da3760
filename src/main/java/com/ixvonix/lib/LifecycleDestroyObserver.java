/*
 * Once added to a Lifecycle, reports destruction to its owner by calling onPanelToggled(false,
 * null, null) on ON_DESTROY through annotation-based observer dispatch.
 */
package com.ixvonix.lib;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class LifecycleDestroyObserver implements LifecycleObserver {
    public final PaintingTaskEventListener owner;

    public LifecycleDestroyObserver(final PaintingTaskEventListener owner) {
        this.owner = owner;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        owner.onPanelToggled(false, null, null);
    }
}

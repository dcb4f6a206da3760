/*
 * Forwards changes to display 0 to a single DisplayChangeListener. register stores the listener,
 * subscribes to DisplayManager and reports the current display 0 at once. unregister unsubscribes
 * and drops the listener. Added and removed displays are ignored.
 */
package com.ixvonix.lib;

import android.hardware.display.DisplayManager;

import com.google.android.exoplayer2.util.Util;

public final class DefaultDisplayListener implements DisplayChangeHelper, DisplayManager.DisplayListener {
    public final DisplayManager displayManager;
    public DisplayChangeListener listener;

    public DefaultDisplayListener(DisplayManager displayManager) {
        super();
        this.displayManager = displayManager;
    }

    @Override
    public final void unregister() {
        this.displayManager.unregisterDisplayListener(this);
        this.listener = null;
    }

    @Override
    public final void register(DisplayChangeListener listener) {
        this.listener = listener;
        DisplayManager manager = this.displayManager;
        // Callbacks are delivered through a handler for the calling thread's looper, so change
        // events arrive on the thread that called register.
        manager.registerDisplayListener(this, Util.createHandlerForCurrentLooper());
        // Reported immediately, so the listener has a display before any change event arrives.
        listener.onDefaultDisplayChanged(manager.getDisplay(0));
    }

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        DisplayChangeListener current = this.listener;
        // The null check covers events that arrive after unregister has cleared the listener.
        // Changes to any display other than 0 are dropped.
        if (current != null && displayId == 0) {
            current.onDefaultDisplayChanged(this.displayManager.getDisplay(0));
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }
}

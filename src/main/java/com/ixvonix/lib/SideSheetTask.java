package com.ixvonix.lib;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Keeps a side sheet settling after a drag: settle posts the next settling step (CallbackRunnable2
 * kind 3) on the sheet's next animation frame, once at a time.
 */
public final class SideSheetTask {
    public final Object behavior;
    public View child;
    public boolean posted;

    public SideSheetTask(Object behavior) {
        this.behavior = behavior;
    }

    public void settle(View child) {
        this.child = child;
        if (!posted) {
            posted = true;
            ViewCompat.postOnAnimation(child, new CallbackRunnable2(this, 3));
        }
    }
}

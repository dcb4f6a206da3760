/*
 * Runs one action when its lifecycle owner stops, chosen by type. Type 0 hides an overlay
 * controller's view and releases the controller; any other type starts a usage session for the
 * application.
 */
package com.ixvonix.lib;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.norsalix.art.PaintingApplication;
import kotlinx.coroutines.CoroutineScope;

public final class LifecycleStopObserver implements DefaultLifecycleObserver
{
    public final int type;
    public final Object target;

    public LifecycleStopObserver(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onStop(final LifecycleOwner lifecycleOwner) {
        final int type = this.type;
        final Object target = this.target;
        switch (type) {
            default: {
                AppUsageTracker.startSession((PaintingApplication)target);
                return;
            }
            case 0: {
                final OverlayViewController controller = (OverlayViewController)target;
                // 8 is GONE; the view is hidden before release runs.
                controller.view.setVisibility(8);
                controller.release();
                return;
            }
        }
    }
}

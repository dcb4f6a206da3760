package com.ixvonix.lib;

import android.view.View;
import android.view.ViewGroup;

/** Controls a view laid over a screen; released (taken out of its parent) when the app stops. */
public final class OverlayViewController {
    public final View view;

    public OverlayViewController(View view) {
        this.view = view;
    }

    public void release() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}

package com.ixvonix.lib;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

// When the theme's detail dialog is destroyed, the theme page leaves its highlight state.
public final class HighlightDialogObserver implements LifecycleEventObserver {
    public final ThemeTaskCallback owner;

    public HighlightDialogObserver(ThemeTaskCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.owner.onCancel();
        }
    }
}

package com.ixvonix.lib;

import android.window.OnBackInvokedCallback;

import com.google.android.material.motion.MaterialBackHandler;

// Kind 1: the platform back callback hands the back press to the Material back handler.
public final class BackCallbackTarget implements OnBackInvokedCallback {
    public final Object target;
    public final int kind;

    public BackCallbackTarget(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onBackInvoked() {
        ((MaterialBackHandler) this.target).handleBackInvoked();
    }
}

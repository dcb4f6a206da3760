/*
 * Listens for touch-mode changes in the view tree and writes the matching InputMode into the
 * Compose view's state. It then passes a field of the view to a focus-manager helper. The listener
 * keeps a single view and reads it on every change.
 */
package com.ixvonix.lib;

import android.view.ViewTreeObserver;

import androidx.compose.ui.focus.FocusManagerKt;
import androidx.compose.ui.input.InputMode;
import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeTouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final AndroidComposeView view;

    public ComposeTouchModeListener(AndroidComposeView androidComposeView) {
        this.view = androidComposeView;
    }

    @Override // android.view.ViewTreeObserver.OnTouchModeChangeListener
    public final void onTouchModeChanged(boolean z) {
        Class<?> cls = AndroidComposeView.q0;
        AndroidComposeView androidComposeView = this.view;
        // This throws if the stored view is null, before any state is written.
        Intrinsics.checkNotNullParameter(androidComposeView, "this$0");
        // 1 = touch input, 2 = keyboard input
        int i = z ? 1 : 2;
        // The new InputMode is set before the focus helper runs, so the helper sees the updated
        // mode.
        androidComposeView.e0.b.setValue(new InputMode(i));
        FocusManagerKt.b(androidComposeView.f.a);
    }
}

/*
 * Registers a single back-gesture callback with the OnBackInvokedDispatcher found for a view, and
 * removes it again. The callback field holds the registered instance, so register and unregister
 * pair up around it.
 */
package com.ixvonix.lib;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

import java.util.Objects;

public class BackInvokeHelper {

    public OnBackInvokedCallback callback;

    public OnBackInvokedCallback createCallback(@NonNull BackAction backAction) {
        Objects.requireNonNull(backAction);
        return new BackCallbackTarget(backAction, 1);
    }

    @DoNotInline
    public void register(@NonNull BackAction backAction, @NonNull View view, boolean priority) {
        // While a callback is held, a second register returns without registering. Unregister must
        // run first to replace the callback.
        if (this.callback != null) {
            return;
        }
        OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
        // If no dispatcher is found for the view, nothing is registered and the callback stays
        // null.
        if (dispatcher == null) {
            return;
        }
        // With priority set, PRIORITY_OVERLAY is used, and the platform invokes such callbacks
        // ahead of PRIORITY_DEFAULT ones.
        int rootViewDispatcherPriority = priority ? OnBackInvokedDispatcher.PRIORITY_OVERLAY : OnBackInvokedDispatcher.PRIORITY_DEFAULT;
        OnBackInvokedCallback createCallback = createCallback(backAction);
        this.callback = createCallback;
        dispatcher.registerOnBackInvokedCallback(rootViewDispatcherPriority, createCallback);
    }

    @DoNotInline
    public void unregister(@NonNull View view) {
        OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
        if (dispatcher == null) {
            return;
        }
        dispatcher.unregisterOnBackInvokedCallback(this.callback);
        // Clearing the field lets a later register go ahead.
        this.callback = null;
    }
}

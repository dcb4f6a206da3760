/*
 * A Provider whose delegate may start as PLACEHOLDER and be replaced later. runWhenAvailable calls
 * a callback at once with a real delegate. Otherwise it chains the callback onto handler, so it
 * runs when that handler is later invoked with a provider.
 */
package com.ixvonix.lib;

import com.google.firebase.inject.Provider;

public final class ObservableValue implements Provider {

    /**
     * No-op start of the handler chain.
     */
    public static final ResultCallback4 DEFAULT_HANDLER = provider -> { };

    // Marks that no delegate is available yet.
    public static final IndexedProvider PLACEHOLDER = new IndexedProvider(6);

    public volatile Provider delegate;

    public ResultCallback4 handler;

    public ObservableValue(ResultCallback4 resultCallback4, Provider dependencyProvider) {
        this.handler = resultCallback4;
        this.delegate = dependencyProvider;
    }

    public final void runWhenAvailable(ResultCallback4 textReceiver) {
        // This unlocked read is a fast path; delegate is volatile, so a provider swapped in by
        // another thread is seen here.
        Provider dependencyProvider = this.delegate;
        IndexedProvider placeholder = PLACEHOLDER;
        if (dependencyProvider != placeholder) {
            textReceiver.onResult(dependencyProvider);
            return;
        }
        Provider dependencyProvider2 = null;
        synchronized (this) {
            Provider dependencyProvider3 = this.delegate;
            // The check is repeated under the lock so a callback is not queued after the delegate
            // was already replaced.
            if (dependencyProvider3 == placeholder) {
                ResultCallback4 resultCallback = this.handler;
                // Each new handler calls the previous one first, so queued callbacks run in
                // registration order.
                this.handler = provider -> {
                    resultCallback.onResult(provider);
                    textReceiver.onResult(provider);
                };
            } else {
                dependencyProvider2 = dependencyProvider3;
            }
        }
        // The callback runs after the lock is released.
        if (dependencyProvider2 != null) {
            textReceiver.onResult(dependencyProvider2);
        }
    }

    @Override
    public final Object get() {
        // Forwards to the current delegate, which is the placeholder itself until it is replaced.
        return this.delegate.get();
    }
}

package com.ixvonix.lib;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * The analytics connection's deferred handler (and the media browser's connection callback). The
 * holder keeps its own event source, so an available connector changes nothing here.
 */
public final class ConnectionCallback implements Deferred.DeferredHandler {
    public final ConnectionHolder holder;

    public ConnectionCallback(ConnectionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void handle(Provider provider) {
    }
}

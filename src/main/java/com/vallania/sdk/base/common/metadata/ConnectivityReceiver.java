/*
 * Broadcast receiver for connectivity changes. It hands each change to the background pool, where
 * ConnectTypeUpdater reads the active network's type into the monitor and the device metadata.
 */
package com.vallania.sdk.base.common.metadata;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vallania.sdk.base.common.executor.TaskExecutor;

/**
 * On each connectivity change, reads the connection type again off the main thread.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {

    public final ConnectivityMonitor monitor;

    public ConnectivityReceiver(ConnectivityMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The query runs on the pool rather than in onReceive, and it gets the application context
        // instead of the receiver's.
        TaskExecutor.execute(new ConnectTypeUpdater(monitor, context.getApplicationContext()), "ZMNetworkMetadata-updateConnectType");
    }
}

package com.vallania.sdk.base.common.metadata;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reads the type of the active network into the monitor and the device metadata (-1: none).
 */
public final class ConnectTypeUpdater implements Runnable {

    public final ConnectivityMonitor monitor;
    public final Context context;

    public ConnectTypeUpdater(ConnectivityMonitor monitor, Context context) {
        this.monitor = monitor;
        this.context = context;
    }

    @Override
    public void run() {
        int type = -1;
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
            if (info != null && info.isConnected()) {
                type = info.getType();
            }
        } catch (Throwable ignored) {
            // no permission or no service: unknown
        }
        monitor.connectType = type;
        MetadataHolder.deviceMetadata.deviceInfo.networkType = type;
    }
}

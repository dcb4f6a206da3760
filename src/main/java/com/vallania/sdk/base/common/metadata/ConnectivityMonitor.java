/*
 * Registers this monitor's connectivity broadcast receiver once on the application context, then
 * schedules a background read of the current connection type.
 */
package com.vallania.sdk.base.common.metadata;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import com.ixvonix.lib.ReceiverHelper;
import com.vallania.sdk.base.common.ContextProvider;
import com.vallania.sdk.base.common.executor.TaskExecutor;

/**
 * 网络连接状态监听器
 */
public final class ConnectivityMonitor {

    /**
     * Set before the registration attempt, so a registration that throws still leaves it true and
     * later calls return at once.
     */
    public volatile boolean registered = false;

    public int connectType = 0;

    public final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver(this);

    public final void register(Context context) {

        if (registered) {
            return;
        }

        if (context == null) {
            context = ContextProvider.getInstance().getContext();
        }
        // If neither the caller nor ContextProvider supplies a context, the flag stays false, so a
        // later call can try again.
        if (context == null) {
            return;
        }

        // An Activity is swapped for its application context so the registration is not tied to
        // that Activity.
        if (context instanceof Activity) {
            context = context.getApplicationContext();
        }

        registered = true;
        try {
            // 注册广播用于接收网络状态通知
            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // From API 33 registration goes through ReceiverHelper; older versions call
            // registerReceiver directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ReceiverHelper.registerReceiver(context, connectivityReceiver, intentFilter);
            } else {
                context.registerReceiver(connectivityReceiver, intentFilter);
            }

            // 获取一次状态
            final Context finalContext = context;
            TaskExecutor.execute(new ConnectTypeUpdater(this, finalContext), "ZMNetworkMetadata-updateConnectType");
        } catch (Throwable ignored) {
            // ignored
        }
    }
}

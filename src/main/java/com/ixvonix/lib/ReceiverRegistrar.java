package com.ixvonix.lib;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

// API 33: the receiver of another app's broadcast is registered as exported.
public final class ReceiverRegistrar {
    private ReceiverRegistrar() {
    }

    @TargetApi(33)
    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}

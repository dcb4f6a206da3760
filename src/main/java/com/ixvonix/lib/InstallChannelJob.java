package com.ixvonix.lib;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * The channel of a Google deep link, launched on IO by PreferenceChangeListener: it becomes the
 * install channel when it changed, and the device info and theme follow it, as for a Facebook
 * deep link (VipTaskInitCallback) and InstallChannelSaver.
 */
public final class InstallChannelJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String channel;

    public InstallChannelJob(String channel) {
        this.channel = channel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        Context context = ContextHolder.getAppContext();
        if (!Intrinsics.areEqual(MiscPrefs.getString2(context, "pref_install_channel"), this.channel)) {
            MiscPrefs.putString(context, "pref_install_channel", this.channel);
            CloudSyncManager.checkDeviceInfoAsync(context, "type_shared_preference");
            AbstractValueEncoder.applyTheme(context, true);
        }
        return Unit.INSTANCE;
    }
}

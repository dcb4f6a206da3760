/*
 * Implements four unrelated SDK callbacks in one class, and each method casts payload to the type
 * it needs. That type is a String for BidMachine, a UserDataManager for HyBid, a Context for the
 * success listener and an OpenWrap listener for the user-agent callback. An instance therefore
 * works only through the interface that matches its payload; any other method throws
 * ClassCastException. The two constructors set the same fields, taking their arguments in opposite
 * order.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;
import com.pubmatic.sdk.common.OpenWrapSDKInitializer;
import com.pubmatic.sdk.common.OpenWrapSDKInitializerImpl;
import com.pubmatic.sdk.common.cache.POBCacheManager;

import io.bidmachine.BidMachine;
import io.bidmachine.utils.lazy.LazyValue;

import kotlin.jvm.internal.Intrinsics;
import net.pubnative.lite.sdk.UserDataManager;
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;

public final class SdkInitCallback implements LazyValue, OnSuccessListener, HyBidAdvertisingId.Listener, POBCacheManager.UserAgentListener {
    public final Object payload;
    public final boolean proxyRetention;

    public SdkInitCallback(Object obj, boolean z) {
        this.payload = obj;
        this.proxyRetention = z;
    }

    @Override
    public final Object get() {
        return BidMachine.j((String) this.payload, this.proxyRetention);
    }

    @Override
    public final void onHyBidAdvertisingIdFinish(String str, Boolean bool) {
        UserDataManager.a((UserDataManager) this.payload, this.proxyRetention, str, bool);
    }

    @Override
    public final void onSuccess(Object obj) {
        Void it = (Void) obj;
        // apply writes the flag to preferences asynchronously; the Void task result is ignored.
        SharedPreferences.Editor edit = Intrinsics.getPreferences((Context) this.payload).edit();
        edit.putBoolean("proxy_retention", this.proxyRetention);
        edit.apply();
    }

    @Override
    public final void onUserAgentReceived(String str) {
        OpenWrapSDKInitializerImpl.b(this.proxyRetention, (OpenWrapSDKInitializer.Listener) this.payload, str);
    }

    public SdkInitCallback(boolean z, Object obj) {
        this.proxyRetention = z;
        this.payload = obj;
    }
}

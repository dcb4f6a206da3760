/*
 * Adapts one of two static methods of the native-ad implementation class to the Function
 * interface. The type code fixed at construction chooses which method apply calls on the bound ad,
 * and it casts the input to match that method.
 */
package com.ixvonix.lib;

import androidx.arch.core.util.Function;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import org.json.JSONArray;

public final class NativeAdFunction implements Function {
    public final int type;
    public final AppLovinNativeAdImpl nativeAd;

    public NativeAdFunction(AppLovinNativeAdImpl nativeAd, int type) {
        this.type = type;
        this.nativeAd = nativeAd;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.type) {
            case 0:
                return AppLovinNativeAdImpl.a(this.nativeAd, (com.applovin.impl.v4) input);
            default:
                return AppLovinNativeAdImpl.x(this.nativeAd, (JSONArray) input);
        }
    }
}

/*
 * Lazily created singleton that starts the Unity Ads SDK, writing mediation metadata before
 * initialization.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.MediationMetaData;

public final class UnityAdsInitializer
{
    public static UnityAdsInitializer instance;

    /**
     * synchronized, so two threads cannot each create an instance.
     */
    public static synchronized UnityAdsInitializer getInstance() {
        if (instance == null) {
            instance = new UnityAdsInitializer();
        }
        return instance;
    }

    public final void initialize(final Context context, final String s, final IUnityAdsInitializationListener unityAdsInitializationListener) {
        // When the SDK is already initialized, the listener is told at once and the metadata is
        // not written again.
        if (UnityAds.isInitialized()) {
            unityAdsInitializationListener.onInitializationComplete();
            return;
        }
        final MediationMetaData mediationMetaData = new MediationMetaData(context);
        mediationMetaData.setName("AdMob");
        mediationMetaData.setVersion(UnityAds.getVersion());
        mediationMetaData.set("adapter_version", "4.16.5.0");
        mediationMetaData.commit();
        // The third argument, false, turns off test mode.
        UnityAds.initialize(context, s, false, unityAdsInitializationListener);
    }
}

/*
 * Adapts the AppLovin SDK's initialization listener to an AppLovinInitCallback. When the SDK
 * reports that it is initialized, onInitializeSuccess is called, and the configuration object is
 * ignored.
 */
package com.ixvonix.lib;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    public final AppLovinInitCallback callback;

    public AppLovinInitListener(AppLovinInitCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        this.callback.onInitializeSuccess();
    }
}

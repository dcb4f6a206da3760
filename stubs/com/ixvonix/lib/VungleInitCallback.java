// Stand-in for com.google.ads.mediation.vungle.VungleInitializer.VungleInitializationListener (AdMob Vungle adapter, not served here), under the name the app's build gives it: told how the Vungle SDK's initialization ended.
package com.ixvonix.lib;

import com.google.android.gms.ads.AdError;

public interface VungleInitCallback {
    void onInitializeSuccess();

    void onInitializeError(AdError error);
}

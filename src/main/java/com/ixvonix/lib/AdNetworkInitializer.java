/*
 * Forwards the Audience Network SDK's initialization result to every callback queued in
 * pendingCallbacks. When the result arrives, it records whether it succeeded and notifies each
 * queued callback. On failure, each callback gets the message of an AdError built from the SDK's
 * message. The list is then cleared, so a queued callback hears about one result only.
 */
package com.ixvonix.lib;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdError;

import java.util.ArrayList;

/**
 * The shared instance and both flags are public and mutable, so other code reads and sets them
 * directly. Elements of pendingCallbacks are cast to PendingInitCallback when the result is
 * delivered.
 */
public final class AdNetworkInitializer implements AudienceNetworkAds.InitListener {
    public static AdNetworkInitializer instance;
    public boolean initialized = false;
    public boolean initSucceeded = false;
    public final ArrayList pendingCallbacks = new ArrayList<>();

    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult initResult) {
        // The SDK has answered, so the initialized flag is reset to false here, and initSucceeded
        // records the outcome.
        this.initialized = false;
        this.initSucceeded = initResult.isSuccess();
        ArrayList arrayList = this.pendingCallbacks;
        for (PendingInitCallback pending : (ArrayList<PendingInitCallback>) arrayList) {
            if (initResult.isSuccess()) {
                pending.callback.onInitializationSucceeded();
            } else {
                // The failure is wrapped with the fixed code 104 and the mediation domain string,
                // but only the message text reaches the callback.
                AdError adError = new AdError(104, initResult.getMessage(), "com.google.ads.mediation.facebook");
                pending.callback.onInitializationFailed(adError.getMessage());
            }
        }
        // Clearing after the loop means callbacks queued before this result are never notified
        // again.
        arrayList.clear();
    }
}

// Stand-in for the AppLovin MAX SDK (not served here): an ad SDK is not rebuilt.
package com.applovin.sdk;

import android.content.Context;

/** Keeps the user's consent as the app sets it. */
public class AppLovinPrivacySettings {
    private static volatile boolean hasUserConsent;

    public static void setHasUserConsent(boolean consent, Context context) {
        hasUserConsent = consent;
    }

    public static boolean hasUserConsent(Context context) {
        return hasUserConsent;
    }
}

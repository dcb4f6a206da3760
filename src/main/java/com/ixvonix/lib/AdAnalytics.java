/*
 * Sends one Ad_Impression event per call, tagged with the placement as its format.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Bundle;

/** Analytics of ad impressions, by format. */
public final class AdAnalytics {
    private AdAnalytics() {
    }

    public static void logImpression(Context context, AdPlacement placement) {
        Bundle params = new Bundle();
        // The enum constant's name is lowercased with the default locale.
        params.putString("format", placement.name().toLowerCase());
        Analytics.reportBundleEvent(params, "Ad_Impression");
    }
}

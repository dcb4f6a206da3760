package com.ixvonix.lib;

import android.app.Application;

import com.norsalix.art.PaintingApplication;

/** Sets the ad SDKs up when the process started without the app's own setup. */
public final class AdsInitializer {
    private AdsInitializer() {
    }

    public static void initialize(Application app) {
        if (app instanceof PaintingApplication) {
            ((PaintingApplication) app).initAppLovin();
        }
    }
}

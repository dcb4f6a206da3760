package com.ixvonix.lib;

import android.os.Bundle;

import com.singular.sdk.Singular;

import java.util.ArrayList;

/**
 * The attribution tracker (Singular): milestone tokens and the events that the app reports there
 * besides its own analytics.
 */
public final class AdLoadTracker {
    /** Banners loaded in this process. */
    public static int bannerLoads;

    private AdLoadTracker() {
    }

    public static void track(TokenEvent event) {
        Singular.event(event.name());
    }

    /** Sends event with the bundle's entries as key and value pairs. */
    public static void trackEvent(Bundle params, String event) {
        ArrayList<Object> args = new ArrayList<>();
        for (String key : params.keySet()) {
            args.add(key);
            args.add(String.valueOf(params.get(key)));
        }
        Singular.event(event, args.toArray());
    }

    public static void recordLoad() {
        bannerLoads++;
    }
}

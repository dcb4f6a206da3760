// Stand-in for the Singular attribution SDK (not served here): it keeps its config and the ad
// revenue that it is given, and sends nothing.
package com.singular.sdk;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Singular {
    private static SingularConfig config;
    private static final List<SingularAdData> adRevenue = Collections.synchronizedList(new ArrayList<>());

    private Singular() {
    }

    /** Keeps the config. A link is resolved by the server, so the link handler is never called. */
    public static boolean init(Context context, SingularConfig singularConfig) {
        config = singularConfig;
        return true;
    }

    public static SingularConfig getConfig() {
        return config;
    }

    public static void adRevenue(SingularAdData data) {
        adRevenue.add(data);
    }

    private static final List<Object[]> events = Collections.synchronizedList(new ArrayList<>());

    /** Keeps an event with its arguments (key, value, key, value...). */
    public static void event(String name, Object... args) {
        events.add(new Object[] {name, args});
    }

    /** The events kept so far, oldest first: each {name, args}. */
    public static List<Object[]> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** A purchase's revenue, kept with the ad revenue's. */
    public static void revenue(String currency, double amount) {
        adRevenue.add(new SingularAdData("purchase", currency, amount));
    }

    /** The revenue reported so far, oldest first. */
    public static List<SingularAdData> getAdRevenue() {
        synchronized (adRevenue) {
            return new ArrayList<>(adRevenue);
        }
    }
}

/*
 * Decides whether app events are restricted by combining the Facebook SDK's limit-event setting,
 * the result of O.z() and a check for an attribution ID, all under crash shielding. Any throwable
 * is handed to CrashShieldHandler and yields false, so a failure never reports a restriction.
 */
package com.ixvonix.lib;

import com.facebook.FacebookSdk;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import java.util.Set;

public final class AppEventsFilter {

    public static final AppEventsFilter INSTANCE = new AppEventsFilter();

    public static final Set purchaseEventNames = ArraysKt.toSet(new String[]{"fb_mobile_purchase", "StartTrial", "Subscribe"});

    /**
     * Returns true only when event and data usage are not limited, O.z() returns false and an
     * attribution ID was found. Every other path returns false, including when either class is
     * already marked as crashing.
     */
    public static final boolean isAppEventsRestricted() {
        AttributionIdProvider attributionIdProvider = AttributionIdProvider.INSTANCE;
        boolean crashing = CrashShieldHandler.isObjectCrashing(AppEventsFilter.class);
        boolean restricted = false;
        if (crashing) {
            return false;
        }
        try {
            if (!FacebookSdk.getLimitEventAndDataUsage(FacebookSdk.getApplicationContext())
                    && !com.facebook.internal.O.z()) {
                boolean hasAttributionId;
                if (!CrashShieldHandler.isObjectCrashing(AttributionIdProvider.class)) {
                    try {
                        // The lookup result is cached after the first call
                        if (AttributionIdProvider.hasAttributionId == null) {
                            AttributionIdProvider.hasAttributionId = attributionIdProvider.getAttributionId(FacebookSdk.getApplicationContext()) != null;
                        }
                        Boolean cached = AttributionIdProvider.hasAttributionId;
                        // hasAttributionId is a nullable Boolean; a null here falls back to false
                        // rather than being unboxed.
                        if (cached != null) {
                            hasAttributionId = cached;
                        } else {
                            hasAttributionId = false;
                        }
                    } catch (Throwable th) {
                        // A failed lookup counts as no attribution ID, so it cannot make events
                        // restricted.
                        CrashShieldHandler.handleThrowable(th, AttributionIdProvider.class);
                        hasAttributionId = false;
                    }
                } else {
                    hasAttributionId = false;
                }
                if (hasAttributionId) {
                    restricted = true;
                }
            }
            return restricted;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, AppEventsFilter.class);
            return false;
        }
    }
}

/*
 * Hands out one shared GiftManager, creating it on the first request.
 */
package com.ixvonix.lib;

import android.content.Context;

/** The one GiftManager of the process. */
public final class GiftManagerCompanion {
    /**
     * Synchronized, so two threads asking at once cannot create two managers.
     */
    public static synchronized GiftManager get(Context context) {
        if (GiftManager.instance == null) {
            GiftManager.instance = new GiftManager();
        }
        return GiftManager.instance;
    }
}

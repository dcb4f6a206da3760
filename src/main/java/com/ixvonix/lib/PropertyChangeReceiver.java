package com.ixvonix.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver of the ad SDK's "property changed" broadcast. registered records that it was
 * registered once; a broadcast only drops the registration mark of a receiver that was
 * unregistered meanwhile.
 */
public final class PropertyChangeReceiver extends BroadcastReceiver {
    public boolean registered;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The property values themselves are read by the SDK on its next request.
    }
}

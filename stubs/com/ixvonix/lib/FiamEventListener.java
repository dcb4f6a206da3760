// Stand-in for the in-app messaging event listener of the Firebase Analytics connector (Firebase Analytics, not served here), under the name the app's build gives it: hands the events whose names the listener asked for on to it.
package com.ixvonix.lib;

import android.os.Bundle;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

public class FiamEventListener implements AppMeasurementSdk.OnEventListener {
    /** The id of an event that in-app messaging asked for. */
    public static final int EVENT_TRIGGERED = 2;

    private final FiamListenerState state;

    public FiamEventListener(FiamListenerState state) {
        this.state = state;
    }

    @Override
    public void onEvent(String origin, String name, Bundle params, long timestampMillis) {
        if (state.listener == null || state.eventNames == null || !state.eventNames.contains(name)) return;
        Bundle extras = new Bundle();
        extras.putString("events", name);
        state.listener.onMessageTriggered(EVENT_TRIGGERED, extras);
    }
}

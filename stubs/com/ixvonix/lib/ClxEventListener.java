// Stand-in for the Crashlytics event listener of the Firebase Analytics connector (Firebase Analytics, not served here), under the name the app's build gives it: hands every event on to Crashlytics's listener.
package com.ixvonix.lib;

import android.os.Bundle;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

public class ClxEventListener implements AppMeasurementSdk.OnEventListener {
    /** The id of an event handed to Crashlytics. */
    public static final int EVENT_LOGGED = 1;

    private final ClxListenerState state;

    public ClxEventListener(ClxListenerState state) {
        this.state = state;
    }

    @Override
    public void onEvent(String origin, String name, Bundle params, long timestampMillis) {
        if (state.listener == null) return;
        Bundle extras = new Bundle();
        extras.putString("name", name);
        extras.putLong("timestampInMillis", timestampMillis);
        extras.putBundle("params", params);
        state.listener.onMessageTriggered(EVENT_LOGGED, extras);
    }
}

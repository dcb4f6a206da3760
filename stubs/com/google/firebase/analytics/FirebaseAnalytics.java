// Stand-in for Firebase Analytics (firebase-analytics, not served whole here): an analytics service
// is not rebuilt. It keeps the events and user properties that it is given, on this device.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The measurement store the app reads the instance id from (its shrunk build names it a). */
    public final Store a = new Store();

    private final List<Event> events = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> userProperties = Collections.synchronizedMap(new HashMap<>());

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /** Logs an event (the app's shrunk build names logEvent so, with its arguments swapped). */
    public void a(Bundle params, String name) {
        events.add(new Event(name, params == null ? new Bundle() : new Bundle(params)));
    }

    public void setUserProperty(String name, String value) {
        if (value == null) userProperties.remove(name);
        else userProperties.put(name, value);
    }

    public Task<String> getAppInstanceId() {
        return Tasks.forResult(a.zze());
    }

    /** The events logged so far, oldest first. */
    public List<Event> getLoggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public Map<String, String> getUserProperties() {
        synchronized (userProperties) {
            return new HashMap<>(userProperties);
        }
    }

    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    /** Holds this installation's instance id, made on the device when first asked for. */
    public static final class Store {
        private String appInstanceId;

        public synchronized String zze() {
            if (appInstanceId == null) appInstanceId = UUID.randomUUID().toString().replace("-", "");
            return appInstanceId;
        }
    }
}

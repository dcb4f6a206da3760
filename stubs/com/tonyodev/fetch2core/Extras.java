// Stand-in for the Fetch2 download manager (fetch2, not served here): it downloads for real, over
// HTTP through OkHttp, and tells the listeners. Custom key-value data that a request carries.
package com.tonyodev.fetch2core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Extras {
    public static final Extras EMPTY = new Extras(Collections.emptyMap());

    /** The data (the app's build names the map b). */
    public final Map<String, String> b;

    public Extras(Map<String, String> data) {
        this.b = new HashMap<>(data);
    }

    public Map<String, String> getMap() {
        return Collections.unmodifiableMap(b);
    }

    public String getString(String key, String defaultValue) {
        String v = b.get(key);
        return v != null ? v : defaultValue;
    }
}

// Stand-in for the Fetch2 download manager (fetch2, not served here): it downloads for real, over
// HTTP through OkHttp, and tells the listeners. The download manager's logger (fetch2's FetchLogger, under the name the app's build gives it).
package com.ixvonix.lib;

import android.util.Log;

public class NetworkSettings {
    public boolean enabled;
    public String tag = "fetch2";

    public NetworkSettings() {
        this(false, "fetch2");
    }

    public NetworkSettings(boolean enabled, String tag) {
        this.enabled = enabled;
        this.tag = tag;
    }

    public void debug(String message) {
        if (enabled) Log.d(tag, message);
    }

    public void error(Throwable throwable, String message) {
        if (enabled) Log.e(tag, message, throwable);
    }
}

// Stand-in for the Fetch2 download manager (fetch2, not served here): it downloads for real, over
// HTTP through OkHttp, and tells the listeners. The networks a download may use (fetch2's NetworkType, under the name the app's build gives it).
package com.ixvonix.lib;

public enum BannerSettings {
    GLOBAL_OFF(-1), ALL(0), WIFI_ONLY(1), UNMETERED(2);

    public final int value;

    BannerSettings(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static BannerSettings valueOf(int value) {
        for (BannerSettings t : values()) if (t.value == value) return t;
        return ALL;
    }
}

package com.ixvonix.lib;

/** Names of the Preferences DataStore files. */
public final class DataStoreConstants {
    /** The sessions' settings store of the crash and performance reports. */
    public static final String dataStoreName = "firebase_session_settings";

    private DataStoreConstants() {
    }
}

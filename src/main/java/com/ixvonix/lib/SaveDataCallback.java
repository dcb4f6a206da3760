package com.ixvonix.lib;

/**
 * Receives the saved game data fetched from the cloud for one type, or null when there is none.
 */
public interface SaveDataCallback {
    void onResult(Object saveData);
}

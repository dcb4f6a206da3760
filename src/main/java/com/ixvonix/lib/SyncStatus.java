package com.ixvonix.lib;

/**
 * The cloud sync state shown on My Work ("SYNCED", "SYNCING", "FAILED", ...) and the time text
 * of the last sync.
 */
public final class SyncStatus {
    public final String state;
    public final String message;

    public SyncStatus(String state, String message) {
        this.state = state;
        this.message = message;
    }
}

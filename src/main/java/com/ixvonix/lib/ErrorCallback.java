package com.ixvonix.lib;

/**
 * Result of a cloud-sync check: it passed, or why it failed, or (a device check) how the save is
 * to be synced; a caller that does not sync takes those as nothing to do.
 */
public interface ErrorCallback {
    void onError(Throwable error);

    void onSuccess();

    /** The save is to be synced trusting this device's data (no device has synced it yet). */
    default void onShowProgress() {
    }

    /** The save is to be synced trusting the cloud's data. */
    default void onHideProgress() {
    }

    /** This device's data is to be uploaded to the cloud. */
    default void onRetry() {
    }
}

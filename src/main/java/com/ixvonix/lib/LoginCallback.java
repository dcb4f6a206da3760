package com.ixvonix.lib;

/**
 * Listener of a cloud-save login (CloudSyncManager.loginAndFetch / loginAndSyncAll) and of the
 * "logged in on another device" dialog. Each step is optional.
 */
public interface LoginCallback {
    /** The login job was started. */
    default void onStarted() {
    }

    /** Log in here again. */
    default void logIn() {
    }

    /** Log out of the account. */
    default void logOut() {
    }

    /** The login job ended, whether it succeeded or failed. */
    default void complete() {
    }
}

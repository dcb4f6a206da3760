package com.ixvonix.lib;

/** Told to update whether the log-out entry shows (after logging in or out). */
public interface LogOutCallback {
    void updateLogOutVisibility();
}

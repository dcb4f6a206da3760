package com.ixvonix.lib;

/** Refreshes a list once the user's ID token is stored. */
public interface ListRefresher {
    void refresh();
}

package com.ixvonix.lib;

/** Told when the state an item is kept in was updated. */
public interface ItemListener {
    void onStateUpdated(Object handle);
}

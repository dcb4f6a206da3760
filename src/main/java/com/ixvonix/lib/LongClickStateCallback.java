package com.ixvonix.lib;

/** Told when the long-press (selection) mode of the task list is switched on or off. */
public interface LongClickStateCallback {
    void invoke(boolean enabled);
}

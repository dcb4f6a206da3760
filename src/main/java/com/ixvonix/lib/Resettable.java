package com.ixvonix.lib;

/** Something whose state can be reset. */
public interface Resettable {
    void reset();
}

package com.ixvonix.lib;

/** Something that can be shut down. */
public interface ShutdownHandle {
    void shutdown();
}

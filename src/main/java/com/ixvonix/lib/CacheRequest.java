package com.ixvonix.lib;

/** A disk-cache request: the key its entry is stored under. */
public final class CacheRequest {
    public final String key;

    public CacheRequest(String key) {
        this.key = key;
    }
}

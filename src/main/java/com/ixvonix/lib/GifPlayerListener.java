package com.ixvonix.lib;

/** Told about a GIF of the player: its reference key and the key of its parent. */
public interface GifPlayerListener {
    void callback(String referenceKey, String parentKey);
}

package com.ixvonix.lib;

/** Marker of the painting view's listeners. */
public interface BaseCallback {
}

package com.ixvonix.lib;

/** Told when the remote config changed (or when updates are switched off by the server). */
public interface ConfigListener {
    void onUpdate();
}

package com.ixvonix.lib;

/** Told when the app-wide enabled switch (ads and their caches) changes. */
public interface EnabledStateListener {
    void onEnabledChanged(boolean enabled);
}

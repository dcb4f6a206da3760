package com.ixvonix.lib;

/**
 * Follows the app session: started, resumed, paused, its foreground state, and whether a
 * sampled event should fire now (the shared no-op instances of AppUtils2 implement it).
 */
public interface SessionListener {
    void onStart();

    void onResume();

    void onPause();

    void onStateChanged(boolean foreground);

    boolean isActive();

    boolean shouldTrigger(boolean force);
}

package com.ixvonix.lib;

/**
 * Registered by the My Works screen to hear when ads are switched on or off (purchase); it keeps
 * the current state for the screen.
 */
public final class MyWorkObserver implements EnabledStateListener {
    public boolean adsEnabled = AppState.enabled;

    @Override
    public void onEnabledChanged(boolean enabled) {
        adsEnabled = enabled;
    }
}

package com.ixvonix.lib;

/**
 * The screen behind the reward loading dialog: whether a reward can unlock the picture; it is also
 * told when the dialog starts showing its hint (LoadingListener, LoadingCountdownTimer).
 */
public interface RewardLoadingListener extends LoadingListener {
    void setActive(boolean active);

    /** Whether the reward unlocks now; retry is set on the second asking. */
    boolean canUnlock(boolean retry);
}

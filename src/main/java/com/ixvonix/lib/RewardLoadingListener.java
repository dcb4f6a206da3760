package com.ixvonix.lib;

/** The screen behind the reward loading dialog: whether a reward can unlock the picture. */
public interface RewardLoadingListener {
    void setActive(boolean active);

    /** Whether the reward unlocks now; retry is set on the second asking. */
    boolean canUnlock(boolean retry);
}

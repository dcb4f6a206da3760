package com.ixvonix.lib;

// Kind 8: the rewarded task claimer's policy object (a merged lambda that carries nothing else).
public final class RewardedTaskPolicy {
    public final int kind;

    public RewardedTaskPolicy(int kind) {
        this.kind = kind;
    }
}

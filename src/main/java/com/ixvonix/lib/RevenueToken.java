package com.ixvonix.lib;

import com.singular.sdk.Singular;

/**
 * Revenue milestones reported to the attribution tracker (Singular) before the revenue itself:
 * TokenIab for every in-app purchase Play confirmed.
 */
public enum RevenueToken {
    TokenIab;

    public void record() {
        Singular.event(name());
    }
}

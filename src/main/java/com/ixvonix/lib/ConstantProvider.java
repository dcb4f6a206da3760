/*
 * Returns the fragment it was built with, whatever type value it carries. Every branch of invoke
 * returns the same stored fragment, so the type only tells instances apart.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantProvider extends Lambda implements Function0 {
    public final int type;
    public final DailyBadgeFragment fragment;

    public ConstantProvider(DailyBadgeFragment dailyBadgeFragment, int i) {
        // The arity 0 passed to Lambda matches the no-argument invoke of Function0.
        super(0);
        this.type = i;
        this.fragment = dailyBadgeFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return this.fragment;
            case 1:
                return this.fragment;
            default:
                return this.fragment;
        }
    }
}

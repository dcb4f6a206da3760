package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The user's diamond count, made on first use from the stored preference. The lazy stands under
 * several names; they are one value.
 */
public final class UserStateHolder {
    public static final Lazy lazyDiamondCount = LazyKt.lazy(DiamondCountHolder::new);
    public static final Lazy lazyHolder = lazyDiamondCount;
    public static final Lazy lazyValue = lazyDiamondCount;
    public static final Lazy lazyUser = lazyDiamondCount;
    public static final Lazy lazyState = lazyDiamondCount;

    private UserStateHolder() {
    }
}

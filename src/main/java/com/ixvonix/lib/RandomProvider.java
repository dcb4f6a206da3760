/*
 * Supplies the Random held by randomHolder; if the holder gives null, the check throws before the
 * cast instead of returning null.
 */
package com.ixvonix.lib;

import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

public final class RandomProvider extends BaseRandom {
    public final ThreadLocalRandomHolder randomHolder = new ThreadLocalRandomHolder();

    @Override
    public final Random getRandom() {
        Object obj = randomHolder.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}

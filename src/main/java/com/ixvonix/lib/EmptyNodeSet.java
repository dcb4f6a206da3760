/*
 * Stateless empty builder shared through INSTANCE. Shifting left or right by any amount returns
 * that same instance, and iterating yields no elements.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import kotlin.collections.EmptyIterator;

public final class EmptyNodeSet implements ChainableBuilder, ShiftableBuilder {
    public static final EmptyNodeSet INSTANCE = new EmptyNodeSet();

    @Override
    public final ChainableBuilder shiftLeft(int i) {
        return INSTANCE;
    }

    @Override
    public final ChainableBuilder shiftRight(int i) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}

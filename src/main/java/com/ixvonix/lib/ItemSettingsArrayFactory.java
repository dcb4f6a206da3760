/*
 * Array generator for ItemSettings, so that stream toArray calls can build a typed array of the
 * requested size.
 */
package com.ixvonix.lib;

import java.util.function.IntFunction;

public final class ItemSettingsArrayFactory implements IntFunction {

    @Override
    public final Object apply(int size) {
        return new ItemSettings[size];
    }
}

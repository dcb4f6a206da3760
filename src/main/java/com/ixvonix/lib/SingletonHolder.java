/*
 * Creates its single INSTANCE once, after touching Defaults, so that class initializes first.
 */
package com.ixvonix.lib;

public final class SingletonHolder {

    public static final SingletonHolder INSTANCE;

    static {
        Defaults.values.clone();
        Defaults.alternateValues.clone();
        INSTANCE = new SingletonHolder();
    }
}

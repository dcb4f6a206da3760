package com.ixvonix.lib;

public abstract class RuntimeConfig {
    public static final Object LOCK = new Object();
    public static final int MAX_SIZE;
    public static boolean initialized;

    static {
        RandomBase.defaultSource.getClass();
        // MAX_SIZE is fixed once, when the class loads, from RandomBase.
        MAX_SIZE = RandomBase.implementation.nextInt(10000);
    }
}

package com.ixvonix.lib;

public abstract class RuntimeConfig {
    public static final Object LOCK = new Object();
    public static final int MAX_SIZE;
    public static boolean initialized;

    static {
        // MAX_SIZE is fixed once, when the class loads, from Random.Default.
        MAX_SIZE = kotlin.random.Random.Default.nextInt(10000);
    }
}

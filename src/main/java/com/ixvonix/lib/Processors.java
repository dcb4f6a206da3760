/*
 * Reads the JVM's available processor count once, at class initialization.
 */
package com.ixvonix.lib;

public abstract class Processors {
    public static final int PROCESSOR_COUNT;

    static {
        PROCESSOR_COUNT = Runtime.getRuntime().availableProcessors();
    }
}

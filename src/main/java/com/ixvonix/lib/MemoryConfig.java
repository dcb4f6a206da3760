package com.ixvonix.lib;

/** Low-memory switch: finished pictures are decoded as RGB_565 (half the memory) when set. */
public final class MemoryConfig {
    public static boolean useRgb565;
}

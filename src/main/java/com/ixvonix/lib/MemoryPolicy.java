package com.ixvonix.lib;

/** How an image request uses the memory cache; DEFAULT reads and writes it. */
public enum MemoryPolicy {
    DEFAULT
}

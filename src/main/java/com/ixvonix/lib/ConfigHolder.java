/*
 * Holds one shared token string; volatile makes a write on one thread visible to readers on other
 * threads.
 */
package com.ixvonix.lib;

public abstract class ConfigHolder {
    public static volatile String token;
}

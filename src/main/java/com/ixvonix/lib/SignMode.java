/*
 * Three sign modes; declaration order gives the ordinals DEFAULT 0, SIGNED 1, FIXED 2.
 */
package com.ixvonix.lib;

public enum SignMode {
    DEFAULT,
    SIGNED,
    FIXED;
}

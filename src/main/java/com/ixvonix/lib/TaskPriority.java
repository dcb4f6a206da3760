/*
 * Three task priorities; declaration order gives the ordinals DEFAULT 0, VERY_LOW 1, HIGHEST 2.
 */
package com.ixvonix.lib;

public enum TaskPriority {
    DEFAULT,

    VERY_LOW,

    HIGHEST
}

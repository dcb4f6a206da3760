/*
 * A single-method function that takes one object and returns another.
 */
package com.ixvonix.lib;

public interface Mapper {
    Object apply(Object arg);
}

/*
 * Declares an empty interface with no methods for types to implement.
 */
package com.ixvonix.lib;

public interface Marker6 {
}

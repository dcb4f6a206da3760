/*
 * Declares an empty abstract class with no fields or methods of its own.
 */
package com.ixvonix.lib;

public abstract class BaseMarker3 {
}

/*
 * Empty abstract class with no fields, methods or constructors of its own.
 */
package com.ixvonix.lib;

public abstract class AbstractMarker2 {
}

/*
 * Marker interface with no members; it declares nothing to implement.
 */
package com.ixvonix.lib;

public interface EmptyMarker2 {
}

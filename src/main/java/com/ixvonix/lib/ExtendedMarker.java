/*
 * Declares an interface that extends BaseMarker without adding members.
 */
package com.ixvonix.lib;

public interface ExtendedMarker extends BaseMarker {
}

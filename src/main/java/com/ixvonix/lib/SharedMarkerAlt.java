/*
 * Marker interface with no members.
 */
package com.ixvonix.lib;

public interface SharedMarkerAlt {
}

/*
 * Marker interface with no members; implementers gain no methods.
 */
package com.ixvonix.lib;

public interface TagMarker {
}

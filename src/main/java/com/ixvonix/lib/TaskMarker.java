/*
 * Declares a marker interface with no methods for implementers to provide.
 */
package com.ixvonix.lib;

public interface TaskMarker {
}

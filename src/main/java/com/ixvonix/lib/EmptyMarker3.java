/*
 * Declares no members, so implementing it adds no methods to a class.
 */
package com.ixvonix.lib;

public interface EmptyMarker3 {
}

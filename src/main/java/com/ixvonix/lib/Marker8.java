/*
 * Declares an interface with no members.
 */
package com.ixvonix.lib;

public interface Marker8 {

}

/*
 * Empty interface; implementing it adds only the Marker9 type and no methods.
 */
package com.ixvonix.lib;

public interface Marker9 {
}

/*
 * Abstract class that implements Marker and adds no members of its own.
 */
package com.ixvonix.lib;

public abstract class AbstractMarkerHolder implements Marker {
}

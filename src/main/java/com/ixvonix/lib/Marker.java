package com.ixvonix.lib;

/**
 * Empty marker interface with no members.
 */
public interface Marker {
}

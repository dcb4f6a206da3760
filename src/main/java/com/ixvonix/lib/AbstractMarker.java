/*
 * Declares an empty abstract class with no fields or methods, so it cannot be instantiated on its
 * own.
 */
package com.ixvonix.lib;

public abstract class AbstractMarker {}

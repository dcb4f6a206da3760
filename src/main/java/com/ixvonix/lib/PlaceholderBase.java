/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.ixvonix.lib;

public abstract class PlaceholderBase {}

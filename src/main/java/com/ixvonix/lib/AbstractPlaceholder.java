/*
 * Declares an empty abstract base type with no members and no behavior.
 */
package com.ixvonix.lib;

public abstract class AbstractPlaceholder {
}

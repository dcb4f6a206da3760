/*
 * Declares an abstract class with no fields or methods of its own.
 */
package com.ixvonix.lib;

public abstract class ExtensionBase {
}

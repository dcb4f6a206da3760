/*
 * Declares yw0 as an empty final class with no fields or methods.
 */
package com.ixvonix.lib;

public final class yw0 {
}

/*
 * Empty abstract class; it declares no members and cannot be instantiated.
 */
package com.ixvonix.lib;

public abstract class MarkerBase
{
}

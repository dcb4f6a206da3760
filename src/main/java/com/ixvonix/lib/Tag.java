/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package com.ixvonix.lib;

public interface Tag 
{
}

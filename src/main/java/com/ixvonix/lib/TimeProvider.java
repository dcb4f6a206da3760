package com.ixvonix.lib;

/**
 * Source of the current time as a long; units are up to implementations.
 */
public interface TimeProvider {
   long getTime();
}

package com.ixvonix.lib;

/**
 * Single-method source of a value, so it can be given as a lambda.
 */
public interface ValueProvider {
    Object provide();
}

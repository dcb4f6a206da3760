package com.ixvonix.lib;

/**
 * Single-method source of a ProvidedValue, so it can be given as a lambda.
 */
public interface ValueProvider {
    ProvidedValue provide();
}

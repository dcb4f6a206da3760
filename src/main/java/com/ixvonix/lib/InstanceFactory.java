package com.ixvonix.lib;

/**
 * Creates a new instance from the given argument.
 */
public interface InstanceFactory {

    /**
     * The result is untyped, so callers cast it to the type they expect.
     */
    Object newInstance(Object owner);
}

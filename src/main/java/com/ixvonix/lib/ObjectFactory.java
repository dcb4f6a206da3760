package com.ixvonix.lib;

/**
 * Builds an object from the given ComponentSource.
 */
public interface ObjectFactory {
    Object transform(ComponentSource container);
}

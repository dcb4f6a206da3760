package com.ixvonix.lib;

import com.google.firebase.components.ComponentContainer;

/**
 * Builds an object from the given ComponentSource.
 */
public interface ObjectFactory {
    Object transform(ComponentContainer container);
}

package com.ixvonix.lib;

import kotlinx.serialization.descriptors.PolymorphicKind;

/**
 * Declares no members of its own. Subclasses get PolymorphicKind's behaviour unchanged.
 */
public abstract class AbstractSerializer extends PolymorphicKind {
    protected AbstractSerializer() {
        super(null);
    }
}

/*
 * Immutable holder for a single KSerializer, set once in the constructor.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer;

    public SerializerHolder(KSerializer serializer) {
        this.serializer = serializer;
    }
}

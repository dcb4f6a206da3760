/*
 * Kotlin serializer that also exposes the serializers of its child elements and of its type
 * parameters.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;

public interface TypedSerializer extends KSerializer {
    KSerializer[] childSerializers();

    KSerializer[] typeParametersSerializers();
}

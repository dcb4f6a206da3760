/*
 * Converts Boolean values with kotlinx.serialization as a primitive whose serial name is
 * "kotlin.Boolean", through one shared INSTANCE. Decoding boxes the decoded boolean, and encoding
 * unboxes its argument.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BooleanSerializer implements KSerializer {
  public static final BooleanSerializer INSTANCE = new BooleanSerializer();

  public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Boolean", Sentinel.first);

  public final Object deserialize(Decoder decoder) {
    return Boolean.valueOf(decoder.decodeBoolean());
  }

  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  public final void serialize(Encoder encoder, Object obj) {
    // Any argument that is not a Boolean throws ClassCastException here.
    encoder.encodeBoolean(((Boolean)obj).booleanValue());
  }
}

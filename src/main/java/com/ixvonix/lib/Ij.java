/*
 * Declares calls for writing single elements into a structure described by a descriptor. Most take
 * the descriptor, an element index and one value of a primitive, string or serializer-encoded
 * type. Some take a y70 in place of a SerialDescriptor.
 */
package com.ixvonix.lib;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface Ij {
    boolean A(SerialDescriptor descriptor);

    void C(SerialDescriptor descriptor, int index, float value);

    /**
     * Unlike its siblings, this takes the index and value before the descriptor.
     */
    void E(int index, int value, SerialDescriptor descriptor);

    void F(y70 descriptor, int index, char value);

    void c(SerialDescriptor descriptor);

    void e(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    void g(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    void m(SerialDescriptor descriptor, int index, boolean value);

    void n(SerialDescriptor descriptor, int index, String value);

    void q(SerialDescriptor descriptor, int index, long value);

    void r(y70 descriptor, int index, byte value);

    void u(y70 descriptor, int index, double value);

    Encoder v(y70 descriptor, int index);

    void x(y70 descriptor, int index, short value);
}

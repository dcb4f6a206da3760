/*
 * Lazily builds an array of count class-kind descriptors with no child descriptors. Each is named
 * with the prefix, a dot and the matching element name from the class descriptor.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.descriptors.SerialDescriptor;

// Builds one descriptor per element name
public final class ElementDescriptorsLazy extends Lambda implements Function0 {
    public final int count;
    public final String prefix;
    public final ClassDescriptorInfo descriptor;

    public ElementDescriptorsLazy(int count, String prefix, ClassDescriptorInfo descriptor) {
        super(0);
        this.count = count;
        this.prefix = prefix;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        SerialDescriptor[] result = new SerialDescriptor[count];
        // count must not exceed the number of element names, or indexing throws. For example,
        // prefix "Foo" with names a and b gives "Foo.a" and "Foo.b".
        for (int i = 0; i < result.length; ++i) {
            result[i] = kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(prefix + "." + descriptor.elementNames[i],
                    SerialKinds.CLASS, new SerialDescriptor[0], DescriptorActions.nullDescriptorAction);
        }
        return result;
    }
}

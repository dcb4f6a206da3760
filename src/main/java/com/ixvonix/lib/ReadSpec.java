/*
 * Subclasses declare the classes they handle in types and implement read to produce an
 * InputStream; decodeFallback yields null unless overridden.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.InputStream;

public abstract class ReadSpec {
    public final Class[] types;

    public ReadSpec(Class... types) {
        this.types = types;
    }

    public Object decodeFallback(ByteRecord bytes) throws IOException {
        return null;
    }

    public abstract InputStream read(String suffix, InputStream data, long length, ByteRecord options, byte[] buffer) throws IOException;
}

/*
 * Per-byte step of URL encoding that appends one encoded byte to a shared StringBuilder, so
 * calling it over a byte sequence builds the encoded string.
 */
package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class UrlEncodeAppender extends Lambda implements ValueConsumer {
    public final StringBuilder builder;
    public final boolean plusForSpace;

    public UrlEncodeAppender(StringBuilder builder, boolean plusForSpace) {
        super(1);
        this.builder = builder;
        this.plusForSpace = plusForSpace;
    }

    @Override
    public final Object invoke(Object p1) {
        byte encodedByte = ((Number) p1).byteValue();
        // Bytes in either allowed set are appended as-is, cast straight to char.
        if (UrlEncoding.unreservedBytes.contains(encodedByte) || UrlEncoding.safeBytes.contains(encodedByte)) {
            this.builder.append((char) encodedByte);
        } else if (this.plusForSpace && encodedByte == (byte) 32) {
            this.builder.append('+');
        } else {
            this.builder.append(UrlEncoding.percentEncode(encodedByte));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Base for a JSON format that holds a configuration, a serializers module and a
 * DescriptorSchemaCache, and offers string decoding and encoding. Decoding runs a StreamingDecoder
 * over a JsonLexer and then requires that no input remains. Encoding borrows a char array from the
 * shared CharArrayPool under its lock, writes through encodeByWriter, and releases the writer in a
 * finally block. DEFAULT is a JsonImpl built from a fixed configuration and the empty serializers
 * module.
 */
package com.ixvonix.lib;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.internal.DescriptorSchemaCache;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

public abstract class JsonFormat {
    public static final JsonImpl DEFAULT = new JsonImpl(new JsonConfiguration(false, false, false, false, false, true, "    ", false, false, "type", false, true), SerializersModuleKt.getEmptySerializersModule());
    public final JsonConfiguration configuration;
    public final DescriptorSchemaCache bufferPool;
    public final SerializersModule serializersModule;

    public JsonFormat(JsonConfiguration arguments, SerializersModule serializersModule) {
        this.configuration = arguments;
        this.serializersModule = serializersModule;
        this.bufferPool = new DescriptorSchemaCache();
    }

    public final Object decodeFromString(String str, KSerializer kSerializer) {
        Intrinsics.checkNotNullParameter(str, "string");
        JsonLexer io = new JsonLexer(str);
        Object result = new StreamingDecoder(this, 1, io, kSerializer.getDescriptor()).decodeSerializableValue(kSerializer);
        // token 10 marks the end of the input
        if (io.consumeNextToken() == 10) {
            return result;
        }
        // Any text after the decoded value is reported through fail, naming the character just
        // before the lexer's current position.
        JsonLexer.fail(io, "Expected EOF after parsing, but had " + str.charAt(io.currentPosition - 1) + " instead", 0, null, 6);
        throw null;
    }

    public final String encodeToString(KSerializer kSerializer, Object obj) {
        Intrinsics.checkNotNullParameter(kSerializer, "serializer");
        JsonCharWriter writer = new JsonCharWriter(1);
        char[] pooled;
        // reuse a pooled buffer when one is free
        synchronized (CharArrayPool.lock) {
            ArrayDeque arrays = CharArrayPool.arrays;
            pooled = (char[]) (arrays.isEmpty() ? null : arrays.removeLast());
            if (pooled != null) {
                // charsTotal drops by the length of the taken array, so the pool's running size
                // matches the arrays it still holds.
                CharArrayPool.charsTotal -= pooled.length;
            }
        }
        // When the pool is empty, a fresh 128-char buffer is used instead.
        writer.array = pooled == null ? new char[128] : pooled;
        try {
            kotlinx.serialization.json.internal.JsonStreamsKt.encodeByWriter(this, writer, kSerializer, obj);
            return writer.toString();
        } finally {
            // release is called on both the success and the failure path of encoding.
            writer.release();
        }
    }
}

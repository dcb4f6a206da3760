/*
 * Gson type adapter for byte values: read accepts JSON null or an integer from -128 to 255 and
 * narrows it to a byte, and write emits null or the number's byteValue.
 */
package com.ixvonix.lib;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ByteTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try {
            int intValue = in.nextInt();
            // Values up to 255 are accepted so unsigned bytes can be read: 200 becomes (byte) 200,
            // which is -56, while 256 or -129 is rejected with the JSON path in the message.
            if (intValue > 255 || intValue < -128) {
                throw new JsonSyntaxException(
                        "Lossy conversion from " + intValue + " to byte; at path " + in.getPreviousPath()
                );
            }
            return (byte) intValue;
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            out.nullValue();
        } else {
            out.value(number.byteValue());
        }
    }
}

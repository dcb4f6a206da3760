/*
 * A Gson adapter that writes numbers as short values and reads JSON numbers into shorts, with JSON
 * null mapped to Java null in both directions.
 */
package com.ixvonix.lib;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ShortTypeAdapter extends TypeAdapter {

    @Override
    public final void write(JsonWriter jsonWriter, Object o) throws IOException {
        Number s = (Number) o;
        if (s == null) {
            jsonWriter.nullValue();
        } else {
            // shortValue narrows the number, so 40000 is written as -25536.
            jsonWriter.value(s.shortValue());
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        int nextInt;
        try {
            nextInt = jsonReader.nextInt();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
        // Accepts -32768 through 65535, so 65535 reads as (short) -1. Anything outside that range
        // throws, with the JSON path in the message.
        if (nextInt <= 65535 && nextInt >= -32768) {
            return (short) nextInt;
        }
        throw new JsonSyntaxException(Strings.buildMessage(nextInt, "Lossy conversion from ", " to short; at path ").append(jsonReader.getPreviousPath()).toString());
    }
}

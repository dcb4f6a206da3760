/*
 * Converts AtomicInteger values to and from JSON numbers for Gson. It writes the current value and
 * reads a number back into a new AtomicInteger.
 */
package com.ixvonix.lib;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntegerAdapter extends JsonTypeAdapter {
    public AtomicIntegerAdapter() {
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        AtomicInteger atomicInteger = (AtomicInteger) obj;
        // obj must be an AtomicInteger. Its int value is widened to long for JsonWriter.value.
        jsonWriter.value((long) atomicInteger.get());
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        try {
            return new AtomicInteger(jsonReader.nextInt());
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }
}

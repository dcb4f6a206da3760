/*
 * Gson adapter that reads a JSON value as text into a StringNumber and maps JSON null to null.
 * Writing hands the StringNumber to JsonWriter.value.
 */
package com.ixvonix.lib;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class VoTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        StringNumber stringNumber;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            stringNumber = null;
        } else {
            // nextString also accepts a JSON number token and keeps its text as written, so 1.50
            // is stored as "1.50" with no rounding.
            stringNumber = new StringNumber(jsonReader.nextString());
        }
        return stringNumber;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        jsonWriter.value((StringNumber) obj);
    }
}

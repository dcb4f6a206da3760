/*
 * Gson type adapter that maps java.net.URI to and from a JSON string. Both JSON null and the
 * string "null" are read as null.
 */
package com.ixvonix.lib;

import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

public class UriTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        try {
            String value = jsonReader.nextString();
            // A JSON string spelled null is read as a null URI, not as a relative URI with that
            // path.
            if (value.equals("null")) {
                return null;
            }
            return new URI(value);
        } catch (URISyntaxException e) {
            // A malformed URI string is rethrown as JsonIOException.
            throw new JsonIOException(e);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        URI uri = (URI) value;
        // toASCIIString percent-encodes any non-ASCII characters as UTF-8, so the stored text can
        // differ from the input string. A null value is written as JSON null.
        jsonWriter.value(uri == null ? null : uri.toASCIIString());
    }
}

/*
 * Reads one Number from a Gson JsonReader; may throw IOException.
 */
package com.ixvonix.lib;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public interface NumberReader {
    Number readNumber(JsonReader jsonReader) throws IOException;
}

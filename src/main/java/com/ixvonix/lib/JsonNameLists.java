/*
 * Holds two option tables built once by TaskHandler2.jsonEscapedOptions, one for "fc", "sc", "sw"
 * and "t" and one for "a". It also has a reader helper that turns a JSON number, or the head of a
 * JSON array, into a float.
 */
package com.ixvonix.lib;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public abstract class JsonNameLists {
    public static final TaskHandler2 colorKeyNames = TaskHandler2.jsonEscapedOptions("fc", "sc", "sw", "t");
    public static final TaskHandler2 shortNames = TaskHandler2.jsonEscapedOptions("a");

    /** A number, or the first number of an array (the rest of the array is skipped). */
    public static float readFloatValue(JsonReader reader) throws IOException {
        JsonReader.Token token = reader.peek();
        switch (token) {
            case NUMBER:
                return (float) reader.nextDouble();
            case BEGIN_ARRAY:
                reader.beginArray();
                // An empty array fails here in nextDouble, since the END_ARRAY token comes next. A
                // double outside float range narrows to infinity.
                float value = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
                return value;
            default:
                // Strings, objects, booleans, null and any other token type end here.
                throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
    }
}

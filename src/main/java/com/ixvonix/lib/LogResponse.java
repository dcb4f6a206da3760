/*
 * Holds the nextRequestWaitMillis value parsed from an endpoint's JSON response; equality, hashing
 * and the text form all depend on that one field.
 */
package com.ixvonix.lib;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Represents the response from an endpoint.
 */
public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    /**
     * Reads the top-level object until it finds the nextRequestWaitMillis key and returns at the
     * first occurrence, skipping every other value. A body without that key ends in IOException,
     * and the reader is closed in every case.
     */
    public static LogResponse parse(BufferedReader reader)
            throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String key = jsonReader.nextName();
                if (key.equals("nextRequestWaitMillis")) {
                    long value;
                    // The number may arrive quoted: "1500" is parsed with Long.parseLong to 1500,
                    // just as a bare 1500 is read by nextLong.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        value = Long.parseLong(jsonReader.nextString());
                    } else {
                        value = jsonReader.nextLong();
                    }
                    return new LogResponse(value);
                }
                jsonReader.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof LogResponse) {
            LogResponse that = (LogResponse) o;
            return this.nextRequestWaitMillis == that.nextRequestWaitMillis;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        long nextRequestWaitMillis = this.nextRequestWaitMillis;
        // Folds the long's high 32 bits into its low bits and XORs the result with the constant,
        // so equal values hash equally; for example, a value of 1 gives 1000003 ^ 1.
        return 1000003 ^ ((int) (nextRequestWaitMillis ^ (nextRequestWaitMillis >>> 32)));
    }

    @Override
    public String toString() {
        return "LogResponse{nextRequestWaitMillis=" + nextRequestWaitMillis + "}";
    }
}

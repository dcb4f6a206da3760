package com.ixvonix.lib;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Lottie's value parser, which the library keeps package-private: reads one value at the given
 * scale.
 */
public interface ParseContext {
    Object parse(JsonReader reader, float scale) throws IOException;
}

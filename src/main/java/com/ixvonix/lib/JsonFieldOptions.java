/*
 * Precompiled options for five JSON key names, for matching with Lottie's JsonReader.
 */
package com.ixvonix.lib;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class JsonFieldOptions {

    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "p", "s", "hd", "d");
}

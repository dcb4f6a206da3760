/*
 * Prebuilt Lottie JsonReader options for the three keys nm, hd and it.
 */
package com.ixvonix.lib;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ReservedParamNames {
    public static final JsonReader.Options NAMES = JsonReader.Options.of(new String[]{"nm", "hd", "it"});
}

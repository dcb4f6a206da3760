package com.ixvonix.lib;

import com.google.gson.Gson;

/**
 * Builds a type adapter for the given token using the supplied Gson.
 */
public interface JsonAdapterFactory {
    AbstractTypeAdapter create(Gson gson, TypeTokenBase typeToken);
}

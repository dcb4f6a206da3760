/*
 * Declares one method that, given a Gson instance and a type token, returns the Gson TypeAdapter
 * to use for that type.
 */
package com.ixvonix.lib;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public interface JsonAdapterFactory {
    TypeAdapter create(Gson gson, TypeToken typeToken);
}

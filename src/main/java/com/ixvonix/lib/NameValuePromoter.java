/*
 * Holds a single swappable implementation in a volatile static field, visible to all threads once
 * set.
 */
package com.ixvonix.lib;

import com.google.gson.stream.JsonReader;

public abstract class NameValuePromoter {
    public static volatile NameValuePromoter INSTANCE;

    public abstract void promoteNameToValue(JsonReader reader);
}

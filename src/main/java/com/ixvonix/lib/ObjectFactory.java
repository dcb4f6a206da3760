package com.ixvonix.lib;

/**
 * Builds a new, empty object (Gson's object constructor: collections and maps to fill).
 */
public interface ObjectFactory {
    Object construct();
}

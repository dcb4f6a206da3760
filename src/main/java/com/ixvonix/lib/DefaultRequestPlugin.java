/*
 * Holds one static attribute key, created once from a fixed name string.
 */
package com.ixvonix.lib;

public abstract class DefaultRequestPlugin {
    public static final NamedItem defaultRequestKey = AttributeKeyFactory.create("io.ktor.client.plugins.DefaultRequest");
}

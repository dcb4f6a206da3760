/*
 * Keeps one shared key, created once from the plugin's fully qualified name.
 */
package com.ixvonix.lib;

public abstract class UserAgentPlugins {
    public static final NamedItem userAgentPlugin = AttributeKeyFactory.create("io.ktor.client.plugins.UserAgent");
}

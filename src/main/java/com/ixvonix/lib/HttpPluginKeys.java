/*
 * Holds two shared keys: a named item for the HTTP call validator plugin and the attribute key for
 * expect-success.
 */
package com.ixvonix.lib;

public abstract class HttpPluginKeys {

    public final static NamedItem callValidatorItem = NamedItemFactory.create("io.ktor.client.plugins.HttpCallValidator");

    public final static AttributeKey expectSuccessAttributeKey = new AttributeKey("ExpectSuccessAttributeKey");
}

/*
 * Holds five Function0 suppliers, each returning the descriptor of one kotlinx.serialization JSON
 * element serializer; a serializer's descriptor is fetched only when its supplier is invoked.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

// The element descriptors of the JSON element serializer, made when first asked for.
public final class JsonDescriptorSuppliers {
    public static final Function0 JSON_PRIMITIVE = () -> JsonPrimitive.Companion.serializer().getDescriptor();
    public static final Function0 JSON_NULL = () -> JsonNull.INSTANCE.serializer().getDescriptor();
    /**
     * Literals return the JsonPrimitive serializer's descriptor, the same one JSON_PRIMITIVE
     * returns.
     */
    public static final Function0 JSON_LITERAL = () -> JsonPrimitive.Companion.serializer().getDescriptor();
    public static final Function0 JSON_OBJECT = () -> JsonObject.Companion.serializer().getDescriptor();
    public static final Function0 JSON_ARRAY = () -> JsonArray.Companion.serializer().getDescriptor();

    /**
     * Private, so only the static fields are used.
     */
    private JsonDescriptorSuppliers() {
    }
}

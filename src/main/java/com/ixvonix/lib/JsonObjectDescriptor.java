/*
 * Serial descriptor for a JSON object, presented as a map. It reports map kind and a fixed serial
 * name, and it forwards index and name lookups to a descriptor taken from a map serializer over
 * JSON values.
 */
package com.ixvonix.lib;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonObjectDescriptor implements SerialDescriptor {
    /**
     * Shared single instance; the delegate is built once in the constructor, so all users share
     * it.
     */
    public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
    public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonObject";
    public final MapLikeDescriptor delegate;

    public JsonObjectDescriptor() {
        // The delegate is the descriptor of a map serializer whose values use JsonValueSerializer;
        // c and d forward to it unchanged.
        this.delegate = ContextUtil.createMapSerializer(JsonValueSerializer.INSTANCE).descriptor;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean b() {
        // getClass() here only throws if delegate is null; the answer itself is the constant
        // false.
        this.delegate.getClass();
        return false;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int c(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this.delegate.c(name);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final SerialDescriptor d(int i) {
        return this.delegate.d(i);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int e() {
        this.delegate.getClass();
        // Always returns 2, whatever the delegate holds.
        return 2;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String f(int i) {
        this.delegate.getClass();
        // Element names are the decimal index, so index 1 yields "1".
        return String.valueOf(i);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final List g(int i) {
        // The delegate's result is discarded; EmptyListHolder.INSTANCE is returned for every index
        // that call lets through.
        this.delegate.g(i);
        return EmptyListHolder.INSTANCE;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final List getAnnotations() {
        this.delegate.getClass();
        return EmptyListHolder.INSTANCE;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final DescriptorKind getKind() {
        this.delegate.getClass();
        return DescriptorKinds.mapKind;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String h() {
        // Returns SERIAL_NAME rather than the delegate's name, so this descriptor identifies
        // itself as JsonObject.
        return SERIAL_NAME;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean i(int i) {
        // As with g, the delegate is consulted with the index, but false is returned whenever that
        // call completes.
        this.delegate.i(i);
        return false;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isInline() {
        this.delegate.getClass();
        return false;
    }
}

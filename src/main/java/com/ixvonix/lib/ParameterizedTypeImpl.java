/*
 * An immutable, Serializable ParameterizedType built from an owner, a raw type and type arguments,
 * each run through Gson's canonicalize. equals defers to Gson's type comparison, so it can match
 * any ParameterizedType implementation, and hashCode combines the same three parts.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    private static final long serialVersionUID = 0;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        Objects.requireNonNull(rawType);
        // A raw class that is an inner class (declared inside another class and not static) must
        // have an owner. A top-level class or a static nested class may omit it.
        if (ownerType == null && (rawType instanceof Class)) {
            Class<?> enclosingClass = (Class<?>) rawType;
            if (!Modifier.isStatic(enclosingClass.getModifiers()) && enclosingClass.getDeclaringClass() != null) {
                throw new IllegalArgumentException("Must specify owner type for " + rawType);
            }
        }

        this.ownerType = (ownerType == null) ? null : com.google.gson.internal.$Gson$Types.canonicalize(ownerType);
        this.rawType = com.google.gson.internal.$Gson$Types.canonicalize(rawType);
        // Cloning keeps later changes to the caller's varargs array from reaching this instance.
        this.typeArguments = typeArguments.clone();

        for (int i = 0, length = this.typeArguments.length; i < length; i++) {
            Objects.requireNonNull(this.typeArguments[i]);
            // Each argument must be non-null and must not be a primitive class, so a List of
            // int.class is rejected with an IllegalArgumentException.
            checkNotPrimitive(this.typeArguments[i]);
            this.typeArguments[i] = com.google.gson.internal.$Gson$Types.canonicalize(this.typeArguments[i]);
        }
    }

    @Override
    public final Type[] getActualTypeArguments() {
        // Returns a copy so callers cannot change the stored arguments.
        return typeArguments.clone();
    }

    @Override
    public final Type getRawType() {
        return rawType;
    }

    @Override
    public final Type getOwnerType() {
        return ownerType;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ParameterizedType && com.google.gson.internal.$Gson$Types.equals(this, (ParameterizedType) other);
    }

    @Override
    public final int hashCode() {
        // XOR of the arguments' array hash, the raw type's hash and the owner's hash, with 0 used
        // when there is no owner.
        return Arrays.hashCode(typeArguments) ^ rawType.hashCode() ^ (ownerType != null ? ownerType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // With no arguments only the raw type name is printed. Otherwise the arguments are joined,
        // e.g. Map with String and Integer gives java.util.Map<java.lang.String,
        // java.lang.Integer>.
        int length = typeArguments.length;
        if (length == 0) {
            return com.google.gson.internal.$Gson$Types.typeToString(rawType);
        }

        StringBuilder stringBuilder = new StringBuilder((1 + length) * 30);
        stringBuilder.append(com.google.gson.internal.$Gson$Types.typeToString(rawType))
                .append("<")
                .append(com.google.gson.internal.$Gson$Types.typeToString(typeArguments[0]));
        for (int i = 1; i < length; i++) {
            stringBuilder.append(", ").append(com.google.gson.internal.$Gson$Types.typeToString(typeArguments[i]));
        }
        return stringBuilder.append(">").toString();
    }

    /** Gson's own check: a primitive class is no type argument or bound. */
    private static void checkNotPrimitive(Type type) {
        com.google.gson.internal.$Gson$Preconditions.checkArgument(!(type instanceof Class) || !((Class<?>) type).isPrimitive());
    }
}

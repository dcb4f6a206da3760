/*
 * Represents a Java wildcard type with exactly one upper bound and at most one lower bound, each
 * stored in Gson's canonical form. The constructor checks the shapes of the arrays and rejects
 * primitive bounds. A wildcard with a lower bound always has Object as its upper bound. Equality
 * goes through Gson's type comparison, so it can match other WildcardType implementations.
 * toString prints the Java wildcard syntax.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

// Implementation of WildcardType
public final class WildcardTypeImpl implements WildcardType, Serializable {
    /**
     * Null means there is no lower bound; getLowerBounds then returns an empty array.
     */
    public final Type lowerBound;
    public final Type upperBound;
    private static final long serialVersionUID = 0;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // A failed check throws IllegalArgumentException. For example, "? super Integer" arrives
        // as upper {Object} and lower {Integer}.
        com.google.gson.internal.$Gson$Preconditions.checkArgument(lowerBounds.length <= 1);
        com.google.gson.internal.$Gson$Preconditions.checkArgument(upperBounds.length == 1);

        if (lowerBounds.length == 1) {
            Objects.requireNonNull(lowerBounds[0]);
            checkNotPrimitive(lowerBounds[0]);
            // A lower-bounded wildcard may only pass Object as its upper bound.
            com.google.gson.internal.$Gson$Preconditions.checkArgument(upperBounds[0] == Object.class);
            this.lowerBound = com.google.gson.internal.$Gson$Types.canonicalize(lowerBounds[0]);
            this.upperBound = Object.class;
        } else {
            Objects.requireNonNull(upperBounds[0]);
            checkNotPrimitive(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = com.google.gson.internal.$Gson$Types.canonicalize(upperBounds[0]);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof WildcardType && com.google.gson.internal.$Gson$Types.equals(this, (WildcardType) obj);
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        // With no lower bound, the shared empty array is returned rather than a new one.
        return type != null ? new Type[]{type} : EMPTY_TYPE_ARRAY;
    }

    @Override // java.lang.reflect.WildcardType
    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    @Override
    public final int hashCode() {
        Type type = this.lowerBound;
        // The term is 1 without a lower bound, or the lower bound's hash plus 31, and it is XORed
        // with 31 plus the upper bound's hash.
        int iHashCode = type != null ? type.hashCode() + 31 : 1;
        Type type2 = this.upperBound;
        int i = 31 + type2.hashCode();
        return iHashCode ^ i;
    }

    @Override
    public final String toString() {
        Type lowerBound = this.lowerBound;
        if (lowerBound != null) {
            StringBuilder sb = new StringBuilder("? super ");
            sb.append(com.google.gson.internal.$Gson$Types.typeToString(lowerBound));
            return sb.toString();
        }

        Type upperBound = this.upperBound;
        // With no lower bound and an Object upper bound this prints "?", and an upper bound of
        // String prints "? extends java.lang.String".
        if (upperBound == Object.class) {
            return "?";
        } else {
            StringBuilder sb2 = new StringBuilder("? extends ");
            sb2.append(com.google.gson.internal.$Gson$Types.typeToString(upperBound));
            return sb2.toString();
        }
    }

    /**
     * Static initialisation sets this before any instance exists, even though it is declared below
     * the methods.
     */
    private static final Type[] EMPTY_TYPE_ARRAY = new Type[0];

    /** Gson's own check: a primitive class is no type argument or bound. */
    private static void checkNotPrimitive(Type type) {
        // Non-Class types, such as parameterized types, always pass this check.
        com.google.gson.internal.$Gson$Preconditions.checkArgument(!(type instanceof Class) || !((Class<?>) type).isPrimitive());
    }
}

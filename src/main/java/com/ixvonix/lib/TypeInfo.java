/*
 * Value object that pairs a Kotlin class reference with a Java reflection Type and a Kotlin KType,
 * providing equality, hashing and a readable string over all three.
 */
package com.ixvonix.lib;

import java.lang.reflect.Type;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KType;

public final class TypeInfo {

    public final ClassReference type;
    public final Type reifiedType;
    public final KType kotlinType;

    public TypeInfo(ClassReference type, KType kotlinType, Type reifiedType) {
        // type and kotlinType must also be non-null, because equals and hashCode call methods on
        // them without a check.
        Intrinsics.checkNotNullParameter(reifiedType, "reifiedType");
        this.type = type;
        this.reifiedType = reifiedType;
        this.kotlinType = kotlinType;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypeInfo)) {
            return false;
        }
        TypeInfo otherTypeInfo = (TypeInfo) other;
        if (!this.type.equals(otherTypeInfo.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reifiedType, otherTypeInfo.reifiedType)) {
            return false;
        }
        if (!this.kotlinType.equals(otherTypeInfo.kotlinType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.type.hashCode();
        int result2 = this.reifiedType.hashCode();
        // Combines the same three fields that equals compares, using multiplier 31, so equal
        // objects hash equally. For example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return ((result * 31) + result2) * 31 + this.kotlinType.hashCode();
    }


    @Override
    public final String toString() {
        return "TypeInfo(type=" + this.type + ", reifiedType=" + this.reifiedType + ", kotlinType=" + this.kotlinType + ")";
    }
}

/*
 * Describes a reference to a callable member: the bound receiver, the declaring class, its name
 * and signature, its arity and packed flags. getOwner turns the declaring class into a declaration
 * container, equals and hashCode compare every field, and toString defers to LambdaRenderer.
 */
package com.ixvonix.lib;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KDeclarationContainer;

public class CallableReference implements FunctionBase, Serializable {
    protected final Object receiver;

    private final Class owner;
    private final String name;
    private final String signature;
    private final boolean isTopLevel;
    private final int arity;
    private final int flags;

    public CallableReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        // The lowest bit of flags marks a top-level declaration, which getOwner maps to a package container.
        isTopLevel = (flags & 1) == 1;
        this.arity = arity;
        // The lowest bit of flags is kept in isTopLevel, so 5 is stored as 2.
        this.flags = flags >> 1;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public KDeclarationContainer getOwner() {
        Class owner = this.owner;
        // A reference without a declaring class has no owner, so getOwner returns null.
        if (owner == null) return null;
        if (isTopLevel)  return new PackageContainer(owner);
        return ReflectionHelper.createKClass(owner);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CallableReference)) return false;

        CallableReference that = (CallableReference) o;
        // Receiver and owner go through areEqual, which accepts nulls, while name and signature
        // are compared with equals on this side's values.
        return isTopLevel == that.isTopLevel &&
                arity == that.arity &&
                flags == that.flags &&
                Intrinsics.areEqual(receiver, that.receiver) &&
                Intrinsics.areEqual(owner, that.owner) &&
                name.equals(that.name) &&
                signature.equals(that.signature);
    }

    @Override
    public int hashCode() {
        Object receiver = this.receiver;
        int result = (receiver != null ? receiver.hashCode() : 0) * 31;
        Class owner = this.owner;
        result = HashHelper.combineHash((result + (owner != null ? owner.hashCode() : 0)) * 31, 31, name);
        result = HashHelper.combineHash(result, 31, signature);
        // 1231 and 1237 are the hashes Boolean uses for true and false, so the top-level bit
        // changes the hash.
        result = (result + (isTopLevel ? 1231 : 1237)) * 31 + arity;
        // The stored flags are the already shifted value, so the hash agrees with equals, which
        // also compares the shifted flags.
        return result * 31 + flags;
    }

    @Override
    public String toString() {
        return LambdaRenderer.render(this);
    }
}

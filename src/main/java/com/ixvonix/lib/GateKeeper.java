/*
 * Immutable value pairing a gate name with a boolean, with equals, hashCode and toString all built
 * from both fields so equal gates hash alike.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;

public final class GateKeeper {
    public final String gateName;
    public final boolean value;

    public GateKeeper(String name, boolean value) {
        // A null name is rejected with an exception, so gateName can be dereferenced in hashCode
        // without a check.
        Intrinsics.checkNotNullParameter(name, "name");
        this.gateName = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof GateKeeper)) {
            return false;
        }

        GateKeeper outro = (GateKeeper) other;
        String name = outro.gateName;

        if (!Intrinsics.areEqual(this.gateName, name)) {
            return false;
        }

        return this.value == outro.value;
    }

    @Override
    public int hashCode() {
        // hash = name hash * 31 + (1 for true, 0 for false); e.g. a name hash of 10 with value
        // true gives 311, and with false gives 310.
        int hash = gateName.hashCode() * 31;
        int flag = value ? 1 : 0;

        return hash + flag;
    }

    @Override
    public String toString() {
        return "GateKeeper(name=" + this.gateName + ", value=" + this.value + ')';
    }
}

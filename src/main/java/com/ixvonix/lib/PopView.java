/*
 * Pairs a container holder with a progress condition as an immutable value with field-wise
 * equality. The container may be null and counts as 0 in the hash. The condition is checked
 * non-null at construction, so equals, hashCode and toString read it without a null check.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;

public final class PopView {
    public final WeakRefHolder2 popViewsContainer;
    public final ProgressSource popViewCondition;

    public PopView(WeakRefHolder2 popViewsContainer, ProgressSource popViewCondition) {
        Intrinsics.checkNotNullParameter(popViewCondition, "popViewCondition");
        this.popViewsContainer = popViewsContainer;
        this.popViewCondition = popViewCondition;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PopView)) return false;
        PopView other = (PopView) o;
        WeakRefHolder2 otherContainer = other.popViewsContainer;
        if (!Intrinsics.areEqual(this.popViewsContainer, otherContainer)) return false;
        if (!Intrinsics.areEqual(popViewCondition, other.popViewCondition)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a container hash of 2 and a condition hash of 5 give 2 * 31 + 5 = 67; a null
        // container gives 0 * 31 + 5 = 5.
        int containerHash = (popViewsContainer == null ? 0 : popViewsContainer.hashCode()) * 31;
        return popViewCondition.hashCode() + containerHash;
    }

    @Override
    public final String toString() {
        return "PopView(popViewsContainer=" + popViewsContainer + ", popViewCondition=" + popViewCondition + ")";
    }
}

/*
 * Carries one mutable flag saying whether a popup has been shown; equality and hashing depend on
 * that flag alone.
 */
package com.ixvonix.lib;

public final class PopViewEvent {

    public boolean hasShown;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PopViewEvent)) return false;
        PopViewEvent popViewEvent = (PopViewEvent) obj;
        // Two events are equal exactly when their flags match, whatever their identity.
        return hasShown == popViewEvent.hasShown;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(hasShown);
    }

    @Override
    public String toString() {
        return "PopViewEvent(hasShown=" + hasShown + ")";
    }
}

/*
 * Fixed library version: toString gives "2.1.21", while ordering, equality and hashing use only
 * versionCode.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryVersion implements Comparable {
    public static final LibraryVersion CURRENT = new LibraryVersion();
    /**
     * Every instance gets the same constant, so any two LibraryVersion objects compare as 0 and
     * are equal.
     */
    public final int versionCode = 131349;

    public LibraryVersion() {
    }

    @Override // java.lang.Object
    public final String toString() {
        return "2.1.21";
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        LibraryVersion other = (LibraryVersion) obj;
        Intrinsics.checkNotNullParameter(other, "other");
        // Plain subtraction of the two codes; with equal codes, as here, the result is 0.
        return this.versionCode - other.versionCode;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        LibraryVersion libraryVersion = other instanceof LibraryVersion ? (LibraryVersion) other : null;
        if (libraryVersion == null) {
            return false;
        }
        return this.versionCode == libraryVersion.versionCode;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.versionCode;
    }
}

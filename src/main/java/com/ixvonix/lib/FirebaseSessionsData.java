/*
 * Immutable holder for one session id, which may be null. Equality, hashing and the text form all
 * depend on that id alone.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseSessionsData {
    public final String sessionId;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FirebaseSessionsData)) {
            return false;
        } else {
            FirebaseSessionsData data = (FirebaseSessionsData)other;
            // areEqual treats two null ids as equal and never calls equals on a null.
            return !Intrinsics.areEqual(this.sessionId, data.sessionId) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        String id = this.sessionId;
        int hash;
        // A null id hashes to 0, which agrees with equals treating two nulls as equal.
        if (id == null) {
            hash = 0;
        } else {
            hash = id.hashCode();
        }

        return hash;
    }

    @Override
    public final String toString() {
        // For id abc this yields FirebaseSessionsData(sessionId=abc), and a null id prints as
        // null.
        StringBuilder builder = new StringBuilder("FirebaseSessionsData(sessionId=");
        builder.append(this.sessionId);
        builder.append(')');
        return builder.toString();
    }

    public FirebaseSessionsData(String sessionId) {
        this.sessionId = sessionId;
    }
}

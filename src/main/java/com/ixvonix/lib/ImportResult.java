/*
 * Holds the outcome of importing one item: its index, whether it succeeded, a failure message, a
 * size and a path. The two-argument constructor builds a failure with size 0 and no path. equals
 * and hashCode cover all five fields, and a null message or path matches only another null.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;

public final class ImportResult {
    public final int index;
    public final boolean success;
    public final String failureMessage;
    public final long size;
    public final String path;

    public ImportResult(long size, int index, boolean success, String failureMessage, String path) {
        this.index = index;
        this.success = success;
        this.failureMessage = failureMessage;
        this.size = size;
        this.path = path;
    }

    public ImportResult(int index, String failureMessage) {
        this(0L, index, false, failureMessage, null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is enough here because the class is final, so no subclass can break symmetry.
        if (!(o instanceof ImportResult)) return false;
        ImportResult result = (ImportResult) o;
        if (index != result.index) return false;
        if (success != result.success) return false;
        if (!Intrinsics.areEqual(this.failureMessage, result.failureMessage)) return false;
        if (size != result.size) return false;
        if (!Intrinsics.areEqual(this.path, result.path)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(index);
        result = 31 * result + (success ? 1 : 0);
        // A null string adds 0 to the hash, which keeps it consistent with equals, where two nulls
        // count as equal.
        result = 31 * result + (failureMessage == null ? 0 : failureMessage.hashCode());
        result = 31 * result + Long.hashCode(size);
        result = 31 * result + (path == null ? 0 : path.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "Result(index=" + index + ", success=" + success + ", failureMessage=" + failureMessage + ", size=" + size + ", path=" + path + ')';
    }
}

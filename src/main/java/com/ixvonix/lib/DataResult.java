/*
 * Value object that holds an error code, an optional error message and a data payload. Equality,
 * hashing and text are all built from these three fields.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;

public final class DataResult {
    public final int errorCode;
    public final String errorMsg;
    public final Object data;

    /**
     * defaultsMask replaces arguments with null. Bit 2 drops errorMsg and bit 4 drops data. For
     * example, mask 6 with ("x", 5, obj) gives errorCode 5, errorMsg null and data null. The error
     * code is always kept.
     */
    public DataResult(String errorMsg, int errorCode, int defaultsMask, Object data) {
        if ((defaultsMask & 2) != 0) {
            errorMsg = null;
        }
        Object realData = null;
        if ((defaultsMask & 4) == 0) {
            realData = data;
        }
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.data = realData;
    }


    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataResult)) {
            return false;
        }

        DataResult dataResult = (DataResult) obj;

        if (this.errorCode != dataResult.errorCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMsg, dataResult.errorMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, dataResult.data)) {
            return false;
        }
        return true;

    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the multiplier-31 pattern over the same three fields that equals compares, with a
        // null field counting as 0, so equal results hash equally.
        int iHashCode = Integer.hashCode(this.errorCode) * 31;
        String str = this.errorMsg;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        Object obj = this.data;
        return iHashCode2 + (obj != null ? obj.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Produces, for example, "DataResult(errorCode=0, errorMsg=null, data=null)".
        StringBuilder sb = new StringBuilder("DataResult(errorCode=");
        sb.append(this.errorCode);
        sb.append(", errorMsg=");
        sb.append(this.errorMsg);
        sb.append(", data=");
        return sb.append(this.data).append(")").toString();
    }
}

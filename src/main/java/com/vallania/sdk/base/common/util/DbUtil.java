/*
 * Null check helper: isNull is true only for a null reference.
 */
package com.vallania.sdk.base.common.util;

public final class DbUtil {

    private DbUtil() {
    }

    public static boolean isNull(Object value) {
        return value == null;
    }
}

/*
 * Number backed by its decimal text and parsed anew on each conversion. Equality and hashing
 * follow the exact string, so "1.0" and "1" are not equal.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;

public final class StringNumber extends Number {
    public final String value;

    public StringNumber(String string) {
        this.value = string;
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        throw new InvalidObjectException("Deserialization is unsupported");
    }

    /**
     * Serializes as a BigDecimal of the text, and readObject refuses to rebuild this class
     * directly.
     */
    private Object writeReplace() throws ObjectStreamException {
        return new java.math.BigDecimal(this.value);
    }

    /**
     * Non-numeric text makes every conversion throw NumberFormatException.
     */
    @Override // java.lang.Number
    public final double doubleValue() {
        return Double.parseDouble(this.value);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StringNumber) {
            return this.value.equals(((StringNumber) obj).value);
        }
        return false;
    }

    @Override // java.lang.Number
    public final float floatValue() {
        return Float.parseFloat(this.value);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.value.hashCode();
    }

    /**
     * Tries int, then long narrowed to int, then BigDecimal. "3000000000" fails as an int, parses
     * as a long and narrows to -1294967296, while "1.5" reaches BigDecimal and gives 1.
     */
    @Override // java.lang.Number
    public final int intValue() {
        String str = this.value;
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException unused) {
            try {
                return (int) Long.parseLong(str);
            } catch (NumberFormatException unused2) {
                return new java.math.BigDecimal(str).intValue();
            }
        }
    }

    /**
     * Falls back to BigDecimal for text that Long rejects, so "1e3" gives 1000 and "2.9" gives 2.
     */
    @Override // java.lang.Number
    public final long longValue() {
        String str = this.value;
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException unused) {
            return new java.math.BigDecimal(str).longValue();
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.value;
    }
}

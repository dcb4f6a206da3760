/*
 * Stateless static helpers for three jobs. They build hash codes step by step, concatenate five
 * strings into a builder, and turn a failed RxJava subscribe into a NullPointerException for the
 * caller to throw. The hash steps all use one formula, and a null value adds 0.
 */
package com.ixvonix.lib;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;

// Compiler-outlined helpers: hash steps, string building and RxJava's failed-subscribe wrapping.
public final class HashHelper {
    /**
     * Static helpers only; no instances.
     */
    private HashHelper() {
    }

    // One step of a generated hashCode: (hash + hash of value) * multiplier.
    public static int combine(int hash, int multiplier, Object value) {
        // Example: hash 1, multiplier 31, value "a" (hash 97) gives (1 + 97) * 31 = 3038. Overflow
        // wraps silently, as int hashing expects.
        return (hash + (value != null ? value.hashCode() : 0)) * multiplier;
    }

    public static int accumulate(int hash, int multiplier, Object value) {
        // Same as combine.
        return combine(hash, multiplier, value);
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int hashLong(long value, int hash, int multiplier) {
        // Long.hashCode XORs the high and low 32 bits.
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static Object getFromEnd(int offset, List list) {
        // Offset 1 is the last element. Offset 0, or an offset larger than the size, throws
        // IndexOutOfBoundsException.
        return list.get(list.size() - offset);
    }

    public static StringBuilder concat(String a, String b, String c, String d, String e) {
        // Returns the builder, not a String, so callers can keep appending.
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder concatToBuilder(String a, String b, String c, String d, String e) {
        return concat(a, b, c, d, e);
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return concat(a, b, c, d, e);
    }

    // paramName only names the value for a null check in the outline.
    public static String formatTiming(long millis, String prefix, String suffix, String paramName) {
        return prefix + millis + suffix;
    }

    public static NullPointerException wrapException(Throwable error, Throwable fatal, String message, Throwable cause) {
        // Rethrows the fatal throwable at once if it is a JVM-level error; otherwise goes on.
        Exceptions.throwIfFatal(fatal);
        // Passes the error to RxJava's global error handler.
        RxJavaPlugins.onError(error);
        NullPointerException exception = new NullPointerException(message);
        // The returned exception keeps the cause. The caller must throw it, since this method only
        // builds it.
        exception.initCause(cause);
        return exception;
    }

    public static NullPointerException wrapThrowable(Throwable error, Throwable fatal, String message, Throwable cause) {
        return wrapException(error, fatal, message, cause);
    }
}

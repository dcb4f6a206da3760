package com.ixvonix.lib;

import android.os.Bundle;

import io.reactivex.ObservableEmitter;
import io.reactivex.SingleEmitter;

/**
 * Small shared helpers (outlined by the compiler from many callers): string building, data-class
 * hash steps, one-parameter analytics events, and the errors of Rx sources and emitters.
 */
public final class ErrorUtils {
    /** a + b; name is the checked value's name. */
    public static String concat(String a, String b, String name) {
        return a + b;
    }

    /** prefix + n, as in fragment tags ("f" + position). */
    public static String concat(int n, String prefix) {
        return prefix + n;
    }

    public static String buildMessage(String a, String b, String name) {
        return a + b;
    }

    public static String buildMessage(String a, String b, String c, String name) {
        return a + b + c;
    }

    public static String buildMessageWithSuffix(String a, String b, String c, String name) {
        return a + b + c;
    }

    public static String buildString(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static String appendSuffix(StringBuilder sb, String value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** One step of a data class hash: (hash + value) * multiplier. */
    public static int combineHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** Reports the analytics event with the one parameter key=value. */
    public static void logEvent(String key, String value, String event) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        Analytics.reportBundleEvent(bundle, event);
    }

    public static void logEventParam(String key, String value, String event) {
        logEvent(key, value, event);
    }

    public static void reportEvent(String key, String value, String event) {
        logEvent(key, value, event);
    }

    public static void report(String key, String value, String event) {
        logEvent(key, value, event);
    }

    public static void emitError(String message, SingleEmitter emitter) {
        emitter.onError(new Throwable(message));
    }

    public static void emitError(String message, ObservableEmitter emitter) {
        emitter.onError(new Throwable(message));
    }

    public static void logError(String message, ObservableEmitter emitter) {
        emitter.onError(new Throwable(message));
    }

    public static void logError(String message, io.reactivex.SingleEmitter emitter) {
        emitter.onError(new Throwable(message));
    }

    /**
     * The NullPointerException that an Rx subscribe failure is rethrown as: it carries the
     * message and the cause.
     */
    public static NullPointerException wrap(Throwable error, String message, Throwable cause) {
        NullPointerException npe = new NullPointerException(message);
        npe.initCause(cause);
        return npe;
    }

    public static NullPointerException toNullPointerException(Throwable error, String message, Throwable cause) {
        return wrap(error, message, cause);
    }

    public static NullPointerException wrapError(Throwable error, String message, Throwable cause) {
        return wrap(error, message, cause);
    }

    public static NullPointerException wrapFailure(Throwable error, String message, Throwable cause) {
        return wrap(error, message, cause);
    }

    public static NullPointerException wrapAsNullPointer(Throwable error, String message, Throwable cause) {
        return wrap(error, message, cause);
    }
}

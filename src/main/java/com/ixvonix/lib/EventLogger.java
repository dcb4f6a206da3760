package com.ixvonix.lib;

import android.os.Bundle;
import android.os.HandlerThread;

import java.util.Iterator;

/**
 * Shared static helpers: analytics events (sent through Analytics.reportBundleEvent), and the
 * small string, hash and error helpers that the app's classes call in one place.
 */
public final class EventLogger {

    private EventLogger() {
    }

    /** Reports an event with no parameters. */
    public static void logEvent(String event) {
        Analytics.reportBundleEvent(new Bundle(), event);
    }

    public static void logEvent(Bundle params, String event) {
        Analytics.reportBundleEvent(params, event);
    }

    public static void logBundleEvent(Bundle params, String event) {
        Analytics.reportBundleEvent(params, event);
    }

    /** Reports an event with one string parameter key=value. */
    public static void logEvent(String key, String value, String event) {
        Bundle params = new Bundle();
        params.putString(key, value);
        Analytics.reportBundleEvent(params, event);
    }

    /** Reports an event with key=value, and the message when there is one. */
    public static void logEvent(String key, String value, String message, String event) {
        Bundle params = new Bundle();
        params.putString(key, value);
        if (message != null) {
            params.putString("message", message);
        }
        Analytics.reportBundleEvent(params, event);
    }

    public static void logParamEvent(String key, String value, String event) {
        logEvent(key, value, event);
    }

    public static void logParam(String key, String value, String event) {
        logEvent(key, value, event);
    }

    public static void log(String key, String value, String event) {
        logEvent(key, value, event);
    }

    public static void logCardEvent(String key, String value, String event) {
        logEvent(key, value, event);
    }

    /** One step of a data class hash: (hash + value's hash) * multiplier. */
    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return combine(hash, multiplier, value);
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** One step of a data class hash for a String field: (hash + value's hash) * multiplier. */
    public static int combineString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The end of a data class's text: builder + value + suffix. */
    public static String appendWithSuffix(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** a + b + c; name is the parameter name of the message for the null check. */
    public static String buildLogMessage(String a, String b, String c, String name) {
        return a + b + c;
    }

    public static String concat(String a, String b, String c, String name) {
        return a + b + c;
    }

    public static String buildMessage(String a, String b, String name) {
        return a + b;
    }

    public static String concatChecked(String a, String b, String name) {
        return a + b;
    }

    public static String withPrefix(long value, String prefix) {
        return prefix + value;
    }

    /** The text of a two-field data class: open + a + middle + b + close. */
    public static String formatPair(Object a, Object b, String open, String middle, String close) {
        return open + a + middle + b + close;
    }

    /** The tag that a fragment pager gives the fragment of an item: prefix + id. */
    public static String makeTag(long id, String prefix) {
        return prefix + id;
    }

    /** A NullPointerException with the message, caused by cause, for an Rx subscribe failure. */
    public static NullPointerException wrapError(Throwable error, String message, Throwable cause) {
        NullPointerException npe = new NullPointerException(message);
        npe.initCause(cause);
        return npe;
    }

    public static NullPointerException toNullPointerException(Throwable error, String message, Throwable cause) {
        return wrapError(error, message, cause);
    }

    /** For a collection that must be empty: takes the element found and returns the failure. */
    public static RuntimeException failOnNext(Iterator iterator) {
        Object element = iterator.next();
        return new ClassCastException("Unexpected element: " + element);
    }

    public static RuntimeException unexpectedElement(Iterator iterator) {
        return failOnNext(iterator);
    }

    /** A started HandlerThread, so that its looper can be used at once. */
    public static HandlerThread newHandlerThread(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return thread;
    }
}

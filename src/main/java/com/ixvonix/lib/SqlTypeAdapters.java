package com.ixvonix.lib;

import com.google.gson.internal.sql.SqlDateTypeAdapter;
import com.google.gson.internal.sql.SqlTimeTypeAdapter;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * Adapters for {@code java.sql} types; they are only set when the {@code java.sql} package is available.
 */
public abstract class SqlTypeAdapters {
    public static JsonAdapterFactory SQL_DATE_ADAPTER;

    public static JsonAdapterFactory SQL_TIME_ADAPTER;

    public static JsonAdapterFactory SQL_TIMESTAMP_ADAPTER;

    public static Im0 DATE_FACTORY;
    public static Im0 TIMESTAMP_FACTORY;

    // marker field to indicate whether the java.sql package is supported
    public static final boolean SQL_TYPES_SUPPORTED;

    static {
        // check whether java.sql.* classes are supported
        boolean sqlTypesSupported = false;
        // Probing by name lets this class load on runtimes that lack java.sql.
        try {
            Class.forName("java.sql.Date");
            sqlTypesSupported = true;
        } catch (ClassNotFoundException ignored) {
        }
        SQL_TYPES_SUPPORTED = sqlTypesSupported;

        // When the probe fails, every adapter and factory below stays null. Callers must check
        // SQL_TYPES_SUPPORTED, or test for null, before using them.
        if (sqlTypesSupported) {
            DATE_FACTORY = new Im0(0, Date.class);
            TIMESTAMP_FACTORY = new Im0(1, Timestamp.class);
            SQL_DATE_ADAPTER = SqlDateTypeAdapter.b;
            SQL_TIME_ADAPTER = SqlTimeTypeAdapter.b;
            SQL_TIMESTAMP_ADAPTER = com.google.gson.internal.sql.a.b;
        } else {
            DATE_FACTORY = null;
            TIMESTAMP_FACTORY = null;
            SQL_DATE_ADAPTER = null;
            SQL_TIME_ADAPTER = null;
            SQL_TIMESTAMP_ADAPTER = null;
        }
    }
}

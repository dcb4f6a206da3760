/*
 * Cursor factory step for framework SQLite. Given the database, cursor driver, edit table and
 * compiled SQLiteQuery, it binds the held query's arguments onto that SQLiteQuery and returns a
 * plain SQLiteCursor over it.
 */
package com.ixvonix.lib;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;
import kotlin.jvm.internal.Intrinsics;

public final class SupportSqliteCursorFactory implements QuadFunction {
    public final SupportSQLiteQuery query;

    public SupportSqliteCursorFactory(SupportSQLiteQuery supportSQLiteQuery) {
        this.query = supportSQLiteQuery;
    }

    @Override // com.ixvonix.lib.QuadFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        SQLiteCursorDriver cursorDriver = (SQLiteCursorDriver) obj2;
        String editTable = (String) obj3;
        SQLiteQuery sqliteQuery = (SQLiteQuery) obj4;
        String[] strArr = FrameworkSQLiteDatabase.c;
        // A null SQLiteQuery fails here, before binding; the wrapper lets the support query bind
        // its arguments before the cursor is built on the same query.
        Intrinsics.checkNotNull(sqliteQuery);
        this.query.bindTo(new FrameworkSQLiteProgram(sqliteQuery));
        return new SQLiteCursor(cursorDriver, editTable, sqliteQuery);
    }
}

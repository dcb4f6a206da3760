/*
 * Wraps one task_info insert as a function that a database connection is passed to; it gives the
 * new row's id.
 */
package com.ixvonix.lib;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Kind 0: inserts one task_info row (a CategoryInfo); gives its row id.
public final class TaskRecordDaoCall implements Function1 {
    public final Object dao;
    public final Object info;
    public final int kind;

    public TaskRecordDaoCall(Object dao, Object info, int kind) {
        this.dao = dao;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        // A fresh binder is made on each call.
        return new EntityInsertBinder(9).insertAndReturnId((SQLiteConnection) connection, this.info);
    }
}

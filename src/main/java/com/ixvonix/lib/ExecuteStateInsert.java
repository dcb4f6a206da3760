/*
 * A one-argument function that gets run with a SQLite connection. It hands that connection and its
 * stored state to the DAO's insert binder, and passes back whatever the binder returns.
 */
package com.ixvonix.lib;

import androidx.sqlite.SQLiteConnection;

import com.norsalix.art.database.entity.ExecuteState;

import kotlin.jvm.functions.Function1;

// Kind 0: inserts (or replaces) one execute state; gives its row id.
public final class ExecuteStateInsert implements Function1 {
    public final ExecuteStateDao dao;
    public final ExecuteState state;
    public final int kind;

    public ExecuteStateInsert(ExecuteStateDao dao, ExecuteState state, int kind) {
        this.dao = dao;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        // The argument must be a SQLiteConnection; any other object makes the cast throw
        // ClassCastException.
        return this.dao.insertAdapter.insertAndReturnId((SQLiteConnection) connection, this.state);
    }
}

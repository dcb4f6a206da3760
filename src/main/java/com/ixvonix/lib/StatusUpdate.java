/*
 * Updates the status column of the resource_status row whose id is taskId over a Room connection,
 * then returns the connection's count of changed rows.
 */
package com.ixvonix.lib;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

// Kind 5: sets the status of one resource_status row; gives the number of rows changed.
public final class StatusUpdate implements Function1 {
    public final String status;
    public final String taskId;
    public final int kind;

    public StatusUpdate(String status, String taskId, int kind) {
        this.status = status;
        this.taskId = taskId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        SQLiteConnection connection = (SQLiteConnection) value;
        SQLiteStatement statement = connection.prepare("UPDATE resource_status SET status = ? WHERE id = ?");
        try {
            statement.bindText(1, this.status);
            statement.bindText(2, this.taskId);
            // Both values are bound before step. The close sits in finally, so the statement is
            // released even when a bind or the step throws.
            statement.step();
        } finally {
            statement.close();
        }
        // This is read after the statement has closed. An id that matches no row gives 0.
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }
}

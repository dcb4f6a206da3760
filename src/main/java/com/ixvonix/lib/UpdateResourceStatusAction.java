/*
 * Sets is_collect, collect_time and sub_script on the resource_status row with the given id when
 * invoked with a SQLiteConnection. The constructor fixes all four values, and invoke prepares the
 * UPDATE, binds them, steps it once and returns the changed-row count as an Integer.
 */
package com.ixvonix.lib;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class UpdateResourceStatusAction implements ValueConsumer {
    public final long collectTime;
    public final String id;
    public final int isCollect;
    public final int subScript;

    public UpdateResourceStatusAction(int isCollect, int subScript, String id, long collectTime) {
        this.isCollect = isCollect;
        this.collectTime = collectTime;
        this.subScript = subScript;
        this.id = id;
    }

    @Override
    public final Object invoke(Object _connection) {
        int changedRows;
        int isCollect = this.isCollect;
        long collectTime = this.collectTime;
        int subScript = this.subScript;
        String id = this.id;
        SQLiteStatement statement = ((SQLiteConnection) _connection).prepare("UPDATE resource_status SET is_collect = ?, collect_time = ?, sub_script = ? WHERE id = ?");
        try {
            // Bind indices are 1-based and follow the placeholder order: three longs, then the id
            // as text.
            statement.bindLong(1, isCollect);
            statement.bindLong(2, collectTime);
            statement.bindLong(3, subScript);
            statement.bindText(4, id);
            statement.step();
            // The count is read right after the step and before the statement is closed.
            changedRows = SQLiteConnectionUtil.getTotalChangedRows((SQLiteConnection) _connection);
            statement.close();
            return Integer.valueOf(changedRows);
        } catch (Throwable throwable) {
            // The statement is closed on both paths, and the original Throwable is rethrown
            // unchanged.
            statement.close();
            throw throwable;
        }
    }
}

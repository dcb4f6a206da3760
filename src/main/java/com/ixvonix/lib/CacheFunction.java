/*
 * A single-method function whose behaviour is chosen by mode. Mode 0 tests whether a map entry
 * holding a timestamp is older than the BillingRepository's duplicate window. Any other mode runs
 * an update on resource_status that sets is_collect to 0 and writes collect_time for one id. The
 * time and value fields are read differently in each mode.
 */
package com.ixvonix.lib;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CacheFunction implements ValueConsumer {
    public final int mode;
    public final long time;
    public final Object value;

    public CacheFunction(int i, long j, Object obj) {
        this.mode = i;
        this.time = j;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                Object storedTime = entry.getValue();
                Intrinsics.checkNotNullExpressionValue(storedTime, "<get-value>(...)");
                // Example: time 10000 and stored 4000 with a window of 5000 give 6000 > 5000, so
                // the result is true; a gap exactly equal to the window gives false.
                return Boolean.valueOf(this.time - ((Number) storedTime).longValue() > ((BillingRepository) this.value).duplicateWindowMillis);
            default:
                long collectTime = this.time;
                String id = (String) this.value;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                SQLiteStatement statement = connection.prepare("UPDATE resource_status SET is_collect = ?, collect_time = ? WHERE id = ?");
                try {
                    statement.bindLong(1, 0);
                    statement.bindLong(2, collectTime);
                    statement.bindText(3, id);
                    statement.step();
                    // The returned count comes from the connection's total changed rows, read
                    // after step; the statement is closed on both the normal and the exception
                    // path.
                    Integer changedRows = Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
                    statement.close();
                    return changedRows;
                } catch (Throwable th) {
                    statement.close();
                    throw th;
                }
        }
    }
}

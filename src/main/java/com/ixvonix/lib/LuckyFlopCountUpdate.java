/*
 * Sets flipped_count to count for the lucky_flop_count_info row that matches userId and date.
 * Applied to a SQLite connection, it returns the number of rows the connection reports as changed.
 */
package com.ixvonix.lib;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

// Stores the day's lucky-flop count of a user; gives the number of rows changed.
public final class LuckyFlopCountUpdate implements Function1 {
    public final int count;
    public final String userId;
    public final String date;

    public LuckyFlopCountUpdate(int count, String userId, String date) {
        this.count = count;
        this.userId = userId;
        this.date = date;
    }

    @Override
    public final Object invoke(Object value) {
        SQLiteConnection connection = (SQLiteConnection) value;
        SQLiteStatement statement = connection.prepare("UPDATE lucky_flop_count_info SET flipped_count = ? WHERE user_id = ? AND date = ?");
        try {
            // Placeholders are 1-based and follow the SQL's order: count, then user id, then date.
            statement.bindLong(1, this.count);
            statement.bindText(2, this.userId);
            statement.bindText(3, this.date);
            statement.step();
        } finally {
            statement.close();
        }
        // Zero means no row matched the user and date, because an UPDATE inserts nothing.
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }
}

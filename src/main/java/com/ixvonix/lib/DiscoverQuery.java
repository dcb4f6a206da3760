/*
 * Reads one user's discover picture rows from a given date string on, newest first, through a
 * SQLiteConnection handed to invoke; the kind field does not alter the query.
 */
package com.ixvonix.lib;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.norsalix.art.database.entity.DiscoverPictureInfo;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

// Kind 3: the user's cached discover pictures from the given day ("yyyy-MM-dd") on, newest first.
public final class DiscoverQuery implements Function1 {
    public final String userId;
    public final String since;
    public final int kind;

    public DiscoverQuery(String userId, String since, int kind) {
        this.userId = userId;
        this.since = since;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        return query((SQLiteConnection) connection, this.userId, this.since);
    }

    public static List<DiscoverPictureInfo> query(SQLiteConnection connection, String userId, String since) {
        // Dates are compared as text, which keeps date order only while every value is a
        // zero-padded year-month-day string.
        SQLiteStatement statement = connection.prepare("SELECT * FROM discover_picture_info WHERE user_id = ? AND date >= ? ORDER BY date DESC");
        try {
            statement.bindText(1, userId);
            statement.bindText(2, since);
            // Each column's index is found by name, so the order that SELECT * yields does not
            // matter.
            List<String> names = statement.getColumnNames();
            ArrayList<DiscoverPictureInfo> result = new ArrayList<>();
            while (statement.step()) {
                // task_list_type is read as a long and narrowed to int.
                result.add(new DiscoverPictureInfo(statement.getLong(names.indexOf("id")), statement.getText(names.indexOf("user_id")),
                        statement.getText(names.indexOf("task_list_json")), (int) statement.getLong(names.indexOf("task_list_type")),
                        statement.getText(names.indexOf("date"))));
            }
            // No matching rows give an empty list, not null.
            return result;
        } finally {
            // The statement is closed even when binding or reading throws.
            statement.close();
        }
    }
}

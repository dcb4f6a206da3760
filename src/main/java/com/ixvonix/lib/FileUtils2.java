package com.ixvonix.lib;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.norsalix.art.database.entity.LuckyFlopCountInfo;

import java.util.concurrent.TimeUnit;

/** Download progress timing, and today's lucky-flop count of the user. */
public final class FileUtils2 {
    /** True once at least intervalMillis passed between two System.nanoTime() readings. */
    public static boolean hasIntervalElapsed(long startNanos, long nowNanos, long intervalMillis) {
        return TimeUnit.NANOSECONDS.toMillis(nowNanos - startNanos) >= intervalMillis;
    }

    /** The user's flop count of today (signed out: the "" user), or null when there is none yet. */
    public static LuckyFlopCountInfo queryCountInfo(RoomDaoHolder dao) {
        String userId = AuthManager.getUserId();
        String user = userId != null ? userId : "";
        String today = Analytics.formatDayOrToday(3, 0L);
        return (LuckyFlopCountInfo) DBUtil.performBlocking(dao.database, true, false, connection -> {
            SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) connection)
                    .prepare("SELECT id, user_id, flipped_count, date FROM lucky_flop_count_info WHERE user_id = ? AND date = ? LIMIT 1");
            try {
                statement.bindText(1, user);
                statement.bindText(2, today);
                if (!statement.step()) {
                    return null;
                }
                return new LuckyFlopCountInfo((int) statement.getLong(0), statement.getText(1), (int) statement.getLong(2), statement.getText(3));
            } finally {
                statement.close();
            }
        });
    }

    public static LuckyFlopCountInfo queryFlopCountInfo(RoomDaoHolder dao) {
        return queryCountInfo(dao);
    }
}

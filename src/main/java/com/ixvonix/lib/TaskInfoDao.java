/*
 * Room data-access object that reads all task rows from the given RoomDatabase through a blocking
 * query. The constructor rejects a null database.
 */
package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TaskInfoDao {

    public final RoomDatabase database;

    public TaskInfoDao(RoomDatabase __db) {
        Intrinsics.checkNotNullParameter(__db, "__db");
        this.database = __db;
        this.converter = new EntityInsertBinder(3);
    }

    /**
     * Runs RoomQueryFunction(6) through DBUtil.performBlocking as read-only inside a transaction,
     * and casts the result to a List.
     */
    public final List getAllTasks() {
        RoomQueryFunction query = new RoomQueryFunction(6);
        return (List) DBUtil.performBlocking(this.database, true, true, query);
    }

    public final EntityInsertBinder converter;

}

/*
 * Pairs a non-null Room database with a new EntityInsertBinder, created with argument 0 for each
 * holder.
 */
package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseHolder {
    public final RoomDatabase database;
    public final EntityInsertBinder helper;

    public DatabaseHolder(RoomDatabase __db) {
        Intrinsics.checkNotNullParameter(__db, "__db");
        this.database = __db;
        this.helper = new EntityInsertBinder(0);
    }
}

/*
 * Holds a Room database and an EntityInsertBinder built with argument 6. The constructor throws if
 * the database is null.
 */
package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class RoomDaoHolder {
    public final RoomDatabase database;
    public final EntityInsertBinder cache;

    public RoomDaoHolder(RoomDatabase roomDatabase) {
        Intrinsics.checkNotNullParameter(roomDatabase, "__db");
        this.database = roomDatabase;
        this.cache = new EntityInsertBinder(6);
    }
}

/*
 * Holds a Room database and an EntityInsertBinder built with code 2; a null database fails
 * Kotlin's parameter check.
 */
package com.ixvonix.lib;

import androidx.room.RoomDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadDao {

    public final EntityInsertBinder converter;

    public final RoomDatabase database;

    public DownloadDao(RoomDatabase database) {
    super();
    Intrinsics.checkNotNullParameter(database, "__db");
    this.database = database;
    this.converter = new EntityInsertBinder(2);
  }
}

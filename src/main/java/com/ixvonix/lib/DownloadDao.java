package com.ixvonix.lib;

import androidx.room.RoomDatabase;

public final class DownloadDao {

    public final EntityInsertBinder converter;

    public final RoomDatabase database;

    public DownloadDao(RoomDatabase database) {
    super();
    // The database is checked by Kj.k under the name __db before it is stored.
    Kj.k(database, "__db");
    this.database = database;
    this.converter = new EntityInsertBinder(2);
  }
}

package com.ixvonix.lib;

import com.norsalix.art.database.PaintingDataBase;

/**
 * Opens the app's database on first use and keeps it in PaintingDatabaseHolder.sInstancePaintingDB
 * for the holder's getters; the DAOs are reached through it.
 */
public final class DatabaseProvider {
    public static final DatabaseProvider INSTANCE = new DatabaseProvider();

    public PaintingDataBase getDatabase() {
        PaintingDataBase database = PaintingDatabaseHolder.sInstancePaintingDB;
        if (database == null) {
            database = PaintingDataBase.getDatabase();
            PaintingDatabaseHolder.sInstancePaintingDB = database;
        }
        return database;
    }

    public void ensureDatabase() {
        getDatabase();
    }

    /** Access to discover_picture_info rows. */
    public DownloadDao discoverPictureDao() {
        return getDatabase().downloadDao();
    }
}

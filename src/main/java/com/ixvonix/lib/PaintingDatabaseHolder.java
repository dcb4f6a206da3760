/*
 * Hands out the DAOs of one shared PaintingDataBase kept in the static field sInstancePaintingDB.
 * Every getter reads that field once and throws UninitializedPropertyAccessException while it is
 * still null, so the database must be assigned before any getter runs. Each getter otherwise
 * returns one DAO from it, and getter names do not always match what is returned.
 */
package com.ixvonix.lib;

import com.norsalix.art.database.PaintingDataBase;
import kotlin.jvm.internal.Intrinsics;

public final class PaintingDatabaseHolder {
    public static volatile PaintingDatabaseHolder instance;
    /**
     * volatile, so a database assigned on one thread is seen by getters running on others.
     */
    public static volatile PaintingDataBase sInstancePaintingDB;

    public static final AppUtils2 companion = new AppUtils2(7);
    /** Opens the database for the getters below. */
    public static final DatabaseProvider lock = DatabaseProvider.INSTANCE;

    /**
     * The field is copied to a local first, so the null check and the DAO call use the same
     * reference even if the field changes in between.
     */
    public final DatabaseHolder getTaskDao() {
        PaintingDataBase paintingDataBase = sInstancePaintingDB;
        if (paintingDataBase == null) {
            // This call always throws, so the following throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return paintingDataBase.databaseHolder();
    }

    /**
     * Returns the database's cacheDatabase().
     */
    public final CacheDatabase getRecordDao() {
        PaintingDataBase paintingDataBase = sInstancePaintingDB;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return paintingDataBase.cacheDatabase();
    }

    /**
     * Returns the database's downloadDao().
     */
    public final DownloadDao getSettingsDao() {
        PaintingDataBase paintingDataBase = sInstancePaintingDB;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return paintingDataBase.downloadDao();
    }

    /**
     * Returns the database's taskInfoDao().
     */
    public final TaskInfoDao getBriefDao() {
        PaintingDataBase paintingDataBase = sInstancePaintingDB;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return paintingDataBase.taskInfoDao();
    }

    /**
     * Returns giftDao(), the same DAO that getDraftDao returns.
     */
    public final GiftDao getCacheDao() {
        PaintingDataBase paintingDataBase = sInstancePaintingDB;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return paintingDataBase.giftDao();
    }

    /**
     * Returns the database's iabDao().
     */
    public final IabDao getFavoriteDao() {
        PaintingDataBase paintingDataBase = sInstancePaintingDB;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return paintingDataBase.iabDao();
    }

    public final GiftDao getDraftDao() {
        PaintingDataBase paintingDataBase = sInstancePaintingDB;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return paintingDataBase.giftDao();
    }

    /**
     * Returns the database's resourceStateDao().
     */
    public final ResourceStateDao getUserDao() {
        PaintingDataBase paintingDataBase = sInstancePaintingDB;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return paintingDataBase.resourceStateDao();
    }

    public final SyncDao getSyncDao() {
        PaintingDataBase paintingDataBase = sInstancePaintingDB;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return paintingDataBase.syncDao();
    }

    /**
     * Returns the database's unlockTaskRepository().
     */
    public final UnlockTaskRepository getHistoryDao() {
        PaintingDataBase paintingDataBase = sInstancePaintingDB;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return paintingDataBase.unlockTaskRepository();
    }
}

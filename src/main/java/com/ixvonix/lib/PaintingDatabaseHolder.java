package com.ixvonix.lib;

import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.PaintingDataBase_Impl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Accessors over the shared PaintingDataBase. sInstancePaintingDB must be assigned before any
 * getter runs. Otherwise each getter throws an uninitialized error rather than returning null.
 */
public final class PaintingDatabaseHolder {
    public static volatile PaintingDatabaseHolder instance;
    /**
     * volatile so that a database assigned on one thread is visible to getters running on others.
     */
    public static volatile PaintingDataBase sInstancePaintingDB;

    public static final AppUtils2 companion = new AppUtils2(7);

    public final DatabaseHolder getTaskDao() {
        // Read once into a local so that the null check and the use below see the same instance.
        PaintingDataBase paintingDataBase = sInstancePaintingDB;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        // Assumes the database is a PaintingDataBase_Impl, and each getter casts the stored value
        // to the type in its own signature. A mismatch throws ClassCastException.
        return (DatabaseHolder) ((PaintingDataBase_Impl) paintingDataBase).taskDao.getValue();
    }

    public final CacheDatabase getRecordDao() {
        PaintingDataBase paintingDataBase = sInstancePaintingDB;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (CacheDatabase) ((PaintingDataBase_Impl) paintingDataBase).recordDao.getValue();
    }

    public final DownloadDao getSettingsDao() {
        PaintingDataBase paintingDataBase = sInstancePaintingDB;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        // Getter names and field names differ from the returned types. Match them by the field
        // read, not by name.
        return (DownloadDao) ((PaintingDataBase_Impl) paintingDataBase).settingsDao.getValue();
    }

    public final TaskInfoDao getBriefDao() {
        PaintingDataBase paintingDataBase = sInstancePaintingDB;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (TaskInfoDao) ((PaintingDataBase_Impl) paintingDataBase).briefDao.getValue();
    }

    public final GiftDaoHolder getCacheDao() {
        PaintingDataBase paintingDataBase = sInstancePaintingDB;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (GiftDaoHolder) ((PaintingDataBase_Impl) paintingDataBase).cacheDao.getValue();
    }

    public final IabDao getFavoriteDao() {
        PaintingDataBase paintingDataBase = sInstancePaintingDB;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (IabDao) ((PaintingDataBase_Impl) paintingDataBase).favoriteDao.getValue();
    }

    public final GiftDao getDraftDao() {
        PaintingDataBase paintingDataBase = sInstancePaintingDB;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (GiftDao) ((PaintingDataBase_Impl) paintingDataBase).draftDao.getValue();
    }

    public final ContextFactory getUserDao() {
        PaintingDataBase paintingDataBase = sInstancePaintingDB;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (ContextFactory) ((PaintingDataBase_Impl) paintingDataBase).userDao.getValue();
    }

    public final SyncDao getSyncDao() {
        PaintingDataBase paintingDataBase = sInstancePaintingDB;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (SyncDao) ((PaintingDataBase_Impl) paintingDataBase).syncDao.getValue();
    }

    public final UnlockTaskRepository getHistoryDao() {
        PaintingDataBase paintingDataBase = sInstancePaintingDB;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        return (UnlockTaskRepository) ((PaintingDataBase_Impl) paintingDataBase).historyDao.getValue();
    }
}

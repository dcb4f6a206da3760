/*
 * The app's Room database over fourteen entity classes, at version 1 with no exported schema.
 * getDatabase makes one instance from the application context, using double-checked locking. The
 * abstract getters are filled in by Room. Four other access classes are built here with this
 * database: each is made on its first call, then cached and returned again. Those four getters
 * lock this instance, so racing first calls still create only one of each.
 */
package com.norsalix.art.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixvonix.lib.BadgeInfoDao;
import com.ixvonix.lib.CacheDatabase;
import com.ixvonix.lib.CategoryInfo;
import com.ixvonix.lib.DatabaseHolder;
import com.ixvonix.lib.DownloadDao;
import com.ixvonix.lib.ExecuteRecord;
import com.ixvonix.lib.ExecuteStateDao;
import com.ixvonix.lib.GiftDao;
import com.ixvonix.lib.IabDao;
import com.ixvonix.lib.ModuleThemeInfo;
import com.ixvonix.lib.ModuleThemeInfoDao;
import com.ixvonix.lib.PurchaseDao;
import com.ixvonix.lib.PushGiftDao;
import com.ixvonix.lib.RecordDao;
import com.ixvonix.lib.ResourceStateDao;
import com.ixvonix.lib.RoomDaoHolder;
import com.ixvonix.lib.SyncDao;
import com.ixvonix.lib.TaskDao;
import com.ixvonix.lib.TaskGroupDao;
import com.ixvonix.lib.TaskInfoDao;
import com.ixvonix.lib.TaskResult;
import com.ixvonix.lib.TaskResultDao;
import com.ixvonix.lib.UnlockTaskRepository;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.database.entity.AchievementInfo;
import com.norsalix.art.database.entity.DiscoverPictureInfo;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.Gift;
import com.norsalix.art.database.entity.IabInfo;
import com.norsalix.art.database.entity.LuckyFlopCountInfo;
import com.norsalix.art.database.entity.PushGift;
import com.norsalix.art.database.entity.ResourceState;
import com.norsalix.art.database.entity.UnlockTaskInfo;

/**
 * The app's Room database. Room makes PaintingDataBase_Impl, with the tables and the *_Impl of
 * each abstract DAO getter. The DAO classes written in the shape of Room's own output (a
 * constructor taking the database, queries run through DBUtil) are made here, once each.
 */
@Database(entities = {AchievementInfo.class, DiscoverPictureInfo.class, ExecuteState.class, Gift.class, IabInfo.class,
        LuckyFlopCountInfo.class, PushGift.class, ResourceState.class, UnlockTaskInfo.class, ModuleThemeInfo.class,
        CategoryInfo.class, ExecuteRecord.class, TaskResult.class, com.ixvonix.lib.BadgeInfo.class},
        version = 1, exportSchema = false)
public abstract class PaintingDataBase extends RoomDatabase {
    // The file name Room gives the database on disk.
    public static final String NAME = "painting_database";

    // Volatile, so a thread that sees a non-null value also sees a fully built database.
    private static volatile PaintingDataBase instance;

    // Null until their getter's first call; read and written only inside synchronized getters.
    private TaskInfoDao taskInfoDao;
    private DownloadDao downloadDao;
    private DatabaseHolder databaseHolder;
    private RoomDaoHolder luckyFlopCountDao;

    /**
     * The one database of the app, opened on first use.
     */
    public static PaintingDataBase getDatabase() {
        // One volatile read on the fast path once the database exists.
        PaintingDataBase database = instance;
        if (database == null) {
            synchronized (PaintingDataBase.class) {
                // Read again under the lock, so two threads racing past the first check do not
                // both build.
                database = instance;
                if (database == null) {
                    // Relies on PaintingApplication.instance being set before the first call.
                    Context context = PaintingApplication.instance;
                    database = Room.databaseBuilder(context, PaintingDataBase.class, NAME).build();
                    instance = database;
                }
            }
        }
        return database;
    }

    // Room's generated class implements these abstract getters.
    public abstract AchievementDao achievementDao();

    public abstract BadgeInfoDao badgeInfoDao();

    public abstract CacheDatabase cacheDatabase();

    public abstract ExecuteStateDao executeStateDao();

    public abstract GiftDao giftDao();

    public abstract IabDao iabDao();

    public abstract ModuleThemeInfoDao moduleThemeInfoDao();

    public abstract PurchaseDao purchaseDao();

    public abstract PushGiftDao pushGiftDao();

    public abstract RecordDao recordDao();

    public abstract ResourceStateDao resourceStateDao();

    public abstract SyncDao syncDao();

    public abstract TaskDao taskDao();

    public abstract TaskGroupDao taskGroupDao();

    public abstract TaskResultDao taskResultDao();

    public abstract UnlockTaskRepository unlockTaskRepository();

    // Synchronized on this instance, so concurrent first calls create only one object.
    public synchronized TaskInfoDao taskInfoDao() {
        if (taskInfoDao == null) {
            taskInfoDao = new TaskInfoDao(this);
        }
        return taskInfoDao;
    }

    public synchronized DownloadDao downloadDao() {
        if (downloadDao == null) {
            downloadDao = new DownloadDao(this);
        }
        return downloadDao;
    }

    public synchronized DatabaseHolder databaseHolder() {
        if (databaseHolder == null) {
            databaseHolder = new DatabaseHolder(this);
        }
        return databaseHolder;
    }

    // Despite its name, this getter creates and caches a RoomDaoHolder.
    public synchronized RoomDaoHolder luckyFlopCountDao() {
        if (luckyFlopCountDao == null) {
            luckyFlopCountDao = new RoomDaoHolder(this);
        }
        return luckyFlopCountDao;
    }
}

/*
 * Opens one process-wide SQLite database holding a single campaign table keyed by campaign id.
 * getInstance builds the helper lazily on its first call, and the framework then calls onCreate
 * when the file is first opened and onUpgrade when the version given to the constructor rises.
 */
package com.vallania.sdk.base.common;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SDK's SQLite database: the zm_campaign table that CampaignDao reads and writes.
 */
public final class DbHelper extends SQLiteOpenHelper {

    private static volatile DbHelper instance;

    private DbHelper(Context context) {
        super(context, "vallania_sdk.db", null, 1);
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * null check inside it stops two threads that both saw null from building two helpers. The
     * context passed on later calls is ignored.
     */
    public static DbHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DbHelper.class) {
                if (instance == null) {
                    // The application context is preferred so that the singleton holds no
                    // Activity.
                    instance = new DbHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS zm_campaign ("
                + "campaign_id TEXT PRIMARY KEY, "
                + "is_hb INTEGER, "
                + "unit_id TEXT, "
                + "ad_type INTEGER, "
                + "ad_group_id TEXT, "
                + "bundle TEXT, "
                + "campaign_status INTEGER, "
                + "extend_type INTEGER, "
                + "create_time INTEGER, "
                + "expire INTEGER, "
                + "price REAL, "
                + "campaign_data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops every stored campaign row instead of migrating it, then recreates the
        // empty table.
        db.execSQL("DROP TABLE IF EXISTS zm_campaign");
        onCreate(db);
    }
}

/*
 * Runs one schema-change script on a Room database, chosen by migrationStep rather than by the
 * start and end versions passed to Migration. Steps 0 to 5 add columns to the quoted 'requests'
 * table. Later steps add columns, create tables or rebuild tables such as resource_status,
 * execute_state and task_info. A few steps catch SQLException so that a column that already exists
 * does not abort the migration, while steps 21 to 24 and 28 change nothing.
 */
package com.ixvonix.lib;

import android.database.SQLException;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class VersionedSqlMigration extends Migration {
    /**
     * Values 0 to 28 each have their own case; every other value, negatives included, runs the
     * default.
     */
    public final int migrationStep;

    public VersionedSqlMigration(int startVersion, int endVersion, int migrationStep) {
        // Room matches migrations by these two versions; migrationStep plays no part in that
        // choice.
        super(startVersion, endVersion);
        this.migrationStep = migrationStep;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        switch (this.migrationStep) {
            case 0:
                // SQLite only adds a NOT NULL column when it has a non-null default, so existing
                // rows read '{}' afterwards.
                supportSQLiteDatabase.execSQL("ALTER TABLE 'requests' ADD COLUMN '_extras' TEXT NOT NULL DEFAULT '{}'");
                return;
            case 1:
                supportSQLiteDatabase.execSQL("ALTER TABLE 'requests' ADD COLUMN '_download_on_enqueue' INTEGER NOT NULL DEFAULT 1");
                return;
            case 2:
                supportSQLiteDatabase.execSQL("ALTER TABLE 'requests' ADD COLUMN '_tag' TEXT NULL DEFAULT NULL");
                return;
            case 3:
                // Both retry counters start at 0 for existing rows; there is no catch, so if the
                // first statement throws the second never runs.
                supportSQLiteDatabase.execSQL("ALTER TABLE 'requests' ADD COLUMN '_auto_retry_max_attempts' INTEGER NOT NULL DEFAULT '0'");
                supportSQLiteDatabase.execSQL("ALTER TABLE 'requests' ADD COLUMN '_auto_retry_attempts' INTEGER NOT NULL DEFAULT '0'");
                return;
            case 4:
                supportSQLiteDatabase.execSQL("ALTER TABLE 'requests' ADD COLUMN '_identifier' INTEGER NOT NULL DEFAULT 0");
                return;
            case 5:
                supportSQLiteDatabase.execSQL("ALTER TABLE 'requests' ADD COLUMN '_enqueue_action' INTEGER NOT NULL DEFAULT 0");
                return;
            case 6:
                // Step 6 rebuilds five tables the same way: create a temporary table with the new
                // column rules, copy the rows, drop the old table and rename the copy. This is
                // needed because SQLite's ALTER TABLE cannot change an existing column's type,
                // default or NOT NULL rule.
                supportSQLiteDatabase.execSQL("\n                     CREATE TABLE IF NOT EXISTS test1 (\n                     id INTEGER DEFAULT 0 NOT NULL,\n                     achieve_achieve_data_set TEXT DEFAULT \"\" NOT NULL,\n                     collect_level INTEGER DEFAULT 0 NOT NULL,\n                     PRIMARY KEY(id)\n                     )\n                ");
                // INSERT with SELECT * copies by position, so achievement_info must have exactly
                // three columns in test1's order. An explicit NULL in any NOT NULL column makes
                // the insert fail.
                supportSQLiteDatabase.execSQL("\n                        INSERT INTO test1 SELECT * FROM achievement_info \n                         ");
                // The old table is dropped only after its rows are copied, and the rename then
                // gives the copy the original name.
                supportSQLiteDatabase.execSQL("DROP TABLE achievement_info");
                supportSQLiteDatabase.execSQL("ALTER TABLE test1 RENAME TO achievement_info");
                supportSQLiteDatabase.execSQL("\n                     CREATE TABLE IF NOT EXISTS test2 (\n                     id TEXT DEFAULT \"\" NOT NULL,\n                     executed_regions TEXT DEFAULT \"\" NOT NULL,\n                     status TEXT DEFAULT \"\" NOT NULL,\n                     updated_time INTEGER DEFAULT 0 NOT NULL,\n                     PRIMARY KEY(id)\n                     )\n                ");
                supportSQLiteDatabase.execSQL("\n                        INSERT INTO test2 SELECT * FROM execute_state \n                         ");
                supportSQLiteDatabase.execSQL("DROP TABLE execute_state");
                supportSQLiteDatabase.execSQL("ALTER TABLE test2 RENAME TO execute_state");
                supportSQLiteDatabase.execSQL("\n                     CREATE TABLE IF NOT EXISTS test3 (\n                     id TEXT DEFAULT \"\" NOT NULL,\n                     updated_time INTEGER DEFAULT 0 NOT NULL,\n                     PRIMARY KEY(id)\n                     )\n                ");
                supportSQLiteDatabase.execSQL("\n                        INSERT INTO test3 SELECT * FROM gift_info \n                         ");
                supportSQLiteDatabase.execSQL("DROP TABLE gift_info");
                supportSQLiteDatabase.execSQL("ALTER TABLE test3 RENAME TO gift_info");
                // resource_status is copied into an 11-column layout, so the old table needs those
                // 11 columns in the same order.
                supportSQLiteDatabase.execSQL("\n                     CREATE TABLE IF NOT EXISTS test4 (\n                     id TEXT DEFAULT \"\" NOT NULL,\n                     title TEXT DEFAULT \"\" NOT NULL,\n                     preview TEXT DEFAULT \"\" NOT NULL,\n                     previewClean TEXT,\n                     url TEXT DEFAULT NULL,\n                     status TEXT,\n                     parent_theme_id TEXT,\n                     is_collect INTEGER,\n                     collect_time INTEGER,\n                     sub_script INTEGER DEFAULT 0 NOT NULL,\n                     task_type INTEGER DEFAULT 0 NOT NULL,\n                     PRIMARY KEY(id)\n                     )\n                ");
                supportSQLiteDatabase.execSQL("\n                        INSERT INTO test4 SELECT * FROM resource_status \n                         ");
                supportSQLiteDatabase.execSQL("DROP TABLE resource_status");
                supportSQLiteDatabase.execSQL("ALTER TABLE test4 RENAME TO resource_status");
                supportSQLiteDatabase.execSQL("\n                     CREATE TABLE IF NOT EXISTS test5 (\n                     id TEXT DEFAULT \"\" NOT NULL,\n                     task_list_key TEXT,\n                     daily_tag INTEGER DEFAULT 0 NOT NULL,\n                     PRIMARY KEY(id)\n                     )\n                ");
                supportSQLiteDatabase.execSQL("\n                        INSERT INTO test5 SELECT * FROM task_info \n                         ");
                supportSQLiteDatabase.execSQL("DROP TABLE task_info");
                supportSQLiteDatabase.execSQL("ALTER TABLE test5 RENAME TO task_info");
                // Runs after the rebuild, so the remap of sub_script 6 to 3 applies to the copied
                // rows.
                supportSQLiteDatabase.execSQL("UPDATE resource_status SET sub_script=3 WHERE sub_script=6");
                return;
            case 7:
                // Step 7 only changes data: every row with task_type 1 gets sub_script 4, whatever
                // its old value.
                supportSQLiteDatabase.execSQL("UPDATE resource_status SET sub_script=4 WHERE task_type=1");
                return;
            case 8:
                // Step 8 rebuilds resource_status with the same 11-column layout as step 6, so
                // SELECT * again needs the table at this point to have exactly those columns in
                // that order.
                supportSQLiteDatabase.execSQL("\n                     CREATE TABLE IF NOT EXISTS test6 (\n                     id TEXT DEFAULT \"\" NOT NULL,\n                     title TEXT DEFAULT \"\" NOT NULL,\n                     preview TEXT DEFAULT \"\" NOT NULL,\n                     previewClean TEXT,\n                     url TEXT DEFAULT NULL,\n                     status TEXT,\n                     parent_theme_id TEXT,\n                     is_collect INTEGER,\n                     collect_time INTEGER,\n                     sub_script INTEGER DEFAULT 0 NOT NULL,\n                     task_type INTEGER DEFAULT 0 NOT NULL,\n                     PRIMARY KEY(id)\n                     )\n                ");
                supportSQLiteDatabase.execSQL("\n                        INSERT INTO test6 SELECT * FROM resource_status \n                         ");
                supportSQLiteDatabase.execSQL("DROP TABLE resource_status");
                supportSQLiteDatabase.execSQL("ALTER TABLE test6 RENAME TO resource_status");
                return;
            case 9:
                // There is no catch here, so this step throws if section_count already exists.
                supportSQLiteDatabase.execSQL("ALTER TABLE execute_state ADD COLUMN section_count INTEGER DEFAULT 0 NOT NULL");
                return;
            case 10:
                // preview_animation is nullable, and show_gray starts at 0 for existing rows.
                supportSQLiteDatabase.execSQL("ALTER TABLE resource_status ADD COLUMN preview_animation TEXT");
                supportSQLiteDatabase.execSQL("ALTER TABLE resource_status ADD COLUMN show_gray INTEGER DEFAULT 0 NOT NULL");
                return;
            case 11:
                // IF NOT EXISTS turns this into a no-op when module_theme_info is already present.
                supportSQLiteDatabase.execSQL("\n                     CREATE TABLE IF NOT EXISTS module_theme_info (\n                     id TEXT DEFAULT \"\" NOT NULL,\n                     task_id_list TEXT DEFAULT \"\" NOT NULL,\n                     PRIMARY KEY(id)\n                     )\n                ");
                return;
            case 12:
                supportSQLiteDatabase.execSQL("ALTER TABLE resource_status ADD COLUMN unit_price INTEGER DEFAULT 0 NOT NULL");
                // The column is added before the table is created, so if the ALTER throws,
                // unlock_task_info is not created.
                supportSQLiteDatabase.execSQL("\n                     CREATE TABLE IF NOT EXISTS unlock_task_info (\n                     id TEXT DEFAULT \"\" NOT NULL,\n                     unlock_by TEXT,\n                     PRIMARY KEY(id)\n                     )\n                ");
                return;
            case 13:
                supportSQLiteDatabase.execSQL("ALTER TABLE task_info ADD COLUMN is_module INTEGER DEFAULT 0  NOT NULL");
                return;
            case 14:
                supportSQLiteDatabase.execSQL("\n                     CREATE TABLE IF NOT EXISTS module_event_info (\n                     id TEXT DEFAULT \"\" NOT NULL,\n                     task_id_list TEXT NOT NULL,\n                     claimed_reward_list TEXT NOT NULL,\n                     PRIMARY KEY(id)\n                     )\n                ");
                return;
            case 15:
                supportSQLiteDatabase.execSQL("ALTER TABLE resource_status ADD COLUMN music TEXT");
                return;
            case 16:
                // SQLite ignores the 255 length, and the column simply gets TEXT affinity.
                supportSQLiteDatabase.execSQL("ALTER TABLE resource_status ADD COLUMN previewFinish TEXT(255)");
                return;
            case 17:
                // Keyed by sku_id, so there is one row per sku; purchase_token has no default, so
                // every insert must supply it.
                supportSQLiteDatabase.execSQL("\n                     CREATE TABLE IF NOT EXISTS iab_info (\n                     sku_id TEXT DEFAULT \"\" NOT NULL,\n                     purchase_token TEXT NOT NULL,\n                     auto_renewing INTEGER DEFAULT 0 NOT NULL,\n                     purchase_state INTEGER DEFAULT 0 NOT NULL,\n                     PRIMARY KEY(sku_id)\n                     )\n                ");
                return;
            case 18:
                // Same column that step 19 adds again under a catch.
                supportSQLiteDatabase.execSQL("ALTER TABLE resource_status ADD COLUMN finish TEXT DEFAULT NULL");
                return;
            case 19:
                // Each ALTER has its own try, so a SQLException from the first, such as a column
                // that already exists, still lets the second run.
                try {
                    supportSQLiteDatabase.execSQL("ALTER TABLE execute_state ADD COLUMN seconds INTEGER DEFAULT -1 NOT NULL");
                } catch (SQLException e) {
                }
                try {
                    // Repeats step 18's column; when it already exists, the SQLException is caught
                    // and the step ends quietly.
                    supportSQLiteDatabase.execSQL("ALTER TABLE resource_status ADD COLUMN finish TEXT DEFAULT NULL");
                    return;
                } catch (SQLException e) {
                    return;
                }
            case 20:
                try {
                    // A failure here, such as the column already existing, is caught and the step
                    // simply returns.
                    supportSQLiteDatabase.execSQL("ALTER TABLE resource_status ADD COLUMN remove_watermark INTEGER DEFAULT 0 NOT NULL");
                    return;
                } catch (SQLException e) {
                    return;
                }
            case 21:
            case 22:
            case 23:
                // break leaves the switch and the method returns, so steps 21 to 23 run no SQL,
                // and neither do 24 and 28 below.
                break;
            case 24:
                return;
            case 25:
                // All six ALTERs share one try: the first SQLException skips every later statement
                // in this step and is swallowed, so a partly applied step 25 still returns
                // normally.
                try {
                    supportSQLiteDatabase.execSQL("ALTER TABLE resource_status ADD COLUMN created_at INTEGER DEFAULT 0 NOT NULL");
                    supportSQLiteDatabase.execSQL("ALTER TABLE resource_status ADD COLUMN likes INTEGER DEFAULT 0 NOT NULL");
                    supportSQLiteDatabase.execSQL("ALTER TABLE resource_status ADD COLUMN owner TEXT DEFAULT NULL");
                    supportSQLiteDatabase.execSQL("ALTER TABLE resource_status ADD COLUMN ugc_reported INTEGER DEFAULT 0  NOT NULL");
                    supportSQLiteDatabase.execSQL("ALTER TABLE resource_status ADD COLUMN ugc_liked INTEGER DEFAULT 0  NOT NULL");
                    supportSQLiteDatabase.execSQL("ALTER TABLE resource_status ADD COLUMN ugc_own INTEGER DEFAULT 0  NOT NULL");
                    return;
                } catch (SQLException e) {
                    return;
                }
            case 26:
                // SQLite accepts ADD without the COLUMN keyword; this statement has no catch.
                supportSQLiteDatabase.execSQL("\n                     ALTER TABLE resource_status ADD parent_theme_id TEXT\n                ");
                return;
            case 27:
                supportSQLiteDatabase.execSQL("ALTER TABLE task_info ADD COLUMN is_ugc INTEGER DEFAULT 0  NOT NULL");
                return;
            case 28:
                return;
            default:
                // Reached for any step without its own case, for example 29; existing rows get
                // blind set to 0.
                supportSQLiteDatabase.execSQL("ALTER TABLE resource_status ADD COLUMN blind INTEGER DEFAULT 0 NOT NULL");
                return;
        }
    }
}

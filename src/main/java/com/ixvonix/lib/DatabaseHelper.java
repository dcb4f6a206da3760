/*
 * Opens the app's SQLite database with settings read from manifest metadata and creates a table
 * for each entity class when the database is first created. On upgrade it adds missing tables and
 * columns, then runs versioned SQL scripts from assets. The name, cursor factory and version are
 * resolved in static helpers because the SQLiteOpenHelper super constructor needs them before the
 * instance exists. Readable-database calls are reference counted, so close releases the database
 * only after every getReadableDatabase call has been matched.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Abstraction to handle the SQL operations.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Only getReadableDatabase increments this; getWritableDatabase is not counted.
     */
    public int openCount = 0;
    public SQLiteDatabase database;
    /**
     * Holds the Context used to find entity classes and to run upgrade scripts.
     */
    public final SchemaHelper sugarContext;

    public DatabaseHelper(Context context) throws PackageManager.NameNotFoundException {
        super(context, databaseName(context), createConfig(context), databaseVersion(context));
        SchemaHelper schemaHelper = new SchemaHelper();
        schemaHelper.context = context;
        sugarContext = schemaHelper;
    }

    private static String databaseName(Context context) {
        String dbName = BarcodeWriter.getMetaDataString(context, "DATABASE");

        // Falls back to Sugar.db when the manifest has no DATABASE entry.
        return dbName == null ? "Sugar.db" : dbName;
    }

    private static LoggingCursorFactory createConfig(Context context) {
        Boolean isQueryLogActive = Boolean.FALSE;
        PackageManager packageManager = context.getPackageManager();
        try {
            // Any failure, such as metaData being null, leaves query logging off; a missing key
            // reads as false through Bundle.getBoolean.
            isQueryLogActive = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getBoolean("QUERY_LOG");
        } catch (Exception e) {
            Log.d("sugar", "Couldn't find config value: QUERY_LOG");
        }

        LoggingCursorFactory factory = new LoggingCursorFactory();
        factory.queryLogEnabled = isQueryLogActive;
        return factory;
    }

    private static int databaseVersion(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Integer databaseVersion;
        try {
            // Bundle.getInt returns 0 for a missing key, so an absent VERSION reaches the next
            // check as 0 instead of going through the catch.
            databaseVersion = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getInt("VERSION");
        } catch (Exception e) {
            Log.d("sugar", "Couldn't find config value: VERSION");
            databaseVersion = null;
        }
        // Both a missing value and 0 become version 1, since SQLiteOpenHelper rejects versions
        // below 1.
        databaseVersion = (databaseVersion == null || databaseVersion == 0) ? 1 : databaseVersion;

        return databaseVersion;
    }

    @Override
    public final synchronized void close() {
        Log.d("SUGAR", "getReadableDatabase");
        // The database is closed only when the last reader calls close; two getReadableDatabase
        // calls need two close calls.
        if (--openCount == 0) {
            Log.d("SUGAR", "closing");
            super.close();
        }
    }

    @Override
    public final synchronized SQLiteDatabase getReadableDatabase() {
        Log.d("SUGAR", "getReadableDatabase");
        openCount++;
        return super.getReadableDatabase();
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        ArrayList domainClasses = (ArrayList) ContextHolder.getEntityClasses(sugarContext.context);
        for (Class<?> domain : (ArrayList<Class<?>>) domainClasses) {
            SchemaHelper.createTable(domain, db);
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        SchemaHelper sugarContext = this.sugarContext;
        Context context = sugarContext.context;
        ArrayList tables = (ArrayList) ContextHolder.getEntityClasses(context);
        for (Class<?> table : (ArrayList<Class<?>>) tables) {
            // A table counts as missing only when the count query returns a row holding 0; a table
            // created here skips the column comparison.
            Cursor cursor = db.rawQuery("select count(*) from sqlite_master where type='table' and name='" + TypeNamingHelper.toSQLName(table) + "';", null);
            boolean missing = cursor.moveToFirst() && cursor.getInt(0) == 0;
            cursor.close();
            if (missing) {
                SchemaHelper.createTable(table, db);
                continue;
            }
            List columns = (List) ContextHolder.getFields(table);
            String tableName = TypeNamingHelper.toSQLName(table);
            // A query with no selection reads the table's full column list from the cursor, even
            // when the table has no rows.
            Cursor columnCursor = db.query(tableName, null, null, null, null, null, null);
            String[] columnNames = new String[columnCursor.getColumnCount()];
            for (int i = 0; i < columnCursor.getColumnCount(); i++) {
                columnNames[i] = columnCursor.getColumnName(i);
            }
            columnCursor.close();
            ArrayList<String> statements = new ArrayList<>();
            for (Field column : (List<Field>) columns) {
                String columnName = TypeNamingHelper.toColumnName(column);
                String columnType = DensityUtils.getColumnType(column.getType());
                // When a field carries yi, its name() value replaces the column name from
                // TypeNamingHelper.
                if (column.isAnnotationPresent(yi.class)) {
                    columnName = column.getAnnotation(yi.class).name();
                }
                // Only columns absent from the current table are added; existing columns are never
                // altered or dropped.
                if (!Arrays.asList(columnNames).contains(columnName)) {
                    StringBuilder statement = HashHelper.concatToBuilder("ALTER TABLE ", tableName, " ADD COLUMN ", columnName, " ");
                    statement.append(columnType);
                    if (column.isAnnotationPresent(KeepAtRuntime.class)) {
                        // For a KeepAtRuntime field, a type ending in " NULL" loses those 5
                        // characters before " NOT NULL" is appended, so TEXT NULL becomes TEXT NOT
                        // NULL.
                        if (columnType.endsWith(" NULL")) {
                            statement.delete(statement.length() - 5, statement.length());
                        }
                        statement.append(" NOT NULL");
                    }
                    statements.add(statement.toString());
                }
            }
            // Statements are collected first and run after the field loop, one ALTER TABLE per
            // missing column.
            for (String statement : statements) {
                Log.i("Sugar", statement);
                db.execSQL(statement);
            }
        }
        try {
            List<String> files = Arrays.asList(context.getAssets().list("sugar_upgrades"));
            Collections.sort(files, new SortComparator2(12));
            for (String file : files) {
                Log.i("Sugar", "filename : " + file);
                try {
                    // 3.sql parses to 3. With oldVersion 2 and newVersion 4, 3.sql and 4.sql run,
                    // while 2.sql and 5.sql are skipped.
                    int version = Integer.valueOf(file.replace(".sql", ""));
                    if (version > oldVersion && version <= newVersion) {
                        sugarContext.runScript(db, file);
                    }
                } catch (NumberFormatException e) {
                    // A name that is not a number followed by .sql is logged and skipped; the
                    // upgrade does not stop.
                    Log.i("Sugar", "not a sugar script. ignored." + file);
                }
            }
        } catch (IOException e) {
            // If the sugar_upgrades folder cannot be listed, the error is logged and no scripts
            // run, but column changes already executed stay applied.
            Log.e("Sugar", e.getMessage());
        }
    }
}

/*
 * Runs one of two reads on the SQLite event store behind an Uploader for one SendTarget, chosen by
 * kind. Kind 0 checks whether any stored event belongs to the target's context. Any other kind
 * runs a store query built from a MultiTaskHandler holding the store and the target.
 */
package com.ixvonix.lib;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

public final class DbQueryTask implements AdDataListener {
    public final int kind;
    public final SendTarget transport;
    public final Uploader source;

    public DbQueryTask(Uploader eventStore, SendTarget supplier, int i) {
        this.kind = i;
        this.source = eventStore;
        this.transport = supplier;
    }

    @Override
    public final Object execute() {
        int i = this.kind;
        if (i == 0) {
            // Checks whether any event is stored for the transport context
            SendTarget startContext = this.transport;
            SQLiteEventStore contextManager = (SQLiteEventStore) this.source.store;
            SQLiteDatabase database = ((SQLiteEventStore) this.source.store).getDatabase();
            // The context-id lookup and the event probe run in one transaction.
            // setTransactionSuccessful is reached only if no exception occurs, so endTransaction
            // in finally commits on success and rolls back otherwise.
            database.beginTransaction();
            try {
                Long contextId = SQLiteEventStore.findContextId(database, startContext);
                boolean next;
                // A context without an id has no stored events, so the query is skipped and false
                // is returned.
                if (contextId == null) {
                    next = false;
                } else {
                    // LIMIT 1 stops at the first match, so moveToNext returns true exactly when at
                    // least one event row exists. The cursor is closed in finally even if the read
                    // throws.
                    Cursor cursor = contextManager.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
                    try {
                        next = cursor.moveToNext();
                    } finally {
                        cursor.close();
                    }
                }
                Boolean value = next;
                database.setTransactionSuccessful();
                return value;
            } finally {
                database.endTransaction();
            }
        } else {
            SQLiteEventStore store = (SQLiteEventStore) this.source.store;
            return (Iterable) store.query(new MultiTaskHandler(13, store, transport));
        }
    }
}

/*
 * Wraps a HeartBeatStore built at construction from the context and the string key. recordUsage
 * writes an entry only when the UsageStore from that store accepts the current time through
 * shouldRecord, and submitPendingTasks schedules a HeartBeatTask on the given executor only when
 * the component set is non-empty and the user is unlocked; otherwise it just creates a completed
 * Task.
 */
package com.ixvonix.lib;

import android.content.Context;

import androidx.core.os.UserManagerCompat;

import com.google.android.gms.tasks.Tasks;

import com.google.firebase.inject.Provider;
import java.util.Set;
import java.util.concurrent.Executor;

public final class nq implements oG, pG {
    public final Set components;
    public final Context context;
    public final Executor executor;
    public final Provider provider;
    public final HeartBeatStore store;

    public nq(Context context, String str, Set set, Provider dependencyProvider, Executor executor) {
        HeartBeatStore heartBeatStore = new HeartBeatStore(1, context, str);
        this.store = heartBeatStore;
        this.components = set;
        this.executor = executor;
        this.provider = dependencyProvider;
        this.context = context;
    }

    /**
     * Locks this instance, then the usage store for each step; returns 1 when nothing is recorded,
     * and 3 after writing last-used-date with commit, which writes synchronously, and recording
     * the same formatted date.
     */
    public final synchronized int recordUsage() {
        boolean shouldRecord;
        long currentTimeMillis = System.currentTimeMillis();
        UsageStore usageStore = (UsageStore) this.store.get();
        synchronized (usageStore) {
            shouldRecord = usageStore.shouldRecord(currentTimeMillis);
        }
        if (!shouldRecord) {
            return 1;
        }
        synchronized (usageStore) {
            String format = usageStore.format(System.currentTimeMillis());
            usageStore.prefs.edit().putString("last-used-date", format).commit();
            usageStore.record(format);
        }
        return 3;
    }

    public final void submitPendingTasks() {
        if (this.components.size() <= 0) {
            Tasks.forResult(null);
        } else if (!UserManagerCompat.isUserUnlocked(this.context)) {
            Tasks.forResult(null);
        } else {
            HeartBeatTask task = new HeartBeatTask(this, 1);
            Tasks.call(this.executor, task);
        }
    }
}

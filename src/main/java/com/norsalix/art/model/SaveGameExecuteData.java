/*
 * Carries the ExecuteState rows of the painting database in a saved game. getLocalData copies
 * every stored task into a new instance. mergeLocalData combines the local table with the loaded
 * list, matching entries by id. applyToLocal hands a non-empty list to a CallbackDispatcher run
 * through Room's DBUtil.performBlocking. Each method that touches the database is marked
 * @WorkerThread.
 */
package com.norsalix.art.model;

import android.content.Context;

import androidx.annotation.WorkerThread;
import androidx.room.util.DBUtil;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.CallbackDispatcher;
import com.ixvonix.lib.PaintingDatabaseHolder;
import com.ixvonix.lib.TaskInfoDao;
import com.norsalix.art.database.entity.ExecuteState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonObject
public final class SaveGameExecuteData extends SaveGameBaseData {
    @NotNull
    public static final SaveGameExecuteData.Companion Companion = new SaveGameExecuteData.Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @WorkerThread
        @NotNull
        public final SaveGameExecuteData getLocalData(@NotNull final Context context) {
            return new SaveGameExecuteData(
                    new ArrayList<ExecuteState>(
                            PaintingDatabaseHolder.lock.getDatabase().taskInfoDao().getAllTasks()
                    )
            );
        }

        @WorkerThread
        public final void clearLocalData(@NotNull final Context context) {

        }
    }

    public SaveGameExecuteData() {
        // Mask 1 makes the list null, which is also what parsing leaves when execute_list is
        // absent.
        this(null, 1, null);
    }

    public SaveGameExecuteData(ArrayList<ExecuteState> executeList, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : executeList);
    }

    public SaveGameExecuteData(@Nullable ArrayList<ExecuteState> executeList) {
        this.executeList = executeList;
    }

    @WorkerThread
    @Override
    public void mergeLocalData(@NotNull Context context, boolean isFirstTime, boolean isLogin) {
        List<ExecuteState> localList = PaintingDatabaseHolder.lock.getDatabase().taskInfoDao().getAllTasks();
        // On the first merge the loaded list is discarded and replaced by a copy of the local
        // rows.
        if (isFirstTime) {
            // replace all
            this.setExecuteList(new ArrayList<>(localList));
        } else {
            ArrayList<ExecuteState> executeList = this.getExecuteList();
            // With no loaded list, the local rows are copied over unchanged.
            if (executeList == null) {
                executeList = new ArrayList<>(localList);
            } else if (!isFirstTime) {
                // merge exe list
                for (ExecuteState localExecuteState : localList) {
                    // Each local row is looked up by id with a linear scan of the loaded list. A
                    // match is merged into the loaded entry through ExecuteState.merge, and a miss
                    // is appended. Loaded ids 1 and 2 with local ids 2 and 3 give 1, 2, 3, with
                    // entry 2 merged. areEqual compares ids null-safely, so two null ids count as
                    // a match.
                    boolean exist = false;
                    for (ExecuteState cloudExecuteState : executeList) {
                        if (Intrinsics.areEqual(localExecuteState.id, cloudExecuteState.id)) {
                            exist = true;
                            // merge
                            cloudExecuteState.merge(localExecuteState);
                            break;
                        }
                    }

                    if (!exist) {
                        executeList.add(localExecuteState);
                    }
                }
            }

            // The list is stored again because it may be a new copy built above.
            this.setExecuteList(executeList);
        }
    }

    @Nullable
    public ArrayList<ExecuteState> getExecuteList() {
        return executeList;
    }

    public void setExecuteList(@Nullable ArrayList<ExecuteState> executeList) {
        this.executeList = executeList;
    }

    @JsonField(name = "execute_list")
    @Nullable
    private ArrayList<ExecuteState> executeList;

    @WorkerThread
    @Override
    public void applyToLocal(@NotNull Context context)
    {
        ArrayList<ExecuteState> executeList = getExecuteList();
        // A null or empty list writes nothing, so the rows already in the database stay as they
        // are.
        if (executeList != null && !executeList.isEmpty()) {
            // apply data to DB
            TaskInfoDao infoDao = PaintingDatabaseHolder.lock.getDatabase().taskInfoDao();
            CallbackDispatcher insertCallback = new CallbackDispatcher(10, infoDao, executeList);
            // performBlocking holds the calling thread until the dispatcher's work completes, and
            // the @WorkerThread mark keeps that off the main thread.
            DBUtil.performBlocking(infoDao.database, false, true, insertCallback);
        }
    }

}

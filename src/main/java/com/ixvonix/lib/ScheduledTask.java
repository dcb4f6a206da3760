/*
 * Runs one of three small jobs on each tick of a java.util.Timer, chosen by type and acting on the
 * object in target. Type 0 posts a GIF frame step to the player's handler, type 1 checks the
 * activity's login and sync state, and type 2 hands work to a coroutine on the IO dispatcher. Each
 * branch returns quickly so the Timer thread is not held.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.facebook.FacebookSdk;
import com.facebook.appevents.codeless.internal.ViewHierarchy;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.norsalix.art.activity.PaintingTaskListActivity;

import java.lang.ref.Reference;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This runs on the Timer's background thread, and `type` selects the work. Anything touching the
 * UI is posted to a Handler. (Types 3 and up, a VAST player's tick and Facebook's view indexer,
 * are library copies left out of the build: ScheduledTaskLibraryRoles.)
 */
public final class ScheduledTask extends TimerTask {

    /**
     * Values other than 0, 1 and 2 make run do nothing.
     */
    public final int type;
    public final Object target;


    /**
     * target is not checked; a mismatch with type throws ClassCastException on the Timer thread,
     * and an uncaught exception there ends that Timer.
     */
    public ScheduledTask(Object obj, int n) {
        this.type = n;
        this.target = obj;
    }

    public ScheduledTask(MultiCallback callback) {
        this.type = 2;
        Intrinsics.checkNotNullParameter(callback, "cb");
        this.target = callback;
    }

    @Override
    public final void run() {
        Object target = this.target;

        switch (this.type) {
            case 0: {
                Handler handler;
                Runnable runnable;
                GifPlayer gifPlayer = (GifPlayer) target;
                // The flag is read on every tick, so changing it takes effect on the next frame.
                if (!TaskListFragment.gifEnabled) {
                    handler = (Handler) gifPlayer.handler;
                    runnable = new GifFrameRunnable(gifPlayer, 0);
                } else {
                    handler = (Handler) gifPlayer.handler;
                    runnable = new GifFrameRunnable(gifPlayer, 1);
                }
                handler.post(runnable);
                return;
            }

            case 1: {
                int ignore = PaintingTaskListActivity.INITIAL_FLAG;
                if ((Boolean) DebugFlag.enabled.invoke()) {
                    Log.d("PaintingTaskListActivity", "startScheduleToCheckLogInAccount run");
                }

                PaintingTaskListActivity activity = (PaintingTaskListActivity) target;
                // Only a logged-in, synced account keeps the timer running and repeats the device
                // check; any other state stops the checks. A null sync holder value throws here.
                if (AuthManager.isLoggedIn(activity)) {
                    SyncStatus syncStatus = (SyncStatus) ((SyncStateHolder) CloudSyncManager.syncStateLiveData.getValue()).stateLiveData.getValue();
                    if (Intrinsics.areEqual(syncStatus != null ? syncStatus.state : null, "SYNCED")) {
                        CloudSyncManager.checkDeviceInfo(activity, new RatingTracker(activity, 4));
                        return;
                    }
                }

                // Cancel stops future runs, and purge drops the cancelled tasks from the timer's
                // queue.
                Timer timer = activity.loginCheckTimer;
                if (timer != null) {
                    timer.cancel();
                }
                Timer timer2 = activity.loginCheckTimer;
                if (timer2 != null) {
                    timer2.purge();
                }
                return;
            }

            case 2: {
                MultiCallback call = (MultiCallback) target;
                // Each tick launches in a fresh scope, so a task that runs longer than the period
                // can overlap the next one.
                CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SuspendTask(((ScheduledWork) call.target), null));
                return;
            }
        }
    }
}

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

import kk.octopusx.vast.VastVideoActivity;

import kotlin.Lazy;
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
 * UI is posted to a Handler.
 */
public final class ScheduledTask extends TimerTask {

    public final int type;
    public final Object target;


    public ScheduledTask(Object obj, int n) {
        this.type = n;
        this.target = obj;
    }

    public ScheduledTask(MultiCallback callback) {
        this.type = 2;
        // A null callback is rejected before `target` is set.
        Intrinsics.checkNotNullParameter(callback, "cb");
        this.target = callback;
    }

    @Override
    public final void run() {
        Object isInit = this.target;

        switch (this.type) {
            case 0: {
                Handler handler;
                Runnable runnable;
                GifPlayer gifPlayer = (GifPlayer) isInit;
                // The frame runnable is posted to the player's handler, using variant 1 when
                // gifEnabled is set and variant 0 otherwise.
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

                String userId = AuthManager.userId;
                PaintingTaskListActivity activity = (PaintingTaskListActivity) isInit;
                // While the user is logged in and the sync state reads "SYNCED", this checks
                // device info and leaves the timer running. In every other case, including a null
                // state, the activity's timer is cancelled and purged so the checks stop.
                if (AuthManager.isLoggedIn(activity)) {
                    Lazy syncStateHold = CloudSyncManager.syncStateLiveData;
                    SyncStatus stateMap = (SyncStatus) ((SyncStateHolder) CloudSyncManager.syncStateLiveData.getValue()).stateLiveData.e();
                    if (Intrinsics.areEqual(stateMap != null ? stateMap.state : null, "SYNCED")) {
                        CloudSyncManager.checkDeviceInfo(activity, new RatingTracker(activity, 4));
                        return;
                    }
                }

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
                MultiCallback call = (MultiCallback) isInit;
                // This only launches the suspend work for the callback's target and returns
                // without waiting.
                CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SuspendTask(((ScheduledWork) call.target), null));
                return;
            }

            case 3: {
                VastVideoActivity dialog = (VastVideoActivity) isInit;
                // tickCount is incremented first, and handleTick runs when the new count is
                // positive.
                int n = dialog.tickCount;
                dialog.tickCount = ((n) + 1);

                if (n + 1 > 0) {
                    dialog.handleTick();
                } else {
                    int i = dialog.tickCount;
                    if (i >= 0) {
                        throw null;
                    }
                    i = dialog.tickCount;
                    if (i >= 0) {
                        throw null;
                    }
                    i = dialog.tickCount;
                    if (i >= 0) {
                        throw null;
                    }
                }
                return;
            }

            default: {
                // Each CrashShield check ends the capture early once the indexer is disabled.
                // Crashes are recorded there instead of being allowed to escape the timer thread.
                boolean disabled;
                try {
                    disabled = CrashShieldHandler.isObjectCrashing(ComponentTreeIndexer.class);
                } catch (Exception e) {
                    Log.e(ComponentTreeIndexer.getTag(), "UI Component tree indexing failure!", e);
                    return;
                }

                ComponentTreeIndexer indexer = (ComponentTreeIndexer) isInit;

                Reference activityRef = null;
                if (!disabled) {
                    try {
                        activityRef = indexer.activityRef;
                    } catch (Throwable t1) {
                        try {
                            CrashShieldHandler.handleThrowable(t1, ComponentTreeIndexer.class);
                        } catch (Exception e) {
                            Log.e(ComponentTreeIndexer.getTag(), "UI Component tree indexing failure!", e);
                            return;
                        }
                    }
                }

                String json2;
                Throwable failure;
                try {
                    Activity activity = (Activity) activityRef.get();
                    View view = com.facebook.appevents.internal.AppEventUtility.getRootView(activity);

                    // Nothing is captured when the activity is gone or has no root view.
                    if (activity == null || view == null) {
                        return;
                    }
                    String name = activity.getClass().getSimpleName();
                    FeatureFlag flag = FeatureFlag.instance;

                    boolean bool = false;
                    // If reading the feature flag crashes, the crash is recorded and the flag is
                    // treated as off.
                    if (!CrashShieldHandler.isObjectCrashing(FeatureFlag.class)) {
                        try {
                            bool = FeatureFlag.enabled.get();
                        } catch (Throwable e3) {
                            CrashShieldHandler.handleThrowable(e3, FeatureFlag.class);
                        }
                    }

                    if (!bool) {
                        return;
                    }

                    String s = "";
                    if (Intrinsics.areEqual(null, Boolean.TRUE)) {
                        Logger.log("CaptureViewHierarchy", "");
                        return;
                    }

                    // The screenshot is taken on the indexer's handler thread, and this thread
                    // waits at most 1 second for it. On timeout or failure, the tree is still sent
                    // with the initial screenshot value.
                    FutureTask task = new FutureTask<>(new DispatchCallable(view));
                    Handler handler = null;
                    if (!CrashShieldHandler.isObjectCrashing(ComponentTreeIndexer.class)) {
                        try {
                            handler = indexer.handler;
                        } catch (Throwable e4) {
                            CrashShieldHandler.handleThrowable(e4, ComponentTreeIndexer.class);
                        }
                    }
                    handler.post(task);

                    try {
                        s = (String) task.get(1L, TimeUnit.SECONDS);
                    } catch (Exception e) {
                        Log.e(ComponentTreeIndexer.getTag(), "Failed to take screenshot.", e);
                    }

                    JSONObject jsonObject = new JSONObject();
                    // A JSONException is only logged, and whatever fields were already put are
                    // still sent.
                    try {
                        jsonObject.put("screenname", name);
                        jsonObject.put("screenshot", s);
                        JSONArray array = new JSONArray();
                        array.put(ViewHierarchy.getDictionaryOfView(view));
                        jsonObject.put("view", array);
                    } catch (JSONException ex) {
                        Log.e(ComponentTreeIndexer.getTag(), "Failed to create JSONObject");
                    }

                    json2 = jsonObject.toString();
                    Intrinsics.checkNotNullExpressionValue(json2, "viewTree.toString()");

                    // The disabled state is checked again because the capture above can block for
                    // up to a second.
                    if (CrashShieldHandler.isObjectCrashing(ComponentTreeIndexer.class)) {
                        return;
                    }
                    try {
                        if (CrashShieldHandler.isObjectCrashing(indexer)) {
                            return;
                        }
                        failure = null;
                    } catch (Throwable e6) {
                        failure = e6;
                    }
                } catch (Exception e2) {
                    Log.e(ComponentTreeIndexer.getTag(), "UI Component tree indexing failure!", e2);
                    return;
                }

                // The upload runs on the Facebook SDK executor. If it fails, the crash is recorded
                // against this indexer. If that recording also throws, the failure is then
                // recorded against the class.
                if (failure == null) {
                    try {
                        FacebookSdk.getExecutor().execute(new ActionRunnable(19, json2, indexer));
                        return;
                    } catch (Throwable e5) {
                        try {
                            CrashShieldHandler.handleThrowable(e5, indexer);
                            return;
                        } catch (Throwable e7) {
                            failure = e7;
                        }
                    }
                }

                // This is the last fallback, and a failure while recording is only logged.
                try {
                    CrashShieldHandler.handleThrowable(failure, ComponentTreeIndexer.class);
                    return;
                } catch (Exception e) {
                    Log.e(ComponentTreeIndexer.getTag(), "UI Component tree indexing failure!", e);
                }
                return;
            }
        }
    }
}

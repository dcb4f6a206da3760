/*
 * A TimerTask whose run does one of two jobs chosen by type. Type 3 advances a VastVideoActivity's
 * tick counter and calls handleTick. Any other type captures the current activity's view tree for
 * a ComponentTreeIndexer: a screenshot taken on the indexer's handler within one second, then a
 * JSON object of screen name, screenshot and view description handed to the Facebook SDK executor.
 * Reads of the indexer's fields and of FeatureFlag go through CrashShield, which can switch a
 * class off and records what is thrown.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import com.facebook.FacebookSdk;
import com.norsalix.art.activity.PaintingTaskListActivity;
import java.lang.ref.Reference;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import kk.octopusx.vast.VastVideoActivity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Left out of the build (build/left-out.txt). The first commit's text of ScheduledTask's types 3
 * and up, library timer tasks that R8 merged into it: a VAST video player's tick and Facebook's
 * codeless ViewIndexer capturing the view tree (CrashShield-guarded). They read the libraries'
 * private or obfuscated members and nothing in the app creates them; they stand here unchanged.
 */
public final class ScheduledTaskLibraryRoles extends TimerTask {
    /**
     * 3 selects the video tick; any other value selects the view tree capture.
     */
    public final int type;
    public final Object target;

    /**
     * run casts target without a check, so its class must match type.
     */
    public ScheduledTaskLibraryRoles(Object obj, int n) {
        this.type = n;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object target = this.target;

        switch (this.type) {
            case 3: {
                VastVideoActivity dialog = (VastVideoActivity) target;
                // The counter is read once and stored plus one; handleTick runs when the new value
                // is positive.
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
                // An exception from the CrashShield check is logged and ends the run.
                boolean disabled;
                try {
                    disabled = CrashShield.isDisabled(ComponentTreeIndexer.class);
                } catch (Exception e) {
                    Log.e(ComponentTreeIndexer.getTag(), "UI Component tree indexing failure!", e);
                    return;
                }

                ComponentTreeIndexer indexer = (ComponentTreeIndexer) target;

                // The activity reference is read only while the class is enabled; a throw while
                // reading it is recorded with CrashShield.
                Reference activityRef = null;
                if (!disabled) {
                    try {
                        activityRef = indexer.activityRef;
                    } catch (Throwable t1) {
                        try {
                            CrashShield.recordCrash(ComponentTreeIndexer.class, t1);
                        } catch (Exception e) {
                            Log.e(ComponentTreeIndexer.getTag(), "UI Component tree indexing failure!", e);
                            return;
                        }
                    }
                }

                String json2;
                Throwable failure;
                try {
                    // Capture stops when the activity or its root view is null.
                    Activity activity = (Activity) activityRef.get();
                    View view = AdAnalytics.getRootView(activity);

                    if (activity == null || view == null) {
                        return;
                    }
                    String name = activity.getClass().getSimpleName();
                    FeatureFlag flag = FeatureFlag.instance;

                    // Capture also needs FeatureFlag.enabled; a throw while reading it is recorded
                    // and the flag counts as off.
                    boolean bool = false;
                    if (!CrashShield.isDisabled(FeatureFlag.class)) {
                        try {
                            bool = FeatureFlag.enabled.get();
                        } catch (Throwable e3) {
                            CrashShield.recordCrash(FeatureFlag.class, e3);
                        }
                    }

                    if (!bool) {
                        return;
                    }

                    String s = "";
                    if (NullChecks.areEqual(null, Boolean.TRUE)) {
                        Logger.log("CaptureViewHierarchy", "");
                        return;
                    }

                    // A DispatchCallable takes the screenshot on the indexer's handler while this
                    // timer thread waits at most one second; a timeout or failure is logged and
                    // the screenshot field stays empty.
                    FutureTask task = new FutureTask<>(new DispatchCallable(view));
                    Handler handler = null;
                    if (!CrashShield.isDisabled(ComponentTreeIndexer.class)) {
                        try {
                            handler = indexer.handler;
                        } catch (Throwable e4) {
                            CrashShield.recordCrash(ComponentTreeIndexer.class, e4);
                        }
                    }
                    handler.post(task);

                    try {
                        s = (String) task.get(1L, TimeUnit.SECONDS);
                    } catch (Exception e) {
                        Log.e(ComponentTreeIndexer.getTag(), "Failed to take screenshot.", e);
                    }

                    // screenname is the activity's simple class name and view a one-element array
                    // holding TouchListeners.describe of the root view; a JSONException keeps only
                    // the fields put before it.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("screenname", name);
                        jsonObject.put("screenshot", s);
                        JSONArray array = new JSONArray();
                        array.put(TouchListeners.describe(view));
                        jsonObject.put("view", array);
                    } catch (JSONException ex) {
                        Log.e(ComponentTreeIndexer.getTag(), "Failed to create JSONObject");
                    }

                    json2 = jsonObject.toString();
                    NullChecks.checkNotNullExpressionValue(json2, "viewTree.toString()");

                    // Sending needs both the class and this indexer instance enabled; a throw from
                    // the instance check becomes the failure recorded below.
                    if (CrashShield.isDisabled(ComponentTreeIndexer.class)) {
                        return;
                    }
                    try {
                        if (CrashShield.isDisabled(indexer)) {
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

                // The JSON and the indexer go to the Facebook SDK executor as ActionRunnable 19,
                // so further handling leaves the timer thread.
                if (failure == null) {
                    try {
                        FacebookSdk.getExecutor().execute(new ActionRunnable(19, json2, indexer));
                        return;
                    } catch (Throwable e5) {
                        // A throw from execute is recorded against the indexer; if recording
                        // throws too, that error is recorded against the class.
                        try {
                            CrashShield.recordCrash(indexer, e5);
                            return;
                        } catch (Throwable e7) {
                            failure = e7;
                        }
                    }
                }

                // The failure is recorded for the whole class; an exception from that is only
                // logged.
                try {
                    CrashShield.recordCrash(ComponentTreeIndexer.class, failure);
                    return;
                } catch (Exception e) {
                    Log.e(ComponentTreeIndexer.getTag(), "UI Component tree indexing failure!", e);
                }
                return;
            }
        }
    }
}

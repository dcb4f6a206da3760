/*
 * Tracks usage sessions through static state shared by its methods. scheduleSync is the
 * per-activity entry: while lastActiveTime is still zero it launches UsageStartTask on the IO
 * scope, and otherwise it pushes the idle runnable back by ten minutes. When that runnable finally
 * fires on the main thread, startSession launches UsageReportTask, but only if lastActiveTime is
 * non-zero. recordAppUsage is a suspend-style helper that writes one value under the app-usage
 * preference category.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.norsalix.art.activity.BaseActivity;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Records app usage in preferences and reschedules an idle callback 10 minutes after activity.
 */
public final class AppUsageTracker {

    public static final kotlinx.coroutines.CoroutineScope scope;

    /** Ten minutes after the last activity the session ends and its length is reported. */
    public static final Runnable idleTimeoutRunnable;

    public static final Handler mainHandler;
    public static long lastActiveTime;

    /**
     * Returns COROUTINE_SUSPENDED when the write suspends, so the calling state machine suspends
     * with it; otherwise it returns Unit once the write has finished.
     */
    public static final Object recordAppUsage(Context context, String key, Object value, SuspendLambda $completion) {
        Object obj;
        Object written = DataStorePreferences.writePreference(context, PrefCategory.APP_USAGE, key, value, $completion);
        if (written == CoroutineSingletons.COROUTINE_SUSPENDED) {
            obj = written;
        } else {
            obj = Unit.INSTANCE;
        }
        return obj;
    }

    public static void startSession(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Zero means no session start has been recorded, so there is nothing to report.
        if (lastActiveTime == 0L) {
            return;
        }
        UsageReportTask task = new UsageReportTask(context, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }

    public static void scheduleSync(BaseActivity activity) {
        if (lastActiveTime == 0L) {
            UsageStartTask task = new UsageStartTask(activity, null);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        } else {
            Handler handler = mainHandler;
            Runnable runnable = idleTimeoutRunnable;
            // Removing the callback first keeps only one pending, so each call restarts the timer:
            // calls at minute 0 and minute 4 fire once, at minute 14.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 600000L);
        }
    }

    static {
        scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        mainHandler = new Handler(Looper.getMainLooper());
        idleTimeoutRunnable = () -> startSession(com.norsalix.art.PaintingApplication.instance);
    }
}

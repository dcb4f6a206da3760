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

    public static final wl scope;

    public static final com.facebook.appevents.c idleTimeoutRunnable;

    public static final Handler mainHandler;
    public static long lastActiveTime;

    public static final Object recordAppUsage(Context context, String key, Object value, SuspendLambda $completion) {
        LinkedHashMap stores = DataStorePreferences.stores;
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
            com.facebook.appevents.c runnable = idleTimeoutRunnable;
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 600000L);
        }
    }

    static {
        cr dispatcher = Dispatchers.getIO();
        scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        mainHandler = new Handler(Looper.getMainLooper());
        idleTimeoutRunnable = new com.facebook.appevents.c(10);
    }
}

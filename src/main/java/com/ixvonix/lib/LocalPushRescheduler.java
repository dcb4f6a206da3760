/*
 * Coroutine body that re-enqueues LocalPushWorker as a one-time WorkManager job, delayed until the
 * next check time. The delay comes from LocalPushWorker in milliseconds, and nothing is scheduled
 * when it is null. The job is enqueued under the unique name "LocalPushWorker" with REPLACE, so
 * only the newest schedule stays pending. Any exception is logged when the debug flag is on and
 * reported to Crashlytics instead of propagating to the caller.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.Log;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.worker.LocalPushWorker;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LocalPushRescheduler extends SuspendLambda implements SuspendFunction2 {

    /**
     * Used only to reach the application context for WorkManager.
     */
    public final Context appContext;

    public LocalPushRescheduler(Context context, Continuation continuation) {
        super(2, continuation);
        this.appContext = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LocalPushRescheduler(appContext, completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((LocalPushRescheduler) create(
                (CoroutineScope) object,
                (Continuation) object2)
        ).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // DebugFlag is read again before each message, so logging follows its current value.
        if (((Boolean) DebugFlag.enabled.invoke()).booleanValue()) {
            String msg = "reschedule";
            Log.d("LocalPushWorker", msg);
        }

        try {

            Long nextCheck = LocalPushWorker.nextCheckTime();
            // A null next check time means nothing is due, so no work is enqueued and any job
            // already pending is left in place.
            if (nextCheck == null) {
                return Unit.INSTANCE;
            }
            long nct = nextCheck;

            String msg2 = "next check time from now: " + nct;
            Intrinsics.checkNotNullParameter(msg2, "msg");
            if (((Boolean) DebugFlag.enabled.invoke()).booleanValue()) {
                Log.d("LocalPushWorker", msg2);
            }

            WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(LocalPushWorker.class);
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");

            builder.setInitialDelay(nct, timeUnit);
            // Rejects delays where now plus delay would pass Long.MAX_VALUE milliseconds; with now
            // near 1.7e12, only delays above about 9.22e18 minus that throw, and the throw lands
            // in the catch below.
            if (Long.MAX_VALUE - System.currentTimeMillis() <= timeUnit.toMillis(nct)) {
                throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
            }

            OneTimeWorkRequest work = (OneTimeWorkRequest) builder.build();
            WorkManagerImpl impl = WorkManagerImpl.getInstance(appContext.getApplicationContext());
            impl.getClass();
            // WorkContinuationImpl takes a list of requests, so the single request is wrapped in
            // one.
            List list = Collections.singletonList(work);
            ExistingWorkPolicy policy = ExistingWorkPolicy.REPLACE;

            // REPLACE cancels any pending job under the same unique name, so repeated reschedules
            // leave a single job.
            Intrinsics.checkNotNull(new WorkContinuationImpl(impl, "LocalPushWorker", policy, list).enqueue());

        } catch (Exception e) {
            String msg3 = EventLogger.concatChecked("e ", e.getLocalizedMessage(), "msg");
            if (((Boolean) DebugFlag.enabled.invoke()).booleanValue()) {
                Log.d("LocalPushWorker", msg3);
            }

            int percentage = 100;

            // nextInt(0, 100) returns 0 to 99, so with percentage at 100 the test always passes
            // and every caught exception is recorded; a lower percentage would record only that
            // share.
            if (percentage > kotlin.random.Random.Default.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        return Unit.INSTANCE;
    }
}

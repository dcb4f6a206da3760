/*
 * A Kotlin suspend lambda hand-written as a state machine: invoke makes a fresh copy through
 * create and runs invokeSuspend, whose label field records where to resume. Step 0 measures the
 * time since AppUsageTracker.lastActiveTime, clears that field and passes the time to
 * recordAppUsage; if that call suspends, the coroutine machinery later re-enters at label 1.
 */
package com.ixvonix.lib;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// The app went to the background: the length of the usage session is stored and the session ends.
public final class UsageReportTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public int label;

    public UsageReportTask(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UsageReportTask(this.context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UsageReportTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // For example, lastActiveTime 1,000,000 and a current time of 1,060,000 give a
                // duration of 60,000 ms.
                long duration = System.currentTimeMillis() - AppUsageTracker.lastActiveTime;
                AppUsageTracker.lastActiveTime = 0L;
                // The label is set before the suspending call, so a resume after suspension lands
                // in case 1 and does not repeat the measurement.
                this.label = 1;
                if (AppUsageTracker.recordAppUsage(this.context, "session_duration", duration, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows any failure that recordAppUsage resumed with.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Reached only on a resume with a label other than 0 or 1.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

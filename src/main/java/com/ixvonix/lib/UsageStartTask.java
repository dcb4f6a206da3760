/*
 * A Kotlin suspend lambda hand-written as a state machine: invoke makes a fresh copy through
 * create and runs invokeSuspend, where the label field marks the resume point. Step 0 writes the
 * current time to AppUsageTracker.lastActiveTime and records that same value under
 * "session_start". A suspended recordAppUsage returns control to the coroutine machinery, and the
 * later resume enters at label 1.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.BaseActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// A usage session starts: its start time is kept (in memory and in the app usage preferences).
public final class UsageStartTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseActivity activity;
    public int label;

    public UsageStartTask(BaseActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UsageStartTask(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UsageStartTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // UsageReportTask later subtracts this field from the current time to get the
                // session length.
                AppUsageTracker.lastActiveTime = System.currentTimeMillis();
                // Set before the call, so resuming after a suspension skips straight to case 1.
                this.label = 1;
                if (AppUsageTracker.recordAppUsage(this.activity, "session_start", AppUsageTracker.lastActiveTime, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Surfaces any failure that the resumed recordAppUsage call delivered.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

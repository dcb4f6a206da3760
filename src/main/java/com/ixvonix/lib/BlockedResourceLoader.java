/*
 * Coroutine body, started with a SplashActivity, that refreshes the shared blocked-resource set.
 * invokeSuspend adds the IDs stored under "prefBlockedResSet" to BlockedResSet.blocked and then
 * queues a network request whose callback, BlockedResCallback, gets the application. create and
 * invoke follow the SuspendLambda pattern: each invoke builds a fresh instance and runs it with
 * Unit.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.util.Log;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.SplashActivity;

import java.util.HashSet;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class BlockedResourceLoader extends SuspendLambda implements SuspendFunction2 {
    public final SplashActivity activity;

    public BlockedResourceLoader(SplashActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BlockedResourceLoader(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is only cast; the work does not depend on it.
        return ((BlockedResourceLoader)this.create(((CoroutineScope)scope), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        PaintingApplication paintingApplication;
        // Rethrows a failure passed in on resume; the body has no suspension points, so it runs to
        // the end in one step.
        ResultKt.throwOnFailure($result);
        Application application = this.activity.getApplication();
        // Only a PaintingApplication gets the refresh; any other Application makes the body return
        // Unit without doing anything.
        if(application instanceof PaintingApplication) {
            paintingApplication = (PaintingApplication)application;
        }
        else {
            paintingApplication = null;
        }
        if(paintingApplication != null) {
            // The constructed TaskListResource is not kept, so any effect comes from its
            // constructor; reading lazySecond.getValue() also initializes that Lazy if it has not
            // been initialized yet.
            new TaskListResource(((List)PaintingApplication.lazySecond.getValue()));
            if(DebugFlag.enabled.invoke().booleanValue()) {
                Log.d("BlockResManager", "refreshBlockedList");
            }
            HashSet blockedSet = PreferenceStore.getStringSet(paintingApplication, "prefBlockedResSet");
            // The stored entries are added to the shared set before the request is queued.
            BlockedResSet.blocked.addAll(blockedSet);
            // enqueue returns at once; the response is handled later by BlockedResCallback, not
            // awaited here.
            ApiClients.instance.getCommonApi().getDelResource().enqueue(new BlockedResCallback(paintingApplication));
        }
        return Unit.INSTANCE;
    }
}

/*
 * ViewModel that exposes the shared LiveDataStore.liveData, so every instance sees the same
 * MutableLiveData.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class LiveDataViewModel extends ViewModel {
    public final MutableLiveData liveData = LiveDataStore.liveData;

    /**
     * Runs LoadRemoteConfigCoroutine on the IO dispatcher through withContext. If that suspends,
     * the COROUTINE_SUSPENDED marker is returned so the caller's continuation resumes later;
     * otherwise it returns Unit and drops the coroutine's result.
     */
    public static Object fetchRemoteConfig(SuspendLambda continuation) {
        Object object = BuildersKt.withContext(Dispatchers.getIO(), (SuspendFunction2) new LoadRemoteConfigCoroutine(2, null), (Continuation) continuation);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }
}

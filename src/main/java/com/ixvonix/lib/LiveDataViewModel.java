package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class LiveDataViewModel extends ViewModel {
    /**
     * Every instance shares the single LiveDataStore.liveData object.
     */
    public final MutableLiveData liveData = LiveDataStore.liveData;

    public static Object fetchRemoteConfig(SuspendLambda continuation) {
        SchedulerDispatcher dispatcher = DispatcherProvider.defaultDispatcher;
        Object object = CoroutineLauncher.withContext(BackgroundDispatchers.io, (SuspendFunction2) new LoadRemoteConfigCoroutine(2, null), (Continuation2) continuation);
        // The suspend marker is passed through so the caller suspends. Otherwise Unit is returned
        // whatever the call produced.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }
}

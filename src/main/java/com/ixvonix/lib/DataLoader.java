package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class DataLoader {
    public static final int INITIAL_STATE = 0;
    public MutableLiveData liveData;

    // Publishes a loading state, then runs the task in the background and delivers the result to the callback.
    public final void load() {
        SingleObserver callback = new ImageTarget(this, 3);
        Resource loading = new Resource(ResourceStatus2.LOADING, null, null);
        // LOADING is published before subscribing, so observers always see it ahead of the result.
        liveData.postValue(loading);
        // The achievements as they stand now (TaskCache keeps them by label).
        SingleOnSubscribe task = emitter -> emitter.onSuccess(new java.util.ArrayList<>(TaskCache.achievementsByLabel.values()));
        Single source = new CallableSource(task, 0).subscribeOn(Schedulers.io());
        Scheduler scheduler = AndroidSchedulers.mainThread();
        try {
            source.observeOn(scheduler).subscribe(callback);
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorUtils.wrapFailure(e, "subscribeActual failed", e);
        }
    }
}

package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

public final class DataLoader {
    public static final int INITIAL_STATE = 0;
    public MutableLiveData liveData;

    // Publishes a loading state, then runs the task in the background and delivers the result to the callback.
    public final void load() {
        LoadCallback callback = new LoadCallback(this, 3);
        Resource loading = new Resource(ResourceStatus2.LOADING, null, null);
        // LOADING is published before subscribing, so observers always see it ahead of the result.
        liveData.m(loading);
        com.facebook.q task = new com.facebook.q(15);
        ReactiveSource source = new CallableSource(task, 0).subscribeOn(BackgroundSchedulers.io);
        SchedulerHolder scheduler = UiSchedulers.mainThread();
        try {
            source.subscribe(new ScheduledObserver(callback, scheduler));
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw CommonUtils.wrapFailure(e, "subscribeActual failed", e);
        }
    }
}

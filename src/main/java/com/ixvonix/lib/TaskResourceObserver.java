package com.ixvonix.lib;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Receives the result of loading a task's resource and posts it, as a {@link Resource}, to the
 * task's taskResource LiveData. The running subscription is kept as the task's loadJob, so a
 * later load can dispose it.
 */
public final class TaskResourceObserver implements SingleObserver<Object> {
    public final TaskAnimData resource;

    public TaskResourceObserver(TaskAnimData resource) {
        this.resource = resource;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // The main-thread wrapper that hands this observer its subscription is itself an
        // AtomicReference, so it fits the loadJob field and can be disposed through it.
        if (d instanceof AtomicReference) {
            resource.loadJob = (AtomicReference) d;
        }
    }

    @Override
    public final void onSuccess(Object data) {
        resource.taskResource.postValue(new Resource(ResourceStatus2.SUCCESS, data, null));
    }

    @Override
    public final void onError(Throwable e) {
        resource.taskResource.postValue(new Resource(ResourceStatus2.ERROR, null, e.getMessage()));
    }
}

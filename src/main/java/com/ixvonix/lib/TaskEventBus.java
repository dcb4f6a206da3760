package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * Bus of the painting task loads: an event posted here (a ReloadTaskEvent) reaches every observer
 * of the bus on the main thread.
 */
public final class TaskEventBus extends MutableLiveData<Object> {
    public TaskEventBus() {
    }

    public void post(Object event) {
        postValue(event);
    }
}

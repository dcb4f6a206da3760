package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The cloud save's sync progress (CloudSyncManager.setSyncProgress); listener is where the
 * progress goes, the LiveData itself unless set.
 */
public final class ProgressHolder {
    public final MutableLiveData liveData = new MutableLiveData();
    public Object listener = liveData;
}

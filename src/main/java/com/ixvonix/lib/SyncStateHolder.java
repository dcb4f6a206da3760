package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The cloud save's last sync: its state ("SYNCED", ...) and the time text, as one value
 * (CloudSyncManager.setLastSyncState). stateLiveData is the same LiveData.
 */
public final class SyncStateHolder {
    public final MutableLiveData liveData = new MutableLiveData();
    public final MutableLiveData stateLiveData = liveData;
}

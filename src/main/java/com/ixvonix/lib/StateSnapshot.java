package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the loaded daily badge list, as a Resource of the badge list.
 */
public final class StateSnapshot {
    public final MutableLiveData liveData = new MutableLiveData();
}

package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The default-argument bridges of a list's refresh: the list hands its current value to its
 * observers again, so they rebuild from it (mask tells which arguments were defaulted).
 */
public final class ListStateHelper {
    private ListStateHelper() {
    }

    public static void refresh(ListState state, int mask) {
        MutableLiveData liveData = state.liveData;
        liveData.postValue(liveData.getValue());
    }

    public static void getBgState(ListState state, int mask) {
        refresh(state, mask);
    }
}

package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/** State of the event list of one event type (cards or puzzles): the list, published as it changes. */
public final class ListState {
    public final int eventType;
    public final MutableLiveData value = new MutableLiveData();

    public ListState(int eventType) {
        this.eventType = eventType;
    }
}

package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/** The user's hint count ("prefRewardHintCount"), observed by the screens that show it. */
public final class HintCounter {
    public final MutableLiveData<Integer> liveData = new MutableLiveData<>();
}

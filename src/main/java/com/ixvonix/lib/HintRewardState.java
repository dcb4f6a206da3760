package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/** Whether the user has unlimited hints (the unlimited-hints purchase): the hint counters show ∞. */
public final class HintRewardState {
    public final MutableLiveData value = new MutableLiveData(Boolean.FALSE);
}

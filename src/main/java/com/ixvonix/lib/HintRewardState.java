package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * Whether the user has unlimited hints (the unlimited-hints purchase): the hint counters show ∞.
 * Made (PremiumUnlocker.initialize) with the kept value.
 */
public final class HintRewardState {
    public final MutableLiveData value = new MutableLiveData(MiscPrefs.globalPrefs().getBoolean(PremiumUnlocker.UNLIMITED_HINTS_KEY, false));
}

/*
 * Exposes the diamond count as LiveData, seeded from the stored prefDiamondCount preference, which
 * defaults to 0 when absent.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;

public final class DiamondCountHolder {
    public final MutableLiveData<Integer> diamondCount;

    public DiamondCountHolder() {
        MutableLiveData<Integer> mutableLiveData = new MutableLiveData<>();
        this.diamondCount = mutableLiveData;
        // postValue lets the constructor run off the main thread, but observers receive the value
        // later.
        mutableLiveData.postValue(Integer.valueOf(MiscPrefs.globalPrefs().getInt("prefDiamondCount", 0)));
    }
}

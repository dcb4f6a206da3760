package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The coins that a theme's reward grants (the user's diamonds). coinLiveData tells whether coin
 * rewards are full, so that a reward list leaves them out; nothing fills it up yet.
 */
public final class RewardCounter extends AndroidViewModel {
    public final MutableLiveData coinLiveData = new MutableLiveData(Boolean.FALSE);

    public RewardCounter(Application application) {
        super(application);
    }

    public void addCoins(int amount) {
        DiamondStore.add(amount);
    }
}

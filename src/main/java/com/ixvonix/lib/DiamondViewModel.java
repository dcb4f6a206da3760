package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/** The user's diamond count, for the screens that show and add to it. */
public final class DiamondViewModel extends AndroidViewModel {
    public final MutableLiveData<Integer> diamondCount;

    public DiamondViewModel(Application application) {
        super(application);
        this.diamondCount = ((DiamondCountHolder) UserStateHolder.lazyDiamondCount.getValue()).diamondCount;
    }

    public void addDiamonds(int amount) {
        DiamondStore.add(amount);
    }
}

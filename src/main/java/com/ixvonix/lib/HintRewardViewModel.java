package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The hints of the screens that show and spend them: balance is the hint count, rewardChange
 * whether hints are unlimited; rewardKey whether the unlimited-hints purchase holds (the hint
 * store sets it), flag whether today's free hint token was received.
 */
public final class HintRewardViewModel extends AndroidViewModel {
    public final MutableLiveData balance;
    public final MutableLiveData rewardChange;
    public final MutableLiveData rewardKey = new MutableLiveData();
    public final MutableLiveData flag = new MutableLiveData();

    public HintRewardViewModel(Application application) {
        super(application);
        PremiumUnlocker.initialize();
        this.balance = ((HintCounter) PremiumUnlocker.hintCounterLazy.getValue()).liveData;
        this.rewardChange = ((HintRewardState) PremiumUnlocker.rewardState.getValue()).value;
    }

    /** Credits hints earned by an ad, a purchase or a reward. */
    public void addHints(int count) {
        PremiumUnlocker.grantHints(count);
    }

    /** Spends one hint. */
    public boolean useHint() {
        return PremiumUnlocker.useHint();
    }
}

/*
 * Gives an ad load a deadline through a CountDownTimer. The state and result Ref holders are
 * shared with other code. state records whether an outcome was already reported, and result holds
 * the ad once one arrives. At finish, if nothing was reported, the timer reports a load when
 * result holds an ad, or a "timeout" failure otherwise. It reports to the optional callback and,
 * while BriefTracker has an instance, to the space-state log.
 */
package com.ixvonix.lib;

import android.os.CountDownTimer;
import kotlin.jvm.internal.Ref;

/**
 * CountDownTimer for tracking ad load timeout.
 */
public final class LoadTimeoutTimer extends CountDownTimer {
    public final AdSpace owner;
    public final Ref.BooleanRef state;
    public final Ref.ObjectRef result;
    public final AdCallback callback;

    public LoadTimeoutTimer(AdSpace owner, Ref.BooleanRef state, Ref.ObjectRef result, AdCallback callback, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.state = state;
        this.result = result;
        this.callback = callback;
    }

    @Override
    public void onFinish() {
        // Setting the shared flag before reporting means later code that checks it will not report
        // this load again.
        if (!this.state.element) {
            this.state.element = true;
            Object ad = this.result.element;
            AdSpace adSpace = this.owner;
            AdCallback adCallback = this.callback;
            if (ad != null) {
                if (adCallback != null) {
                    adCallback.onAdLoaded(ad);
                }
                if (BriefTracker.instance != null) {
                    BlockedResCallback.logSpaceState(adSpace.spaceId, AdState.Loaded, null);
                }
            } else {
                if (adCallback != null) {
                    adCallback.onAdFailedToLoad("timeout");
                }
                if (BriefTracker.instance != null) {
                    BlockedResCallback.logSpaceState(adSpace.spaceId, AdState.Failed, "timeout");
                }
            }
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Each tick checks the owner. Once loading is false, cancel stops the timer, so onFinish
        // never runs and nothing is reported from here.
        if (!this.owner.loading) {
            cancel();
        }
    }
}

package com.ixvonix.lib;

import android.app.Activity;
import android.view.View;

import com.norsalix.art.model.PaintingTaskBrief;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Show callbacks of full-screen ads. (loader, activity, listener): the store's ad, whose events
 * (the reward too) go on to the listener. Kind 2 (state, progress view, action): a rewarded ad;
 * once closed the progress hides and the rewarded action runs. Kind 4 (module screen, module id,
 * task): once the ad is closed the module detail opens.
 */
public final class CallbackWrapper extends AdCallback {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public CallbackWrapper(AdSpace loader, Activity activity, AdCallback listener) {
        this(loader, activity, listener, 0);
    }

    public CallbackWrapper(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void onAdOpened() {
        if (this.kind == 0) {
            ((AdCallback) this.third).onAdOpened();
        }
    }

    /** Kind 0 hands the reward on to the store's listener, kind 2 to an action that hears it. */
    @Override
    public final void onUserEarnedReward(int amount, String type) {
        if (this.kind == 0 || (this.kind == 2 && this.third instanceof AdCallback)) {
            ((AdCallback) this.third).onUserEarnedReward(amount, type);
        }
    }

    /** No ad was loaded at the store's tap, and one loaded during the wait: it shows now. */
    @Override
    public final void onAdLoaded(Object ad) {
        if (this.kind == 0) {
            ((AdSpace) this.first).show((Activity) this.second, this);
        }
    }

    @Override
    public final void onAdFailedToLoad(String error) {
        if (this.kind == 0) {
            ((AdCallback) this.third).onAdFailedToLoad(error);
        } else {
            onAdClosed();
        }
    }

    @Override
    public final void onAdClosed() {
        switch (this.kind) {
            case 0:
                ((AdCallback) this.third).onAdClosed();
                return;
            case 2:
                ((Ref.BooleanRef) this.first).element = false;
                ((View) this.second).setVisibility(View.GONE);
                ((Function0) this.third).invoke();
                return;
            default: {
                Activity activity = (Activity) this.first;
                int moduleType = activity.getIntent().getIntExtra("extra_module_type", -1);
                activity.startActivity(PreferenceStore.createDetailIntent(activity, moduleType, (String) this.second, (PaintingTaskBrief) this.third));
            }
        }
    }
}

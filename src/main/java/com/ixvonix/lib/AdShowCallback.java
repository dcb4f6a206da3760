package com.ixvonix.lib;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Ref;

/**
 * Show callback of the bonus claim dialog's rewarded ad: the loading view goes once the ad opens
 * or fails, and the claim action runs when the ad closes after the reward was earned.
 */
public final class AdShowCallback extends AdCallback {
    public final ExhibitionDialog dialog;
    /** Shared with the delayed runnable that shows the loading view: false once the ad took over. */
    public final Ref.BooleanRef loadingFlag;
    public final View loadingView;
    public final UiActionFunction action;
    public final AdSpace space;
    public final Activity activity;
    public boolean rewarded;

    public AdShowCallback(ExhibitionDialog dialog, Ref.BooleanRef loadingFlag, View loadingView, UiActionFunction action, AdSpace space, Activity activity) {
        this.dialog = dialog;
        this.loadingFlag = loadingFlag;
        this.loadingView = loadingView;
        this.action = action;
        this.space = space;
        this.activity = activity;
    }

    private void hideLoading() {
        this.loadingFlag.element = false;
        this.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onAdOpened() {
        hideLoading();
    }

    @Override
    public void onUserEarnedReward(int amount, String type) {
        this.rewarded = true;
    }

    @Override
    public void onAdClosed() {
        hideLoading();
        if (this.rewarded) {
            this.rewarded = false;
            this.action.invoke();
        }
    }

    @Override
    public void onAdFailedToLoad(String error) {
        hideLoading();
        Toast.makeText(this.activity, R.string.toast_message_reward_fail, Toast.LENGTH_SHORT).show();
    }
}

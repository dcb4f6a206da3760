/*
 * Load callback for a reward ad. On success it shows the ad through a CallbackWrapper that carries
 * the same state, progress view and listener. On failure it clears the shared flag, hides the
 * progress view and shows a reward-failure toast.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class RewardAdCallback extends AdCallback {

    public final AdSpace loader;
    public final FragmentActivity activity;
    /**
     * A Ref.BooleanRef is shared by reference, so setting element to false here is seen by the
     * code that created this callback.
     */
    public final Ref.BooleanRef state;
    public final View progressView;
    public final Function0 listener;

    public RewardAdCallback(AdSpace loader,
                     FragmentActivity activity,
                     Ref.BooleanRef state,
                     View progressView,
                     Function0 listener) {
        this.loader = loader;
        this.activity = activity;
        this.state = state;
        this.progressView = progressView;
        this.listener = listener;
    }

    @Override
    public final void onAdLoaded(Object result) {
        loader.showAd(activity, new CallbackWrapper(state, progressView, listener, 2));
    }

    @Override
    public final void onAdFailedToLoad(String errMsg) {
        state.element = false;
        progressView.setVisibility(View.GONE);
        PreferenceStore.makeText(activity, R.string.toast_message_reward_fail, Toast.LENGTH_SHORT).show();
    }
}

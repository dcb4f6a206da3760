package com.ixvonix.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The ad shown before a locked task opens (the list screens' unlock flow). It shows the loading
 * view and the rewarded ad of its space, loading it first for at most timeoutSec seconds; when
 * that ad can't show in time, an ad that the fallback space holds loaded shows instead. Then
 * onDone hears the result: 0 after the rewarded ad, 1 after the fallback ad, -1 when no ad
 * showed (the callers open the task in every case). A Function0 onDone is only called. The flow
 * ends without a result once its lifecycle owner is destroyed. A listener that is an AdCallback
 * hears the ads' events too; the other listeners the callers hand in carry nothing to do.
 */
public final class RewardedAdLoader {
    private static final String TAG = "RewardedAdLoader";
    public static final int RESULT_NONE = -1;
    public static final int RESULT_REWARDED = 0;
    public static final int RESULT_FALLBACK = 1;

    public final Activity activity;
    public final LifecycleOwner owner;
    public final AdSpace rewardedSpace;
    public final AdSpace fallbackSpace;
    public final View loadingView;
    public final int timeoutSec;
    public final Object listener;
    /** Whether the caller records how the task was entered; the caller reads it itself. */
    public final boolean entryTracked;
    public final Object onDone;
    /** The place of the app that asked for the ad, for the log. */
    public String placement;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::showFallback;
    private final LifecycleEventObserver observer = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            cancel();
        }
    };
    private boolean started;
    private boolean showing;
    private boolean finished;

    public RewardedAdLoader(Activity activity, LifecycleOwner owner, AdSpace rewardedSpace, AdSpace fallbackSpace, View loadingView,
                            int timeoutSec, Object listener, boolean entryTracked, Object onDone) {
        this.activity = activity;
        this.owner = owner;
        this.rewardedSpace = rewardedSpace;
        this.fallbackSpace = fallbackSpace;
        this.loadingView = loadingView;
        this.timeoutSec = timeoutSec;
        this.listener = listener;
        this.entryTracked = entryTracked;
        this.onDone = onDone;
    }

    public void start() {
        load();
    }

    public void load() {
        if (started || owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        started = true;
        owner.getLifecycle().addObserver(observer);
        if (rewardedSpace.isLoaded()) {
            showRewarded();
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
        handler.postDelayed(timeout, Math.max(0, timeoutSec) * 1000L);
        rewardedSpace.load(activity, new Relay() {
            @Override
            public void onAdLoaded(Object ad) {
                super.onAdLoaded(ad);
                if (!finished && !showing) {
                    handler.removeCallbacks(timeout);
                    showRewarded();
                }
            }

            @Override
            public void onAdFailedToLoad(String error) {
                super.onAdFailedToLoad(error);
                handler.removeCallbacks(timeout);
                showFallback();
            }
        });
    }

    private void showRewarded() {
        loadingView.setVisibility(View.GONE);
        showing = true;
        Log.d(TAG, placement + ": rewarded ad of " + rewardedSpace.spaceId);
        rewardedSpace.show(activity, new Relay() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                finish(RESULT_REWARDED);
            }

            @Override
            public void onAdFailedToLoad(String error) {
                super.onAdFailedToLoad(error);
                showing = false;
                showFallback();
            }
        });
    }

    /** The rewarded ad did not come in time: the fallback space's ad shows if it has one. */
    private void showFallback() {
        if (finished || showing) {
            return;
        }
        loadingView.setVisibility(View.GONE);
        if (fallbackSpace == null || !fallbackSpace.isLoaded()) {
            finish(RESULT_NONE);
            return;
        }
        showing = true;
        Log.d(TAG, placement + ": fallback ad of " + fallbackSpace.spaceId);
        fallbackSpace.show(activity, new Relay() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                finish(RESULT_FALLBACK);
            }

            @Override
            public void onAdFailedToLoad(String error) {
                super.onAdFailedToLoad(error);
                finish(RESULT_NONE);
            }
        });
    }

    private void finish(int result) {
        if (finished) {
            return;
        }
        cancel();
        if (onDone instanceof Function1) {
            ((Function1) onDone).invoke(result);
        } else if (onDone instanceof Function0) {
            ((Function0) onDone).invoke();
        }
    }

    /** Stops the flow: no result is handed on afterwards. */
    private void cancel() {
        finished = true;
        handler.removeCallbacks(timeout);
        loadingView.setVisibility(View.GONE);
        owner.getLifecycle().removeObserver(observer);
    }

    /** Hands each ad event on to the caller's listener when it is an AdCallback. */
    private class Relay extends AdCallback {
        private AdCallback target() {
            return listener instanceof AdCallback ? (AdCallback) listener : null;
        }

        @Override
        public void onAdLoaded(Object ad) {
            if (target() != null) {
                target().onAdLoaded(ad);
            }
        }

        @Override
        public void onAdFailedToLoad(String error) {
            if (target() != null) {
                target().onAdFailedToLoad(error);
            }
        }

        @Override
        public void onAdOpened() {
            if (target() != null) {
                target().onAdOpened();
            }
        }

        @Override
        public void onAdImpression() {
            if (target() != null) {
                target().onAdImpression();
            }
        }

        @Override
        public void onAdClicked() {
            if (target() != null) {
                target().onAdClicked();
            }
        }

        @Override
        public void onAdClosed() {
            if (target() != null) {
                target().onAdClosed();
            }
        }

        @Override
        public void onUserEarnedReward(int amount, String type) {
            if (target() != null) {
                target().onUserEarnedReward(amount, type);
            }
        }
    }
}

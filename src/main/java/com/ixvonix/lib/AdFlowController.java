package com.ixvonix.lib;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * An interstitial shown with a loading view in front (log tag "AdFlowManager"): the result code
 * goes to resultCallback (1: the ad was shown), clicks to adListener.
 */
public final class AdFlowController {
    public View loadingView;
    public Function1 resultCallback;
    public ClickListener adListener;

    /** Told of a click on the ad, with the ad's kind. */
    public interface ClickListener {
        void onAdClicked(int kind);
    }
}

package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskActivity;

// Kind 1: the double-hint ad is over: the hints are granted and shown flying to the hint button.
public final class HintAdCallback extends AdCallback {
    public final PaintingTaskActivity activity;
    public final int amount;
    public final int kind;

    public HintAdCallback(PaintingTaskActivity activity, int amount, int kind) {
        this.activity = activity;
        this.amount = amount;
        this.kind = kind;
    }

    @Override
    public final void onAdClosed() {
        PremiumUnlocker.grantHints(this.amount);
        PaintingTaskActivity.onHintsRewarded(this.activity, this.amount);
    }
}

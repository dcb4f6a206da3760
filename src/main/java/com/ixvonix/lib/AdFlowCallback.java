package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

/**
 * The finish screen's full-screen ad flow: once the ad is closed or fails (or the time limit ends
 * it), the flow goes on, once: the listener is told, else the screen moves to what comes next
 * (the continue ad does that itself when the screen starts again).
 */
public final class AdFlowCallback extends AdCallback {
    public final int kind;
    public final AdCloseListener listener;
    public final TaskFinishedWithRecommendListActivity activity;
    public boolean proceeded;

    public AdFlowCallback(int kind, AdCloseListener listener, TaskFinishedWithRecommendListActivity activity) {
        this.kind = kind;
        this.listener = listener;
        this.activity = activity;
    }

    public void proceed() {
        if (this.proceeded) {
            return;
        }
        this.proceeded = true;
        this.activity.showLoading(false);
        if (this.listener != null) {
            this.listener.onAdClose();
        } else if (!this.activity.isContinueRequested) {
            this.activity.goNext();
        }
    }

    @Override
    public void onAdClosed() {
        proceed();
    }

    @Override
    public void onAdFailedToLoad(String error) {
        proceed();
    }
}

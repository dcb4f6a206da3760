package com.ixvonix.lib;

/** The ad before a download: once it closes or fails, the download waiting in the dialog runs. */
public final class AdFinishedCallback extends AdCallback {
    public final TaskDetailDialog dialog;
    public final int kind;

    public AdFinishedCallback(TaskDetailDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    private void runPending() {
        this.dialog.pendingCallback.invoke();
        this.dialog.pendingCallback = new LazyInitializer(13);
    }

    @Override
    public void onAdClosed() {
        runPending();
    }

    @Override
    public void onAdFailedToLoad(String error) {
        runPending();
    }
}

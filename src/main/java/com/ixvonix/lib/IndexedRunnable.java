package com.ixvonix.lib;

import java.util.concurrent.CountDownLatch;

/**
 * 7: the reward dialog closes 2300 ms after its rewards are shown; 5: the consent helper thread
 * releases its latch; 29: the task detail preview is refreshed for the new locale.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public IndexedRunnable(Object target, int kind) {
        this(kind, target, null);
    }

    public IndexedRunnable(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7: {
                RewardDialogFragment dialog = (RewardDialogFragment) this.target;
                if (dialog.isAdded()) {
                    dialog.dismissAllowingStateLoss();
                }
                return;
            }
            case 5:
                ((CountDownLatch) this.extra).countDown();
                return;
            default:
                ((TaskDetailDialog) this.target).postUiUpdate();
        }
    }
}

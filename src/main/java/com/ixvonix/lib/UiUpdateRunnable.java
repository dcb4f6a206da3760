package com.ixvonix.lib;

// Kind 1: refreshes the task detail's views on the UI thread (the progress view is hidden).
public final class UiUpdateRunnable implements Runnable {
    public final TaskDetailDialog dialog;
    public final int kind;

    public UiUpdateRunnable(TaskDetailDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.dialog.isAdded()) {
            this.dialog.hideProgress();
        }
    }
}

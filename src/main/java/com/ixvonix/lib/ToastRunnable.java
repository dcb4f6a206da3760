/*
 * Runnable that shows a toast on the given activity. Mode 0 shows the download-failed message, and
 * any other mode shows the download-complete message.
 */
package com.ixvonix.lib;

import android.app.Activity;

public final class ToastRunnable implements Runnable {
    public final Activity activity;
    public final int mode;

    public ToastRunnable(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Activity activity = this.activity;
        switch (this.mode) {
            case 0:
                int failRevision = ResIds.revision;
                PreferenceStore.makeTextFromRes(activity, R.string.toast_message_download_fail, 0).show();
                return;
            // Every mode other than 0, negatives included, takes this branch.
            default:
                int completeRevision = ResIds.revision;
                PreferenceStore.makeTextFromRes(activity, R.string.toast_message_download_complete, 0).show();
                return;
        }
    }
}

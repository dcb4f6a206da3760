package com.ixvonix.lib;

import android.view.View;

/**
 * The low-pumpkin dialog's buttons: 0 watch an ad (shows the loading view), 1 back to the gallery.
 * Its presenter offers no method to call, so each button logs and closes the dialog.
 */
public final class AdDialogClickListener implements View.OnClickListener {
    public final AdDialogFragment fragment;
    public final int kind;

    public AdDialogClickListener(AdDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (this.kind == 0) {
            if (this.fragment.loadingView != null) {
                this.fragment.loadingView.setVisibility(View.VISIBLE);
            }
            Analytics.reportSimpleEvent("Daily_AdDialog_WatchAd_onClick");
        } else {
            Analytics.reportSimpleEvent("Daily_AdDialog_Gallery_onClick");
        }
        this.fragment.dismissAllowingStateLoss();
    }
}

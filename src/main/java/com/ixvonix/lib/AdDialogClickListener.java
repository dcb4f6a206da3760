package com.ixvonix.lib;

import android.view.View;

/**
 * The low-pumpkin dialog's buttons: 0 watch an ad, 1 back to the gallery (the dialog closes); each
 * hands on to the dialog's presenter.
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
            Analytics.reportSimpleEvent("Daily_AdDialog_WatchAd_onClick");
            this.fragment.presenter.onWatchAdClicked();
        } else {
            Analytics.reportSimpleEvent("Daily_AdDialog_Gallery_onClick");
            this.fragment.presenter.onPurchaseClicked();
            this.fragment.dismissAllowingStateLoss();
        }
    }
}

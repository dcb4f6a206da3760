package com.ixvonix.lib;

import android.view.View;

// Remove-watermark dialog: 0 close, 1 watch an ad (reported; its listener loads the reward ad); both close it.
public final class RemoveMarkClickListener implements View.OnClickListener {
    public final RemoveMarkDialog dialog;
    public final int kind;

    public RemoveMarkClickListener(RemoveMarkDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (this.kind == 1) {
            Analytics.reportSimpleEvent("RemoveWatermark_WatchAd_onClick");
            if (this.dialog.listener != null) {
                this.dialog.listener.onAdRequested();
            }
        }
        this.dialog.dismissAllowingStateLoss();
    }
}

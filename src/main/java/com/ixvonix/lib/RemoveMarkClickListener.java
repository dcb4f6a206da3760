package com.ixvonix.lib;

import android.view.View;

// Remove-watermark dialog: 0 close, 1 watch an ad (reported; the listener it holds offers no call); both close it.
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
        }
        this.dialog.dismissAllowingStateLoss();
    }
}

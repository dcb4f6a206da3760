package com.ixvonix.lib;

import android.view.View;

// Rate us: 0 submit (records that the dialog was answered), 1 close; both close the dialog.
public final class DialogClickListener3 implements View.OnClickListener {
    public final RateUsDialog dialog;
    public final int kind;

    public DialogClickListener3(RateUsDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (this.kind == 0) {
            MiscPrefs.putGlobalBoolean("prefRateUsDialogShowed", true);
            Analytics.reportSimpleEvent("RateUs_Submit_onClick");
        }
        this.dialog.cancelAnimation();
        if (this.dialog.dialog != null) {
            this.dialog.dialog.dismiss();
        }
    }
}

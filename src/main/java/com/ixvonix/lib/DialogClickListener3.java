package com.ixvonix.lib;

import android.view.View;

// Rate us: 0 submit (records the answer, hands the rating to the tracker), 1 close; both close it.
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
            // The list screen gives the dialog its tracker; shown from another screen, that
            // screen takes the rating.
            RatingTracker tracker = this.dialog.ratingTracker;
            if (tracker == null) {
                tracker = new RatingTracker(ContextUtils.findActivity(v.getContext()), 0);
            }
            tracker.onRated(this.dialog.selectedStars);
        }
        this.dialog.cancelAnimation();
        if (this.dialog.dialog != null) {
            this.dialog.dialog.dismiss();
        }
    }
}

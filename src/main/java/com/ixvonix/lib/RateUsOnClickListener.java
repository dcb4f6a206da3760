package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

/**
 * A face of the rate-us sheet (0 bad, 1 good, 2 excellent): selects it and shows its line in the
 * tips text.
 */
public final class RateUsOnClickListener implements View.OnClickListener {
    public final RateUsDialogFragment dialog;
    public final FragmentActivity activity;
    public final int rating;

    public RateUsOnClickListener(RateUsDialogFragment dialog, FragmentActivity activity, int rating) {
        this.dialog = dialog;
        this.activity = activity;
        this.rating = rating;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.selectRating(this.rating);
        int tip = this.rating == 0 ? R.string.rate_us_dialog_desc_bad
                : this.rating == 1 ? R.string.rate_us_dialog_desc_good : R.string.rate_us_dialog_desc_excellent;
        // The binding of the sheet holds the tips text in its secondary view.
        ((TextView) this.dialog.binding.secondaryView).setText(this.activity.getResources().getString(tip));
    }
}

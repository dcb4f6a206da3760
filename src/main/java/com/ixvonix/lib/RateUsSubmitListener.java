package com.ixvonix.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * The rate-us sheet's buttons: 0 submit, 1 close. Submit records that the user answered; with
 * "excellent" selected it opens the app's store page, otherwise a mail to support. Both close the
 * sheet.
 */
public final class RateUsSubmitListener implements View.OnClickListener {
    public final RateUsDialogFragment dialog;
    public final int kind;

    public RateUsSubmitListener(RateUsDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        FragmentActivity activity = this.dialog.getActivity();
        if (this.kind == 0 && activity != null) {
            MiscPrefs.putGlobalBoolean("prefRateUsDialogShowed", true);
            Analytics.reportSimpleEvent("RateUs_Submit_onClick");
            openRating(activity, ((View) this.dialog.binding.thirdIcon).isSelected());
        }
        this.dialog.dismissAllowingStateLoss();
    }

    /** The top rating opens the app's store page, a lower one a mail to support. */
    public static void openRating(Activity activity, boolean top) {
        Intent intent;
        if (top) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        } else {
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.rate_us_support_email_address)))
                    .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.rate_us_support_email_subject));
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No store or mail app on the device: the answer is still recorded.
        }
    }
}

package com.ixvonix.lib;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norsalix.art.activity.AddWidgetActivity;
import com.norsalix.art.activity.BasePromotionActivity;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.SettingsActivity;

/**
 * The settings rows: 0 contact us (mail), 1 privacy policy, 2 terms, 4 highlight areas, 5 effect,
 * 6 and 9 back, 7 log out, 8 widget, 10 remove ads (store), 12 clear cache, 13 rate us; 3 the
 * version (its seventh tap opens the developer tools) and 11 the remaining coupons log.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        SettingsActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                open(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name)));
                return;
            case 1:
                open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://doc.artapp.example/coloring_games_privacy.html")));
                return;
            case 2:
                open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://doc.artapp.example/coloring_games_terms.html")));
                return;
            case 4:
                new HighlightSettingsDialog().show(activity.getSupportFragmentManager(), "highlight_settings");
                return;
            case 5:
                activity.applyEffectAnimation();
                return;
            case 6:
            case 9:
                activity.finish();
                return;
            case 7: {
                LogoutDialogFragment dialog = new LogoutDialogFragment();
                // Told when the log-out ends, so the row hides at once.
                dialog.callback = activity.lifecycleHelper;
                dialog.show(activity.getSupportFragmentManager(), "logout");
                return;
            }
            case 8:
                open(new Intent(activity, AddWidgetActivity.class));
                return;
            case 10:
                open(BasePromotionActivity.PromotionHelper.createStoreIntent(activity, false));
                return;
            case 12:
                activity.clearCache();
                return;
            case 13:
                new RateUsDialogFragment().show(activity.getSupportFragmentManager(), "rate_us");
                return;
            case 3:
                // Seven taps on the version open the developer tools (behind their password).
                if (++activity.counter >= 7) {
                    activity.counter = 0;
                    open(new Intent(activity, DeveloperActivity.class));
                }
                // fall through: the tap is reported as well
            default:
                Analytics.reportSimpleEvent("Settings_Item" + this.kind + "_onClick");
        }
    }

    private void open(Intent intent) {
        try {
            this.activity.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            // No app on the device handles it; the click does nothing.
        }
    }
}

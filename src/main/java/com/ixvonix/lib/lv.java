/*
 * One click listener class serves two buttons of the promotion screen, chosen by kind: kind 0
 * closes the screen and any other kind opens the privacy policy page in a viewer app.
 */
package com.ixvonix.lib;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norsalix.art.activity.ChristmasPromotionActivity;

// Christmas promotion: 0 the close button, 1 the privacy policy.
public final class lv implements View.OnClickListener {
    public final ChristmasPromotionActivity activity;
    public final int kind;

    public lv(ChristmasPromotionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Returning after finish keeps the policy page from opening as well.
        if (this.kind == 0) {
            this.activity.finish();
            return;
        }
        ChristmasPromotionActivity.startActivitySafely(this.activity,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://doc.artapp.example/coloring_games_privacy.html")));
    }
}

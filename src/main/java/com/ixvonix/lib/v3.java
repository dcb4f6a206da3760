/*
 * A click listener on the promotion screen that opens its terms of service page through the
 * activity's startActivitySafely helper, the same way the privacy button opens the policy page.
 */
package com.ixvonix.lib;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norsalix.art.activity.ChristmasPromotionActivity;

// Kind 6: the Christmas promotion's terms of service.
public final class v3 implements View.OnClickListener {
    public final ChristmasPromotionActivity activity;
    public final int kind;

    public v3(ChristmasPromotionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        ChristmasPromotionActivity.startActivitySafely(this.activity,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://doc.artapp.example/coloring_games_terms.html")));
    }
}

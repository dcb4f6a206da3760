/*
 * Click listener for FirebaseConfigActivity whose action is fixed by the int passed at
 * construction. Mode 0 behaves like a back press on the activity, and any other mode opens
 * AdmConfigSearchActivity with an empty "search_key" extra. The launch goes through
 * safedkStartActivity. That method logs the call, passes the intent to
 * BrandSafetyUtils.detectAdClick and then starts it from the activity's context.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.common.firebase.remoteconfig.validation.activity.AdmConfigSearchActivity;
import com.common.firebase.remoteconfig.validation.activity.FirebaseConfigActivity;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class FirebaseConfigClickListener implements View.OnClickListener {
    public final FirebaseConfigActivity activity;
    public final int mode;

    public FirebaseConfigClickListener(FirebaseConfigActivity firebaseConfigActivity, int mode) {
        this.mode = mode;
        this.activity = firebaseConfigActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ComponentActivity this_with = this.activity;
        // Only mode 0 is special-cased. Every other value, negatives included, launches the search
        // screen.
        switch (this.mode) {
            case 0:
                this_with.onBackPressed();
                return;
            default:
                Intent intent = new Intent(this_with, (Class<?>) AdmConfigSearchActivity.class);
                intent.putExtra("search_key", "");
                safedkStartActivity(this_with, intent);
                return;
        }
    }

    // Starts the activity through SafeDK's ad-click tracking.
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns right after the log line, so detectAdClick never receives null and
        // nothing is started.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}

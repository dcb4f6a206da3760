/*
 * LogOutCallback for SettingsActivity that resets the last sync state to "NONE" and then shows the
 * log-out text only while AuthManager reports a logged-in user.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.SettingsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsData implements LogOutCallback {
    public final SettingsActivity activity;

    public SettingsData(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void updateLogOutVisibility() {
        SettingsActivity activity = this.activity;
        CloudSyncManager.setLastSyncState(activity, "NONE");
        View logOutView = activity.logOutText;
        // Throws if the activity's log-out view has not been bound yet; by then the sync state has
        // already been reset.
        if(logOutView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvLogOut");
            throw null;
        }
        logOutView.setVisibility((AuthManager.isLoggedIn(activity) ? 0 : 8));
    }
}

package com.ixvonix.lib;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityActionHandler implements AR, LoginCallback {
    public final AppCompatActivity activity;
    public ActivityActionHandler(AppCompatActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSkipClicked() {
        CloudSyncManager.setLastSyncState(this.activity, "NONE");
    }
    @Override
    public void onPrimaryClicked() {
        // Syncs all data immediately, passing false.
        CloudSyncManager.syncAllData(this.activity, new SuccessListener() {
            @Override
            public void onError(Throwable error) {
                android.util.Log.w("Mf0", "syncAllData failed", error);
            }

            @Override
            public void onSuccess() {
                android.util.Log.d("Mf0", "syncAllData done");
            }
        }, false);
    }

    @Override
    public void onSecondaryClicked() {
        // Logs in and then syncs, with a fresh handler for the same activity as the callback.
        CloudSyncManager.loginAndSyncAll(this.activity, new ActivityActionHandler(this.activity));
    }
}

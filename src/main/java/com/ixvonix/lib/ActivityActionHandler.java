package com.ixvonix.lib;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityActionHandler implements LoginCallback {
    public final AppCompatActivity activity;
    public ActivityActionHandler(AppCompatActivity activity) {
        this.activity = activity;
    }
    /** The log-out that logOut started ended: this device's save is no longer synced. */
    @Override
    public void complete() {
        CloudSyncManager.setLastSyncState(this.activity, "NONE");
    }
    /** "Log in again": this device takes the save back, synced at once trusting the cloud's data. */
    @Override
    public void logIn() {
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

    /** "Log in later": the account is logged out here. */
    @Override
    public void logOut() {
        // The log-out (loginAndSyncAll), with a fresh handler for the same activity as the callback.
        CloudSyncManager.loginAndSyncAll(this.activity, new ActivityActionHandler(this.activity));
    }
}

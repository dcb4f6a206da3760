/*
 * Decides whether to ask for the given permissions and, on reset, asks for them, behind the
 * ProgressSource interface. isComplete is true only when all of these hold: at least 10 s have
 * passed since PaintingApplication.startTime, the saved date differs from today's key, the array
 * is non-empty, and PermissionUtils does not report the permissions held. reset requests the
 * permissions, saves today's key so isComplete stays false for the rest of that day, and signals
 * LifecycleBinder.registry.
 */
package com.ixvonix.lib;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.PaintingApplication;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationPermissionRequest implements ProgressSource {
    public final FragmentActivity activity;
    public final TaskListFragment fragment;
    public final String[] permissions;

    public NotificationPermissionRequest(FragmentActivity fragmentActivity, TaskListFragment taskListFragment, String[] permissions) {
        this.activity = fragmentActivity;
        this.fragment = taskListFragment;
        this.permissions = permissions;
    }

    @Override // com.ixvonix.lib.ProgressSource
    public final int getProgress() {
        return 100;
    }

    @Override // com.ixvonix.lib.ProgressSource
    public final void reset() {
        if (this.permissions.length != 0) {
            this.fragment.getActivity();
            // 1001 is the request code delivered back to the activity's permission result
            // callback.
            ActivityCompat.requestPermissions(this.activity, this.permissions, 1001);
            HintViewModel hintViewModel = (HintViewModel) this.fragment.hintViewModel.getValue();
            MiscPrefs.putString(this.activity, "prefRequestNotificationPermissionDate", HintViewModel.currentDayKey());
        }
        // Runs even when the array is empty and no request is made.
        LifecycleBinder.registry.onPopFinished();
    }

    @Override // com.ixvonix.lib.ProgressSource
    public final boolean isComplete() {
        long now = System.currentTimeMillis();
        // Elapsed time in whole seconds. For example, 9500 ms gives 9 and returns false, while
        // 10000 ms gives 10 and goes on to the other checks.
        if (((int) ((now - com.norsalix.art.PaintingApplication.startTime) / 1000)) < 10) {
            return false;
        }
        TaskListFragment taskListFragment = this.fragment;
        FragmentActivity fragmentActivity = this.activity;
        String savedDate = MiscPrefs.getString2(fragmentActivity, "prefRequestNotificationPermissionDate");
        HintViewModel hintViewModel = (HintViewModel) taskListFragment.hintViewModel.getValue();
        if (Intrinsics.areEqual(savedDate, HintViewModel.currentDayKey()) || this.permissions.length == 0 || PermissionUtils.hasPermissions(fragmentActivity, this.permissions)) {
            return false;
        }
        return true;
    }
}

/*
 * A single handler object implements the error, sign-in and success callbacks for login and cloud
 * sync; it holds an activity, a DailyQuestController and a kind code. A successful sign-in reports
 * a login analytics event, marks sync as SYNCING and starts a device-info check with a kind-0
 * handler. The progress and retry callbacks start a full sync or an upload with kind-3 or kind-4
 * handlers. Those handlers finish the chain: onSuccess marks sync SYNCED and asks a
 * PaintingTaskListActivity host to schedule a login check, while onError shows a login-failed
 * toast and marks sync FAILED. The controller's loginSource is shared state: it is read to tag
 * analytics and cleared once a result is reported.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.PaintingTaskListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResultHandler implements ErrorCallback, SignInCallback, SuccessListener {

    public final FragmentActivity activity;
    public final DailyQuestController fragment;
    public final int kind;

    public LoginResultHandler(FragmentActivity fragmentActivity, DailyQuestController dailyQuestController, int i) {
        this.kind = i;
        this.activity = fragmentActivity;
        this.fragment = dailyQuestController;
    }

    /**
     * Same fields as the other constructor, with the argument order swapped; the callbacks below
     * use both forms.
     */
    public LoginResultHandler(DailyQuestController dailyQuestController, FragmentActivity fragmentActivity, int i) {
        this.kind = i;
        this.fragment = dailyQuestController;
        this.activity = fragmentActivity;
    }

    @Override
    public void onError(Throwable e) {
        FragmentActivity activity = this.activity;
        Fragment fragment = this.fragment;
        String msg;

        // Kind 0 comes from the device-info check and also logs the message when the debug flag is
        // on. Every other kind differs from it only by the explicit non-null check on the error.
        switch (kind) {
            case 0:
                {
                    msg = Strings.concat(e.getMessage(), "check device info failed: ");
                    if ((Boolean) DebugFlag.enabled.invoke()) {
                        Log.d("R40", msg);
                    }
                    String string = fragment.getString(R.string.log_in_failed);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    PreferenceStore.makeTextToast(activity, string, 1, 0).show();
                    CloudSyncManager.setLastSyncState(activity, "FAILED");
                    return;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter(e, "error");
                    String string = fragment.getString(R.string.log_in_failed);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    PreferenceStore.makeTextToast(activity, string, 1, 0).show();
                    CloudSyncManager.setLastSyncState(activity, "FAILED");
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(e, "error");
                    String string = fragment.getString(R.string.log_in_failed);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    PreferenceStore.makeTextToast(activity, string, 1, 0).show();
                    CloudSyncManager.setLastSyncState(activity, "FAILED");
                    return;
                }
        }
    }

    @Override
    public void onLoginFailed() {
        DailyQuestController fragment = this.fragment;
        String string = fragment.getString(R.string.log_in_failed);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        PreferenceStore.makeTextToast(activity, string, 1, 0).show();
        Bundle args = new Bundle();
        // "from" is "upload" only when the login began from the upload button; otherwise it is
        // empty, so a null loginSource gives "".
        args.putString("from", Intrinsics.areEqual(fragment.loginSource, "click_upload_button") ? "upload" : "");
        args.putString("result", "fail");
        Analytics.reportBundleEvent(args, "Login_onCreate");
        // The source is cleared after reporting, so a later result with no new source is reported
        // with an empty "from".
        fragment.loginSource = null;
    }

    @Override
    public void onLogIn() {
        DailyQuestController fragment = this.fragment;
        FragmentActivity activity = this.activity;
        if (Intrinsics.areEqual(fragment.loginSource, "click_upload_button")) {
            Intrinsics.checkNotNullExpressionValue(activity.getSupportFragmentManager(), "getSupportFragmentManager(...)");
            throw new RuntimeException("Should not be here");
        }

        Bundle args = new Bundle();
        args.putString("from", Intrinsics.areEqual(fragment.loginSource, "click_upload_button") ? "upload" : "");
        args.putString("result", "success");
        Analytics.reportBundleEvent(args, "Login_onCreate");
        fragment.loginSource = null;
        CloudSyncManager.setLastSyncState(activity, "SYNCING");
        // The device-info check reports back through a new kind-0 handler, whose onError is the
        // only path that logs the failure message.
        CloudSyncManager.checkDeviceInfo(activity, new LoginResultHandler(fragment, activity, 0));
    }

    @Override
    public void onSuccess() {
        // Stays null unless the activity is a PaintingTaskListActivity, so other hosts only get
        // the SYNCED state.
        PaintingTaskListActivity listActivity = null;
        FragmentActivity activity = this.activity;
        switch (kind) {
            case 3:
                {
                    CloudSyncManager.setLastSyncState(activity, "SYNCED");
                    if (activity instanceof PaintingTaskListActivity) {
                        listActivity = (PaintingTaskListActivity) activity;
                    }
                    if (listActivity != null) {
                        listActivity.scheduleLoginCheck();
                    }
                    return;
                }
            default:
                {
                    CloudSyncManager.setLastSyncState(activity, "SYNCED");
                    if (activity instanceof PaintingTaskListActivity) {
                        listActivity = (PaintingTaskListActivity) activity;
                    }
                    if (listActivity != null) {
                        listActivity.scheduleLoginCheck();
                    }
                    return;
                }
        }
    }

    @Override
    public void onShowProgress() {
        DailyQuestController fragment = this.fragment;
        // getActivity returns null once the fragment is detached, and then no sync is started.
        FragmentActivity hostActivity = fragment.getActivity();
        if (hostActivity != null) {
            // The flag passed is true here and false in onHideProgress; both start a full sync
            // whose result goes to a kind-3 handler.
            CloudSyncManager.syncAllData(hostActivity, new LoginResultHandler(hostActivity, fragment, 3), true);
        }

    }

    @Override
    public void onHideProgress() {
        DailyQuestController fragment = this.fragment;
        FragmentActivity hostActivity = fragment.getActivity();
        if (hostActivity != null) {
            CloudSyncManager.syncAllData(hostActivity, new LoginResultHandler(hostActivity, fragment, 3), false);
        }

    }

    @Override
    public void onRetry() {
        DailyQuestController fragment = this.fragment;
        FragmentActivity hostActivity = fragment.getActivity();
        if (hostActivity != null) {
            // Upload results go through a kind-4 handler, which takes the default branches of
            // onError and onSuccess.
            CloudSyncManager.uploadAllDataToOnline(hostActivity, new LoginResultHandler(hostActivity, fragment, 4));
        }

    }
}

/*
 * One callback type serves several steps of the cloud sync flow for MyWorkFragment. Logging in
 * marks the state SYNCING and starts a device info check with a kind 1 callback. Retry starts a
 * full upload with a kind 4 callback. Failures show a log-in-failed message and mark FAILED, and
 * success marks SYNCED and, on PaintingTaskListActivity, schedules a login check. The progress
 * callbacks forward true or false to MyWorkFragment.trySync.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.PaintingTaskListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PaintingSyncCallback implements ErrorCallback, SignInCallback, SuccessListener {

    /**
     * Kind code chosen by the creator. In onShowProgress, onRetry, onSuccess and onHideProgress
     * every kind ends in the same calls, and only onError branches on it.
     */
    public final int kind;
    public final FragmentActivity activity;
    public final MyWorkFragment owner;

    public PaintingSyncCallback(FragmentActivity activity, MyWorkFragment fragment, int flag) {
        this.kind = flag;
        this.activity = activity;
        this.owner = fragment;
    }

    /**
     * Fills the same fields as the other constructor with the first two parameters swapped.
     * onLogIn uses this one and onRetry uses the other.
     */
    public PaintingSyncCallback(MyWorkFragment fragment, FragmentActivity activity, int flag) {
        this.kind = flag;
        this.owner = fragment;
        this.activity = activity;
    }

    @Override
    public void onLogIn() {
        MyWorkFragment owner = this.owner;
        // getClass() throws if owner is null, before any sync state is changed.
        owner.getClass();
        kotlin.Lazy syncState = CloudSyncManager.syncStateLiveData;
        FragmentActivity activity = this.activity;
        CloudSyncManager.setLastSyncState(activity, "SYNCING");
        // The new callback has kind 1, so a failed device check takes the logging branch of
        // onError.
        CloudSyncManager.checkDeviceInfo(activity, new PaintingSyncCallback(owner, activity, 1));
    }

    @Override
    public void onLoginFailed() {
        int resId = ResIds.baseId;
        Context activity = this.activity;
        // Unlike onError, this shows the message but leaves the stored sync state unchanged.
        String text = activity.getString(R.string.log_in_failed);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        PreferenceStore.makeToast(activity, text, 1, 0).show();
        this.owner.getClass();
    }

    @Override
    public void onShowProgress() {
        switch (kind) {
            case 0: {
                MyWorkFragment.trySync(owner, true);
                break;
            }
            default: {
                MyWorkFragment.trySync(owner, true);
                break;
            }
        }
    }

    @Override
    public void onRetry() {
        switch (kind) {
            case 0: {
                // Uses the fragment's current activity rather than the stored one, and starts no
                // upload when the fragment has none.
                FragmentActivity act = owner.getActivity();
                if (act != null) {
                    // Kind 4 sends a later failure to the default branch of onError.
                    CloudSyncManager.uploadAllDataToOnline(act, new PaintingSyncCallback(act, owner, 4));
                }
                break;
            }
            default: {
                FragmentActivity act = owner.getActivity();
                if (act != null) {
                    CloudSyncManager.uploadAllDataToOnline(act, new PaintingSyncCallback(act, owner, 4));
                }
                break;
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        Fragment fragment = this.owner;
        Context context = this.activity;
        switch (kind) {
            case 0:
            case 1: {
                // Kinds 0 and 1 log the error under tag VQ, and only while the debug flag is set.
                String message = "check device info failed: " + error.getMessage();
                if ((Boolean) DebugFlag.isDebug.invoke()) {
                    Log.d("VQ", message);
                }
                int resId = ResIds.baseId;
                String text = context.getString(R.string.log_in_failed);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                PreferenceStore.makeToast(context, text, 1, 0).show();
                kotlin.Lazy syncState = CloudSyncManager.syncStateLiveData;
                // Both branches end by recording FAILED after the message.
                CloudSyncManager.setLastSyncState(context, "FAILED");
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(error, "error");
                // Other kinds read the text through the fragment, which needs the fragment to be
                // attached to a context at that moment.
                String err = fragment.getString(R.string.log_in_failed);
                Intrinsics.checkNotNullExpressionValue(err, "getString(...)");
                PreferenceStore.makeToast(context, err, 1, 0).show();
                kotlin.Lazy syncState = CloudSyncManager.syncStateLiveData;
                CloudSyncManager.setLastSyncState(context, "FAILED");
                break;
            }
        }
    }

    @Override
    public void onSuccess() {
        switch (kind) {
            case 3: {
                kotlin.Lazy syncState = CloudSyncManager.syncStateLiveData;
                CloudSyncManager.setLastSyncState(activity, "SYNCED");
                PaintingTaskListActivity it = null;
                // The login check is scheduled only when the stored activity is a
                // PaintingTaskListActivity. Other hosts just get the SYNCED state.
                if (activity instanceof PaintingTaskListActivity) {
                    it = (PaintingTaskListActivity) activity;
                }
                if (it != null) {
                    it.scheduleLoginCheck();
                }
                break;
            }
            default: {
                CloudSyncManager.setLastSyncState(activity, "SYNCED");
                PaintingTaskListActivity it = null;
                if (activity instanceof PaintingTaskListActivity) {
                    it = (PaintingTaskListActivity) activity;
                }
                if (it != null) {
                    it.scheduleLoginCheck();
                }
                break;
            }
        }
    }

    @Override
    public void onHideProgress() {
        switch (kind) {
            case 0: {
                // Mirrors onShowProgress, passing false instead of true.
                MyWorkFragment.trySync(owner, false);
                break;
            }
            default: {
                MyWorkFragment.trySync(owner, false);
                break;
            }
        }
    }
}

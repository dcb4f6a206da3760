/*
 * Observes a single asynchronous result holding a video file path for a TaskDetailDialog, and also
 * serves as the dialog's DailyBadgeListener for ad requests. onSubscribe stores the subscription
 * on the dialog. onSuccess marks the video cached, hides progress and shares the path; onError
 * hides progress and logs the failure. Both outcomes re-enable the download button. onAdRequested
 * shows progress, reports an ad event and loads a native ad, then dismisses any extra dialog.
 */
package com.ixvonix.lib;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.SingleObserver;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

public final class VideoDownloadCallback implements SingleObserver, DailyBadgeListener {
    public final TaskDetailDialog fragment;
    /**
     * The activity argument is not kept; both constructors store only the dialog.
     */
    public VideoDownloadCallback(TaskDetailDialog fragment, FragmentActivity fragmentActivity) {
        this.fragment = fragment;
    }
    public VideoDownloadCallback(TaskDetailDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        // The disposable is cast to AtomicReference, so a disposable of any other kind throws
        // ClassCastException here.
        this.fragment.downloadSubscription = (AtomicReference) disposable;
    }

    public void onCancelled() {
    }

    public void onPrepared() {
    }

    @Override
    public void onAdRequested() {
        TaskDetailDialog dialog = this.fragment;
        FragmentActivity activity = dialog.getActivity();
        // With no attached activity no ad is loaded, but the extra controller is still dismissed.
        if (activity != null) {
            dialog.setProgressVisible(true);
            Analytics.reportAdEventWithDefaults(GlobalState.lock, AdEventCode.AD_EVENT_CODE_SHOULD_SHOW_AD, false, null, "WaterMark", null, 22);
            TaskDetailAdCallback callback = new TaskDetailAdCallback(dialog, activity, 1);
            dialog.nativeAd.load(activity, callback);
        }

        BaseDialogFragment extraController = dialog.extraController;
        if (extraController != null) {
            extraController.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        String m = "video error " + e;
        Intrinsics.checkNotNullParameter(m, "msg");
        // Logs only when the debug flag's supplier returns true.
        if (((Boolean) DebugFlag.enabled.invoke()).booleanValue()) {
            Log.i("mq0", m);
        }
        this.fragment.hideProgress();
        hideDownloadProgress(this.fragment);
        this.fragment.downloadVideoText.setEnabled(true);
        ErrorUtils.logEvent("type", "Share video failed", "ErrorMessage_onCreate");
    }

    /** The video is made (or cannot be): its progress bar hides. */
    static void hideDownloadProgress(TaskDetailDialog dialog) {
        dialog.downloading = false;
        dialog.downloadProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be a String path; any other type throws ClassCastException before the
        // dialog is touched.
        String videoPath = (String) result;
        Intrinsics.checkNotNullParameter(videoPath, "t");
        TaskDetailDialog dialog = this.fragment;
        dialog.videoCached = true;
        dialog.hideProgress();
        hideDownloadProgress(dialog);
        dialog.shareVideo(videoPath);
        View downloadView = dialog.downloadVideoText;
        // downloadVideoText is late-initialized; if it is unset, this throws after the video has
        // already been shared.
        if (downloadView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvDownloadVideo");
            throw null;
        }
        downloadView.setEnabled(true);
    }
}

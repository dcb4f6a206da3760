/*
 * Runnable bound to one PaintingTaskActivity; its caseId, fixed at construction, picks one of
 * thirteen numbered cases or a default branch to run against that activity. The branches read and
 * write the activity's fields directly: lifecycle and foreground flags, ad holders, dialogs,
 * views, animators, and counters such as lastShownTime and clickCount. A branch that needs a view
 * or view model that is still null throws UninitializedPropertyAccessException through Intrinsics.
 * Branches guarded by foreground state or ad readiness instead return quietly or show a toast.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTask;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PaintingTaskRunnable implements Runnable {
    public final PaintingTaskActivity activity;
    public final int caseId;

    public PaintingTaskRunnable(PaintingTaskActivity paintingTaskActivity, int caseId) {
        this.caseId = caseId;
        this.activity = paintingTaskActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PaintingTaskActivity this_runOnceWithCondition = null;
        switch (this.caseId) {
            // Case 0 shows no dialog. After its checks it logs a "PTA back stuck" state line and
            // records the same text to Crashlytics, at most once per 60 seconds.
            case 0:
                PaintingTaskActivity this_checkAndShowReviewDialog = this.activity;
                // Returns without reporting while the activity is destroyed, finishing, in the
                // background, waiting on or showing the exit ad, or showing its loading view.
                if (this_checkAndShowReviewDialog.isDestroyed() || !this_checkAndShowReviewDialog.isInForeground || this_checkAndShowReviewDialog.isFinishing() || this_checkAndShowReviewDialog.adExitPending || this_checkAndShowReviewDialog.exitAdShowing || this_checkAndShowReviewDialog.isLoadingVisible()) {
                    return;
                }
                BucketChecker paintingViewModel = this_checkAndShowReviewDialog.paintingViewModel;
                // paintingViewModel must be assigned before this case runs, even though only the
                // activity is passed to isEnabled below.
                if (paintingViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paintingViewModel");
                    throw null;
                }
                // The report runs only when BucketChecker.isEnabled is false or the paint bucket
                // is not auto-painting. When both are true, the case ends at the last return.
                if (!BucketChecker.isEnabled(this_checkAndShowReviewDialog, false) || !this_checkAndShowReviewDialog.paintBucket.getAutoPainting()) {
                    List<Fragment> list = this_checkAndShowReviewDialog.getSupportFragmentManager().getFragments();
                    Intrinsics.checkNotNullExpressionValue(list, "getFragments(...)");
                    // Skip the report while any dialog is on screen.
                    for (Fragment fragment : list) {
                        // A fragment counts as on screen only when it is a DialogFragment that is
                        // added and neither being removed nor detached.
                        if ((fragment instanceof DialogFragment) && fragment.isAdded() && !fragment.isRemoving() && !fragment.isDetached()) {
                            return;
                        }
                    }
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Worked throttle: with lastShownTime 0 and elapsedRealtime 90000, the gap of
                    // 90000 passes and lastShownTime becomes 90000. A run at 120000, a gap of
                    // 30000, is then dropped. The stamp is written before any field is read, so
                    // even a throw further down still blocks the next minute.
                    if (elapsedRealtime - this_checkAndShowReviewDialog.lastShownTime >= 60000) {
                        this_checkAndShowReviewDialog.lastShownTime = elapsedRealtime;
                        PaintingTask paintingTask = this_checkAndShowReviewDialog.paintingTask;
                        PaintingRenderer paintingRenderer = this_checkAndShowReviewDialog.paintingFacility;
                        // Missing values do not stop the report. Renderer readiness and task id
                        // become null, while progress percent and both section counts become -1.
                        Boolean rendererReady = paintingRenderer != null ? Boolean.valueOf(paintingRenderer.isReadyToRender()) : null;
                        String taskId = paintingTask != null ? paintingTask.getId() : null;
                        Integer progressPercent = this_checkAndShowReviewDialog.progressPercent;
                        int percent = progressPercent != null ? progressPercent.intValue() : -1;
                        ProgressBar progressBar = this_checkAndShowReviewDialog.progressBar;
                        if (progressBar == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                            throw null;
                        }
                        // progressBar is read twice, for progress and for max, and each read
                        // throws if the field was never assigned.
                        int progress = progressBar.getProgress();
                        ProgressBar maxProgressBar = this_checkAndShowReviewDialog.progressBar;
                        if (maxProgressBar == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                            throw null;
                        }
                        int max = maxProgressBar.getMax();
                        int executedSectionCount = paintingTask != null ? paintingTask.getExecutedSectionCount() : -1;
                        int sectionCount = paintingTask != null ? paintingTask.getSectionCount() : -1;
                        boolean savedProgress = this_checkAndShowReviewDialog.savedProgress;
                        boolean saveInProgress = this_checkAndShowReviewDialog.saveInProgress;
                        int loadingDepth = this_checkAndShowReviewDialog.loadingDepth;
                        boolean manualSaveMode = this_checkAndShowReviewDialog.manualSaveMode;
                        // canSaveProgress, the second isEnabled and the others are sampled once
                        // here, so the line shows the state at this moment.
                        boolean canSave = this_checkAndShowReviewDialog.canSaveProgress();
                        boolean autoPainting = this_checkAndShowReviewDialog.paintBucket.getAutoPainting();
                        BucketChecker viewModelCheck = this_checkAndShowReviewDialog.paintingViewModel;
                        if (viewModelCheck == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paintingViewModel");
                            throw null;
                        }
                        boolean bucketEnabled = BucketChecker.isEnabled(this_checkAndShowReviewDialog, false);
                        boolean adsEnabled = AppState.enabled;
                        // Activity age is taken from wall-clock time since createdAt, unlike the
                        // throttle above, which uses elapsedRealtime.
                        long ageMs = System.currentTimeMillis() - this_checkAndShowReviewDialog.createdAt;
                        boolean resumed = this_checkAndShowReviewDialog.isInForeground;
                        boolean finishing = this_checkAndShowReviewDialog.isFinishing();
                        // Builds one line of short key=value pairs in a fixed order. The two
                        // appendIntPair calls carry the "/" separator and the next label for the
                        // progress bar pair and the section count pair.
                        StringBuilder builder = new StringBuilder("PTA back stuck id=").append(taskId).append(" pg=").append(percent).append(" pb=");
                        StringBuilderHelper.appendIntPair(progress, max, "/", " ex=", builder);
                        StringBuilderHelper.appendIntPair(executedSectionCount, sectionCount, "/", " stc=", builder);
                        builder.append(savedProgress);
                        builder.append(" sav=");
                        builder.append(saveInProgress);
                        builder.append(" shc=");
                        builder.append(loadingDepth);
                        builder.append(" ml=");
                        builder.append(manualSaveMode);
                        builder.append(" iv=");
                        builder.append(canSave);
                        builder.append(" ap=");
                        builder.append(autoPainting);
                        builder.append(" bEn=");
                        builder.append(bucketEnabled);
                        builder.append(" fr=");
                        builder.append(rendererReady);
                        builder.append(" ads=");
                        builder.append(adsEnabled);
                        builder.append(" ageMs=");
                        builder.append(ageMs);
                        builder.append(" rs=");
                        builder.append(resumed);
                        builder.append(" fin=");
                        builder.append(finishing);
                        String msg = builder.toString();
                        // The same text goes to the activity's warning log and, wrapped in a
                        // RuntimeException that is never thrown, to Crashlytics as a non-fatal
                        // record.
                        PaintingTaskActivity.logWarning(msg);
                        RuntimeException runtimeException = new RuntimeException(msg);
                        FirebaseCrashlytics.getInstance().recordException(runtimeException);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Case 1 always dismisses the reward dialog first. It then shows the network error
                // dialog only while the activity is in the foreground and paintingTask is still
                // null.
                PaintingTaskActivity this_showNetworkErrorDialog = this.activity;
                this_showNetworkErrorDialog.dismissRewardDialog();
                if (this_showNetworkErrorDialog.isInForeground && this_showNetworkErrorDialog.paintingTask == null) {
                    NetworkErrorDialog networkErrorDialog = new NetworkErrorDialog();
                    networkErrorDialog.setCancelable(false);
                    // The dialog is non-cancelable and is stored in loadingDialog. It is given a
                    // PaintingTaskCallbacks for this activity before being shown under the tag
                    // "network_error_dialog".
                    this_showNetworkErrorDialog.loadingDialog = networkErrorDialog;
                    networkErrorDialog.viewModel = new PaintingTaskCallbacks(this_showNetworkErrorDialog);
                    FragmentManager supportFragmentManager = this_showNetworkErrorDialog.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    BaseDialogFragment errorDialog = this_showNetworkErrorDialog.loadingDialog;
                    if (errorDialog != null) {
                        errorDialog.show(supportFragmentManager, "network_error_dialog");
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // Case 2 runs two independent checks, so either ad, both or neither may load. The
                // bonus ad loads only while RuntimeConfig.initialized is false and it can show,
                // and the exit ad loads whenever its own canShow allows.
                boolean initialized = RuntimeConfig.initialized;
                PaintingTaskActivity this_loadBonusAd = this.activity;
                if (!initialized && this_loadBonusAd.bonusAd.canShow(false)) {
                    this_loadBonusAd.bonusAd.load(this_loadBonusAd, null);
                }
                if (this_loadBonusAd.exitAd.canShow(false)) {
                    this_loadBonusAd.exitAd.load(this_loadBonusAd, null);
                    return;
                }
                return;
            case 3:
                // Case 3 shows the hint guide at most once. It sets and syncs the shown flag,
                // inflates the guide stub, runs a pulsing animator and reports
                // "PaintingTaskActivity_HintGuide_onCreate".
                PaintingTaskActivity this_showHintGuide = this.activity;
                View revealView = this_showHintGuide.revealView;
                // Visibility 0 is View.VISIBLE, so nothing happens while the reveal view is on
                // screen.
                if (revealView != null && revealView.getVisibility() == 0) {
                    return;
                }
                // Continues only when the paint-guide flag reads true and the hint-guide flag
                // reads false, with each read passing true as its last argument.
                if (!MiscPrefs.getBoolean2(this_showHintGuide, "prefPaintGuideShown", true) || MiscPrefs.getBoolean2(this_showHintGuide, "prefHintGuideShown", true)) {
                    return;
                }
                // The flag is written and uploaded through CloudSyncManager before the stub is
                // inflated. The guide will not be offered again even if a later step throws.
                MiscPrefs.putBoolean(this_showHintGuide, "prefHintGuideShown", true);
                CloudSyncManager.uploadDataToOnline(this_showHintGuide, "type_shared_preference");
                // counterState starts at 0 and is shared with HintGuideAnimatorListener, which
                // also receives this activity.
                Ref.IntRef counterState = new Ref.IntRef();
                ViewStub viewStub = this_showHintGuide.hintGuideStub;
                if (viewStub == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stubHintGuide");
                    throw null;
                }
                // The stub must be assigned, since a null one throws under the name
                // "stubHintGuide". The inflated view is kept in hintGuideView.
                this_showHintGuide.hintGuideView = viewStub.inflate();
                // Values run 1.0 to 1.2 and back to 1.0. With a repeat count of 3 the animation
                // plays four times at 500 ms each, 2000 ms in all. The animator is stored in
                // progressAnimator, where case 12 can start it again.
                ValueAnimator hintAnimator = ValueAnimator.ofFloat(1.0f, 1.2f, 1.0f);
                this_showHintGuide.progressAnimator = hintAnimator;
                if (hintAnimator != null) {
                    hintAnimator.addUpdateListener(new AnimatorUpdateHandler(this_showHintGuide, 7));
                }
                ValueAnimator listenerAnimator = this_showHintGuide.progressAnimator;
                if (listenerAnimator != null) {
                    listenerAnimator.addListener(new HintGuideAnimatorListener(counterState, this_showHintGuide));
                }
                ValueAnimator repeatAnimator = this_showHintGuide.progressAnimator;
                if (repeatAnimator != null) {
                    repeatAnimator.setRepeatCount(3);
                }
                ValueAnimator durationAnimator = this_showHintGuide.progressAnimator;
                if (durationAnimator != null) {
                    durationAnimator.setDuration(500L);
                }
                ValueAnimator startAnimator = this_showHintGuide.progressAnimator;
                if (startAnimator != null) {
                    startAnimator.start();
                }
                Analytics.reportSimpleEvent("PaintingTaskActivity_HintGuide_onCreate");
                return;
            case 4:
                // Case 4 shows the reward-ad-not-loaded tip when the interstitial is not loaded or
                // the activity is in the background. Otherwise it reports
                // AD_EVENT_CODE_SHOULD_SHOW_AD and calls the interstitial's load with a
                // PaintingTaskAction callback.
                PaintingTaskActivity this_showKeyAd = this.activity;
                if (!this_showKeyAd.interstitialAd.isLoaded() || !this_showKeyAd.isInForeground) {
                    String tipText = this_showKeyAd.getResources().getString(R.string.not_load_reward_ad_tips);
                    Intrinsics.checkNotNullExpressionValue(tipText, "getString(...)");
                    PreferenceStore.makeText(this_showKeyAd, tipText, 0, 0).show();
                } else {
                    Analytics.reportAdEventWithDefaults(GlobalState.lock, AdEventCode.AD_EVENT_CODE_SHOULD_SHOW_AD, false, null, null, null, 30);
                    this_showKeyAd.interstitialAd.load(this_showKeyAd, new PaintingTaskAction(this_showKeyAd, 2));
                }
                // The loading view is hidden on both paths. 8 is View.GONE.
                View loadingView = this_showKeyAd.viewLoading;
                if (loadingView != null) {
                    loadingView.setVisibility(8);
                    return;
                }
                return;
            case 5:
                // Case 5 stores the task view's on-screen y, location[1], in clickCount. For
                // example, a view whose top sits 240 px below the screen top stores 240.
                int[] location = new int[2];
                PaintingTaskActivity paintingTaskActivity = this.activity;
                View taskView = paintingTaskActivity.taskView;
                if (taskView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("taskView");
                    throw null;
                }
                taskView.getLocationOnScreen(location);
                this.activity.clickCount = location[1];
                return;
            case 6:
                // Case 6 re-enables iabView and throws if it was never assigned.
                View iabView = this.activity.iabView;
                if (iabView != null) {
                    iabView.setEnabled(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("iabView");
                    throw null;
                }
            case 7:
                PaintingTaskActivity layoutActivity = this.activity;
                // Case 7 pads the task view's top and bottom by the group list height plus the
                // progress view height. For example, 120 + 40 gives 160 on each side. The group
                // list, progress view and task view must all be set, or the missing one is named
                // in the thrown exception.
                View groupListView = layoutActivity.rvGroupIdList;
                if (groupListView != null) {
                    int groupHeight = groupListView.getHeight();
                    View progressView = layoutActivity.progressBar;
                    if (progressView != null) {
                        int padding = progressView.getHeight() + groupHeight;
                        View paddedView = layoutActivity.taskView;
                        if (paddedView != null) {
                            paddedView.setPadding(0, padding, 0, padding);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("taskView");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("rvGroupIdList");
                throw null;
            case 8:
                PaintingTaskActivity bucketActivity = this.activity;
                // Case 8 calls updateBucketProgress(1.0f) only while the bucket progress is below
                // 100. At 100 or above, this_runOnceWithCondition stays null and nothing happens.
                if (bucketActivity.paintBucket.getProgress() < 100.0f) {
                    this_runOnceWithCondition = bucketActivity;
                }
                if (this_runOnceWithCondition != null) {
                    this_runOnceWithCondition.updateBucketProgress(1.0f);
                    return;
                }
                return;
            case 9:
                PaintingTaskActivity contourActivity = this.activity;
                // Cases 9 and 10 show the same contour-preparation error toast. Only case 10 also
                // reports the "ErrorMessage_onCreate" event.
                String contourErrorText = contourActivity.getString(R.string.toast_message_prepare_contour_error);
                Intrinsics.checkNotNullExpressionValue(contourErrorText, "getString(...)");
                PreferenceStore.makeText(contourActivity, contourErrorText, 0, 0).show();
                return;
            case 10:
                PaintingTaskActivity contourFailActivity = this.activity;
                String contourFailText = contourFailActivity.getString(R.string.toast_message_prepare_contour_error);
                Intrinsics.checkNotNullExpressionValue(contourFailText, "getString(...)");
                PreferenceStore.makeText(contourFailActivity, contourFailText, 0, 0).show();
                ErrorUtils.reportEvent("type", "Fail to prepare contour", "ErrorMessage_onCreate");
                return;
            case 11:
                // Case 11 hands the whole job to the activity's static showUnlockAd.
                PaintingTaskActivity.showUnlockAd(this.activity);
                return;
            case 12:
                // Case 12 starts whatever animator progressAnimator holds, which case 3 may have
                // set. A null field means nothing happens.
                ValueAnimator pendingAnimator = this.activity.progressAnimator;
                if (pendingAnimator != null) {
                    pendingAnimator.start();
                    return;
                }
                return;
            default:
                // Every other caseId, negatives included, takes this branch, which requests the
                // double-hint reward ad.
                PaintingTaskActivity this_requestDoubleHintRewardAd = this.activity;
                // && binds before ||, so the not-ready path runs when neither the interstitial nor
                // the double-hint ad is loaded, or whenever the activity is in the background.
                if (!this_requestDoubleHintRewardAd.interstitialAd.isLoaded() && !this_requestDoubleHintRewardAd.doubleHintAd.isLoaded() || !this_requestDoubleHintRewardAd.isInForeground) {
                    PreferenceStore.makeTextFromRes(this_requestDoubleHintRewardAd, R.string.toast_message_double_hints_not_ready, 0).show();
                    BaseDialogFragment notReadyDialog = this_requestDoubleHintRewardAd.rewardDialog;
                    if (notReadyDialog != null) {
                        notReadyDialog.dismissAllowingStateLoss();
                    }
                    // After the toast and the dialog dismissal, refreshDoubleHints(true) runs and
                    // no ad is shown.
                    this_requestDoubleHintRewardAd.refreshDoubleHints(true);
                    return;
                }
                BaseDialogFragment readyDialog = this_requestDoubleHintRewardAd.rewardDialog;
                if (readyDialog != null) {
                    readyDialog.dismissAllowingStateLoss();
                }
                int multiplier = PremiumUnlocker.rewardMultiplier;
                // The reward count is scaled by PremiumUnlocker.rewardMultiplier. For example, 3
                // hints with a multiplier of 2 give 6.
                int rewardCount = this_requestDoubleHintRewardAd.getRewardCount() * multiplier;
                // interstitialMissing is true when only the double-hint ad is loaded. It is passed
                // to showRewardAd together with the BREAK_HINT trigger.
                boolean interstitialMissing = !this_requestDoubleHintRewardAd.interstitialAd.isLoaded();
                AdTriggerType rewardScene = AdTriggerType.BREAK_HINT;
                this_requestDoubleHintRewardAd.showRewardAd(rewardCount, interstitialMissing, rewardScene);
                return;
        }
    }
}

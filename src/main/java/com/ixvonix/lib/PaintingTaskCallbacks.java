/*
 * Answers the drawing screen's load-window, ad and resource callbacks by acting on the one
 * PaintingTaskActivity it was built with. Ad queries and ad shows pick between the activity's
 * double-hint ad and its other ads by the boolean flag. Load-window actions hide the window and
 * then re-request loading and start a timeout, or finish the activity, when no task has loaded
 * yet. UI work is skipped once the activity is finishing or gone, and onComplete hands a ready
 * renderer to the task view and redraws it.
 */
package com.ixvonix.lib;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.view.PaintingTaskView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class PaintingTaskCallbacks implements CompletionCallback, SoundCallback, Marker4, DrawingResourceCallback, LoadWindowActions {
    public final PaintingTaskActivity activity;

    public PaintingTaskCallbacks(PaintingTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean isAdLoaded(boolean p1) {
        // true asks about the double-hint ad, false about the interstitial.
        return p1 ? this.activity.doubleHintAd.isLoaded() : this.activity.interstitialAd.isLoaded();
    }

    @Override
    public final void onError(Throwable e2) {
        Intrinsics.checkNotNullParameter(e2, "e");
        PaintingTaskActivity obj = this.activity;
        // Skipped once the activity is finishing or destroyed; otherwise the error's message is
        // formatted into the resource string and shown as a toast.
        if (!obj.isFinishing() && !obj.isDestroyed()) {
            int i = ResIds.version;
            String string = obj.getString(R.string.toast_message_prepare_drawing_resource_error, e2.getMessage());
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            PreferenceStore.makeToast(obj, string, 0, 0).show();
        }
    }

    @Override
    public final void onReady() {
        boolean value = ContextUtils.isAlive(this.activity);
        if (value) {
            // Queued to the UI thread only while the activity is still alive.
            this.activity.runOnUiThread(new PaintingTaskRunnable(this.activity, 9));
        }
    }

    @Override
    public final void onClose() {
        int i = PaintingTaskActivity.instanceCounter;
        this.activity.closeLoadWindow();
    }

    @Override
    public final void onRetry() {
        int i = PaintingTaskActivity.instanceCounter;
        PaintingTaskActivity activity = this.activity;
        activity.hideLoadWindow();
        // Loading is requested again only when no task has loaded yet; with a task present, retry
        // just hides the window.
        if (activity.paintingTask == null) {
            BucketChecker viewModel = activity.paintingViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paintingViewModel");
                throw null;
            }
            String taskId = viewModel.taskId;
            Intrinsics.checkNotNullParameter(taskId, "taskId");
            // Re-request loading for the id that is pending for this task.
            for (Map.Entry entry : (Set<? extends Map.Entry>) TaskLoadRegistry.pendingIds.entrySet()) {
                if (Intrinsics.areEqual(entry.getValue(), taskId)) {
                    int intValue = ((Number) entry.getKey()).intValue();
                    TaskLoadRegistry.events.post(new ReloadTaskEvent(intValue, taskId));
                    break;
                }
            }
            activity.hideLoadWindow();
            // If 15 s pass without a load, the activity's timeout runnable fires.
            activity.mainHandler.postDelayed(activity.loadTimeoutRunnable, 15000L);
        }
    }

    @Override
    public final void onWatchAd(boolean p1) {
        PaintingTaskActivity activity = this.activity;
        if (p1) {
            int i = PaintingTaskActivity.instanceCounter;
            // Shown with no callback, unlike the hint path, which passes one carrying the reward
            // amount.
            activity.doubleHintAd.show(activity, null);
        } else {
            int i = PaintingTaskActivity.instanceCounter;
            activity.continueWithoutAd();
        }
    }

    @Override
    public final void onUnlockAll() {
        PaintingTaskActivity activity = this.activity;
        // Request code 101 lets the activity match the result when the promotion screen returns.
        startActivityForResultTracked(activity,
                com.norsalix.art.activity.ChristmasPromotionActivity.IntentFactory.createIntent(activity, false, null, null, "unlock_all", 56), 101);
    }

    @Override
    public final void onCancel() {
        int i = PaintingTaskActivity.instanceCounter;
        PaintingTaskActivity activity = this.activity;
        activity.hideLoadWindow();
        // Cancelling before any task has loaded leaves nothing to show, so the activity closes.
        if (activity.paintingTask == null) {
            activity.finish();
        }
    }

    @Override
    public final void onHintAdClick(boolean p1) {
        PaintingTaskActivity activity = this.activity;
        if (p1) {
            Analytics analytics = AnalyticsHolder.instance;
            EventLogger.logEvent("type", "interstitial", "PaintingTaskActivity_Hint_AdShow");
            int amount = HintConfig.rewardAmount;
            int i = PaintingTaskActivity.instanceCounter;
            // The double-hint path logs, reports a should-show event and then shows the ad with a
            // callback holding the configured reward amount. The other path asks the activity for
            // a rewarded ad with the fixed-hint trigger.
            Analytics.reportAdEventWithDefaults(analytics, AdEventCode.AD_EVENT_CODE_SHOULD_SHOW_AD, false, null, null, null, 30);
            PaintingTaskActionCallback callback = new PaintingTaskActionCallback(activity, amount, 1);
            activity.doubleHintAd.show(activity, callback);
        } else {
            EventLogger.logEvent("type", "rewarded", "PaintingTaskActivity_Hint_AdShow");
            int amount = HintConfig.rewardAmount;
            AdTriggerType type = AdTriggerType.FIXED_HINT;
            activity.showRewardAd(amount, false, type);
        }
    }

    @Override
    public final boolean isDismissible() {
        return false;
    }

    @Override
    public final void onComplete() {
        boolean z = false;
        PaintingTaskActivity activity = this.activity;
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            PaintingRenderer renderer = activity.paintingFacility;
            if (renderer != null) {
                // A renderer that is not ready yet leaves the view untouched, just as a null
                // renderer or a finishing activity returns early.
                if (!renderer.isReadyToRender()) {
                    return;
                }
                PaintingViewBase paintingViewBase = activity.taskView;
                if (paintingViewBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("taskView");
                    throw null;
                } else {
                    // An image that has already loaded with no view state is treated as
                    // unexpected: it is reported with the id, scale and sizes, and the method
                    // still goes on to attach the renderer.
                    if (paintingViewBase.imageLoaded && paintingViewBase.getState() == null) {
                        String taskId = renderer.task.getId();
                        PaintingViewBase paintingViewBase2 = activity.taskView;
                        if (paintingViewBase2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("taskView");
                            throw null;
                        }
                        float v1 = paintingViewBase2.getScale();
                        PaintingViewBase paintingViewBase3 = activity.taskView;
                        if (paintingViewBase3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("taskView");
                            throw null;
                        }
                        int sw = paintingViewBase3.getSWidth();
                        PaintingViewBase paintingViewBase4 = activity.taskView;
                        if (paintingViewBase4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("taskView");
                            throw null;
                        } else {
                            int sh = paintingViewBase4.getSHeight();
                            String str = "PTA ensureTaskDrawingFacilityReady: isReady but getState null id=" + taskId + " scale=" + v1 + " sw=" + sw + " sh=" + sh;
                            RuntimeException runtimeException = new RuntimeException(str);
                            // nextInt(0, 100) gives 0 to 99, so with a threshold of 100 every draw
                            // passes and the report is sent each time this branch runs.
                            int hundred = kotlin.random.Random.Default.nextInt(0, 100);
                            if (100 > hundred) {
                                z = true;
                            }
                            if (z) {
                                FirebaseCrashlytics.getInstance().recordException(runtimeException);
                            }
                        }
                    }
                    PaintingTaskView paintingTaskView = activity.taskView;
                    if (paintingTaskView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("taskView");
                        throw null;
                    } else {
                        // Attaching the renderer and invalidating makes the next draw pass use it.
                        paintingTaskView.setDrawingFacility(renderer);
                        PaintingTaskView view2 = activity.taskView;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("taskView");
                            throw null;
                        } else {
                            view2.invalidate();
                            return;
                        }
                    }
                }
            } else {
                return;
            }
        } else {
            return;
        }
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onHide() {
    }

    /**
     * Logs the call, skips a null intent, lets the SafeDK utility inspect the intent, and then
     * starts the activity for a result.
     */
    public static void startActivityForResultTracked(ComponentActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        activity.startActivityForResult(intent, requestCode);
    }
}

/*
 * Reacts to the outcome of preparing a painting renderer for PaintingTaskActivity. On failure it
 * shows a toast, reports the message and closes the activity. On cancel it posts a UI-thread
 * runnable while the activity is active. onToggled runs and clears the activity's pending action,
 * and frees the renderer if the activity is already destroyed. On completion the renderer is
 * attached to the task view, progress observers are detached, a background job starts, the paint
 * guide may be inflated, a stopwatch starts and the page's show count is recorded.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.ReportEventItem;
import com.norsalix.art.view.PaintingTaskView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PaintingTaskSetupCallback implements BooleanCallback2, CompletionCallback {
    public final PaintingTaskActivity activity;
    /**
     * Renderer whose setup this callback reports. It is given to the task view on completion, or
     * released in onToggled when the activity is destroyed.
     */
    public final PaintingRenderer drawingFacility;

    public PaintingTaskSetupCallback(PaintingTaskActivity activity, PaintingRenderer paintingRenderer) {
        this.activity = activity;
        this.drawingFacility = paintingRenderer;
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        int i = R.string.toast_message_prepare_drawing_resource_error;
        PaintingTaskActivity paintingTaskActivity = activity;
        // The error message is formatted into the localized string, the event is reported, and
        // finish() is called last.
        PreferenceStore.makeToast(paintingTaskActivity, paintingTaskActivity.getString(i, e.getMessage()), 0, 0).show();
        Analytics appHelper = GlobalState.lock;
        Bundle bundle = new Bundle();
        bundle.putString("type", "Fail to setup drawing resource: " + e.getMessage());
        Analytics.reportBundleEvent(bundle, "ErrorMessage_onCreate");
        paintingTaskActivity.finish();
    }

    @Override
    public void onCancel() {
        PaintingTaskActivity activity = this.activity;
        // When ContextUtils.isActivityActive returns false, nothing is posted.
        if (ContextUtils.isActivityActive(activity)) {
            activity.runOnUiThread(new PaintingTaskRunnable(activity, 10));
        }
    }

    @Override
    public void onToggled(boolean z) {
        activity.savedProgress = false;
        PaintingTaskActivity paintingTaskActivity = this.activity;
        Function0 runnable = paintingTaskActivity.pendingAction;
        // The pending action is cleared before it is invoked, so it runs only once. If it sets a
        // new pending action, that one is kept for the next call.
        paintingTaskActivity.pendingAction = null;
        if (runnable != null) {
            runnable.invoke();
        }
        // A renderer whose setup finishes after the activity is destroyed has no view to go to, so
        // it is released here.
        if (activity.isDestroyed()) {
            drawingFacility.release();
        }
    }

    @Override
    public void onComplete() {
        PaintingTaskActivity activity = this.activity;
        PaintingTaskView paintingTaskView = activity.taskView;
        if (paintingTaskView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("taskView");
            throw null;
        }
        paintingTaskView.setDrawingFacility(drawingFacility);
        // viewsReady is set before the view model check, so it stays true even when the
        // uninitialized-model exception is thrown below.
        activity.viewsReady = true;

        BucketChecker bucketChecker = activity.paintingViewModel;
        // The view model must already be set; otherwise an uninitialized-property exception ends
        // the method after the renderer has been attached.
        if (bucketChecker != null) {
            String taskId = bucketChecker.taskId;
            // Observers of this task's progress data are removed once loading is done, and the
            // progress bar is set to 100.
            Analytics.getTaskProgressLiveData(bucketChecker.application, taskId, 4).removeObservers(activity);
            activity.loadingAnimation.updateProgress(100);
            // PaintingCompleteJob runs in a new IO-dispatcher scope that is not tied to the
            // activity lifecycle, so destroying the activity does not cancel it.
            BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaintingCompleteJob(activity, null));
            // Animations and the paint guide run only while the activity is in the foreground and
            // the debug flag is off.
            if (activity.isInForeground) {
                activity.playIabAnimation();
                if (!DebugConfig.debugEnabled) {
                    // The guide is shown only when the preference read returns false and no reveal
                    // view exists yet.
                    if (!MiscPrefs.getBoolean2(activity, "prefPaintGuideShown", true) && activity.revealView == null) {
                        View view = activity.paintGuideStub;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("stubPaintGuide");
                            throw null;
                        }
                        // A ViewStub loses its parent once it is inflated, so this check stops the
                        // guide from being inflated twice.
                        if (view.getParent() != null) {
                            PaintingTaskView paintingTaskView2 = activity.taskView;
                            if (paintingTaskView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("taskView");
                                throw null;
                            }
                            paintingTaskView2.startActivatedAnimation();
                            ViewStub viewStub = activity.paintGuideStub;
                            if (viewStub == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("stubPaintGuide");
                                throw null;
                            }
                            activity.revealView = viewStub.inflate();
                            Analytics.reportSimpleEvent("PaintingTaskActivity_ColorGuide_onCreate");
                        }
                    }
                }
            }
            // A new stopwatch with state "none" replaces any earlier timer and starts counting
            // from the moment setup completed.
            Stopwatch stopwatch = new Stopwatch();
            stopwatch.state = "none";
            activity.durationTimer = stopwatch;
            stopwatch.start();

            String stringExtra = activity.getIntent().getStringExtra("extra_id");
            if (stringExtra == null) {
                // A missing extra_id falls back to the empty string, so all such pages share one
                // report entry.
                stringExtra = "";
            }
            // An existing entry for the id has its show count raised by one; otherwise a new entry
            // is stored under that id.
            ReportEventItem reportEventItem = GlobalState.emptyReport.getEvents().get(stringExtra);
            if (reportEventItem != null) {
                reportEventItem.setShow(reportEventItem.getShow() + 1);
            } else {
                GlobalState.emptyReport.getEvents().put(stringExtra, new ReportEventItem(0, 0, 1, 0, 0, 24, null));
            }
            AdLoadTracker.track(TokenEvent.TokenTaskDetailPageLoaded);
            BucketChecker bucketChecker2 = activity.paintingViewModel;
            // The result observers are removed last; this second null check throws just like the
            // first one.
            if (bucketChecker2 != null) {
                ((MutableLiveData) bucketChecker2.resultLiveData.getValue()).removeObservers(activity);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("paintingViewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paintingViewModel");
            throw null;
        }
    }
}

/*
 * Drives PaintingTaskActivity from the LiveData streams it observes, writing straight into the
 * activity's fields. For the task stream, the first emission that arrives while no task is set
 * adds one progress observer. A loading emission shows the spinner; an error shows a toast,
 * reports an analytics event and closes the screen. A success with data stores the task, refreshes
 * the group and progress views, may start the finish-video loader, and builds and prepares a
 * PaintingRenderer. The hint observers only refresh the hint display while rewardGranted is false,
 * and each progress emission re-arms the auto-check timer on mainHandler.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Behaviour depends on kind. 0 handles the painting task Resource, 1 the hint reward count and 2
 * the unlimited-hints flag. Any other value treats obj as a loading progress Integer. The same
 * class serves as its own progress observer (kind 3).
 */
public final class PaintingTaskObserver3 implements Observer {
    /**
     * Fixed at construction, so a single instance only ever runs one branch of onChanged.
     */
    public final int kind;
    public final PaintingTaskActivity activity;
    /**
     * Kept per instance and never reset, so each kind-0 observer adds at most one progress
     * observer, even when many emissions arrive before the task is set.
     */
    private boolean progressObserved;

    public PaintingTaskObserver3(PaintingTaskActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PaintingTaskActivity paintingTaskActivity = this.activity;
        switch (this.kind) {
            case 0: {
                Resource resource = (Resource) obj;
                int i = PaintingTaskActivity.defaultMode;
                Intrinsics.checkNotNullParameter(resource, "it");
                String status = String.valueOf(resource.status);
                String message = resource.message;
                Object data = resource.data;
                String logMessage = "onChange: " + status + ", message: " + message + ", data: " + data;
                if ((Boolean) DebugFlag.isDebug.invoke()) {
                    Log.d("PaintingTaskActivity", logMessage);
                }
                // Once a task has been stored, every later emission on this stream is ignored,
                // including loading and error states.
                if (paintingTaskActivity.paintingTask == null) {
                    BucketChecker viewModel = paintingTaskActivity.paintingViewModel;
                    if (viewModel == null) {
                        // Throws when the activity has not yet assigned paintingViewModel, so the
                        // activity must set it before it subscribes this observer.
                        Intrinsics.throwUninitializedPropertyAccessException("paintingViewModel");
                        throw null;
                    }
                    // The first emission that arrives while the task is unset registers a kind-3
                    // observer, which lands in the default branch.
                    if (!this.progressObserved) {
                        this.progressObserved = true;
                        Analytics.getTaskProgressLiveData(viewModel.application, viewModel.taskId, 4).observe(paintingTaskActivity, new PaintingTaskObserver3(paintingTaskActivity, 3));
                    }
                    // The branches are tested in order (loading, then error, then success), so a
                    // Resource that reports both loading and an error only shows the spinner.
                    if (resource.isLoading()) {
                        paintingTaskActivity.showLoading();
                    } else if (resource.getHasError()) {
                        if (paintingTaskActivity.paintingTask == null) {
                            // The Resource message goes into the toast text and into the "type"
                            // value of the ErrorMessage_onCreate event before the activity
                            // finishes.
                            String text = paintingTaskActivity.getString(R.string.toast_message_setup_painting_error, message);
                            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                            TabIndicatorBase.makeToast(paintingTaskActivity, text, 0, 0).show();
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "Setup painting fail: " + message);
                            Analytics.reportBundleEvent(bundle, "ErrorMessage_onCreate");
                            paintingTaskActivity.finish();
                        }
                    } else {
                        PaintingTask paintingTask = (PaintingTask) data;
                        // A success that carries null data changes nothing, and the observer waits
                        // for the next emission.
                        if (paintingTask != null) {
                            paintingTaskActivity.paintingTask = paintingTask;
                            // Only computed while hasShownIntro is false: 0 executed sections sets
                            // it to true, while 3 executed sections leaves it false.
                            if (!paintingTaskActivity.hasShownIntro) {
                                boolean noneExecuted = true;
                                if (paintingTask.getExecutedSectionCount() != 0) {
                                    noneExecuted = false;
                                }
                                paintingTaskActivity.hasShownIntro = noneExecuted;
                            }
                            paintingTaskActivity.updateGroupList();
                            paintingTaskActivity.scrollToActivatedGroup();
                            paintingTaskActivity.refreshProgressViews();
                            paintingTaskActivity.dismissRewardDialog();
                            paintingTaskActivity.hideAdCloseTag(FeatureFlags.adCloseTag);
                            // Needs the developer fastFinish switch; finishVideoShown then limits
                            // the finish-video load to once per activity.
                            if (DeveloperActivity.fastFinish && !paintingTaskActivity.finishVideoShown) {
                                paintingTaskActivity.finishVideoShown = true;
                                PaintingTaskBrief findTaskBrief = Analytics.findTaskBrief(paintingTask.getId());
                                if (findTaskBrief != null) {
                                    BucketChecker viewModel2 = paintingTaskActivity.paintingViewModel;
                                    if (viewModel2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("paintingViewModel");
                                        throw null;
                                    }
                                    String finishVideoUrl = findTaskBrief.getFinishVideoUrl();
                                    int taskType = findTaskBrief.getTaskType();
                                    ActivityCallback activityCallback = new ActivityCallback(paintingTaskActivity, 1);
                                    // Runs FinishVideoLoader on the IO dispatcher in a new scope,
                                    // not tied to the activity, passing the brief's video URL and
                                    // task type and an ActivityCallback for the result.
                                    BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FinishVideoLoader(viewModel2, finishVideoUrl, taskType, activityCallback, null));
                                }
                            }
                            PaintingRenderer paintingRenderer = new PaintingRenderer(paintingTask);
                            // The renderer is stored on the activity before prepare starts, so
                            // PaintingTaskSetupCallback, which gets the activity and the renderer,
                            // sees paintingFacility already set.
                            paintingTaskActivity.paintingFacility = paintingRenderer;
                            Context applicationContext = paintingTaskActivity.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            paintingRenderer.prepare(applicationContext, new PaintingTaskSetupCallback(paintingTaskActivity, paintingRenderer));
                        }
                    }
                }
                return;
            }
            case 1:
                Integer num = (Integer) obj;
                // The count is always stored. The display is only refreshed while no reward has
                // been granted, so a granted reward keeps its own view until something else
                // refreshes it.
                paintingTaskActivity.hintRewardCount = num;
                if (!paintingTaskActivity.rewardGranted) {
                    paintingTaskActivity.updateHintRewardCount();
                    return;
                }
                return;
            case 2: {
                Boolean bool = (Boolean) obj;
                int i = PaintingTaskActivity.defaultMode;
                // A null flag is ignored and the previous unlimitedHints value is kept.
                if (bool != null) {
                    paintingTaskActivity.unlimitedHints = bool;
                    if (!paintingTaskActivity.rewardGranted) {
                        paintingTaskActivity.updateHintRewardCount();
                    }
                }
                return;
            }
            default: {
                Integer progress = (Integer) obj;
                // Values below 100 move the loading animation, so 42 updates it while 100 does
                // not. Every value, 100 included, still dismisses the reward dialog and resets the
                // timer.
                if (progress.intValue() < 100) {
                    paintingTaskActivity.loadingAnimation.updateProgress(progress);
                }
                paintingTaskActivity.dismissRewardDialog();
                // Every emission schedules an autoCheckRunnable run 15 s later. Earlier posts
                // are removed first.
                paintingTaskActivity.mainHandler.removeCallbacks(paintingTaskActivity.autoCheckRunnable);
                paintingTaskActivity.mainHandler.postDelayed(paintingTaskActivity.autoCheckRunnable, 15000L);
                return;
            }
        }
    }
}

/*
 * Handles the result of filling one section on the painting screen, driving its animations and the
 * end-of-task flow. On failure it only resets the reveal view. On success it plays the circular
 * reveal, or resets it if the activity was stopped. It may send a meteor toward the progress wave,
 * then plays the color-done animation when this was the group's last open section, or moves on to
 * the next color. If the whole task is now done and no finish was requested yet, it refreshes the
 * stored brief and produces the finished image.
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.graphics.ColorFilter;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.view.ColorDoneLottieAnimationView;
import com.norsalix.art.view.PaintingRevealImageView;
import com.norsalix.art.view.PaintingTaskView;

import io.reactivex.CompletableObserver;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PaintingResultCallback implements SharedMarkerAlt {
    public final PaintingTaskActivity activity;

    public PaintingResultCallback(PaintingTaskActivity activity) {
        this.activity = activity;
    }

    /**
     * The activity's lateinit views touched here must already be set, or Intrinsics throws. A
     * success of false skips everything but the reveal reset. A null section skips the color-done
     * check and goes straight to the next color.
     */
    public final void onResult(boolean success, PaintingSection section) {
        String message = "onResult: " + success;
        if ((Boolean) DebugLog.isEnabled.invoke()) {
            Log.d("PaintingTaskActivity", message);
        }
        PaintingTaskActivity activity = this.activity;
        if (success) {
            // wasStopped selects a reset instead of the animation, so no reveal is played while
            // the activity is stopped.
            if (!activity.wasStopped) {
                PaintingRevealImageView revealView = activity.ivSectionReveal;
                if (revealView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivSectionReveal");
                    throw null;
                }
                if ((Boolean) DebugLog.isEnabled.invoke()) {
                    Log.d("PaintingRevealImageView", "reveal");
                }
                // Without a reveal bitmap nothing is animated, but the rest of the success flow
                // still runs.
                if (revealView.revealBitmap != null) {
                    // The reveal radius reaches the view corner farthest from the reveal center
                    PointF center = revealView.revealPoint;
                    float maxX = Math.max(center.x - revealView.getLeft(), revealView.getRight() - center.x);
                    float maxY = Math.max(center.y - revealView.getTop(), revealView.getBottom() - center.y);
                    double exponent = 2;
                    // Distance from the center to the farthest corner. For example, center (30,40)
                    // in a view spanning 0..100 by 0..200 gives maxX 70 and maxY 160, so the
                    // radius is about 174.6.
                    float radius = (float) Math.sqrt((float) Math.pow(maxX, exponent) + (float) Math.pow(maxY, exponent));
                    ValueAnimator animator = revealView.revealAnimator;
                    animator.setFloatValues(0.0F, radius);
                    animator.addUpdateListener(new AnimatorUpdateLambda(revealView, 6));
                    // Duration is the radius in milliseconds clamped to 200..400. A radius of
                    // 174.6 gives 200, 300 gives 300, and 900 gives 400.
                    animator.setDuration(Math.max(Math.min((long) (radius / 1), 400L), 200L));
                    animator.start();
                }
            } else {
                PaintingRevealImageView revealView = activity.ivSectionReveal;
                if (revealView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivSectionReveal");
                    throw null;
                }
                revealView.reset();
            }
            // When a section is given, taskView must already be initialized, even if no award is
            // pending.
            if (section != null && activity.taskView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("taskView");
                throw null;
            }
            // The meteor runs only while the activity is running and a card award is pending.
            // cardAwardShown is cleared once the bucket check passes, so it fires at most once per
            // award.
            if (!activity.wasStopped && activity.cardAwardShown) {
                if (activity.paintingViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paintingViewModel");
                    throw null;
                }
                if (BucketChecker.canUse(activity, activity.paintBucket.getAlreadyUseBucket())) {
                    activity.cardAwardShown = false;
                    PaintingTaskView taskView = activity.taskView;
                    if (taskView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("taskView");
                        throw null;
                    }
                    Point touchPoint = taskView.getTouchPoint();
                    PaintingTask paintingTask = activity.paintingTask;
                    if (paintingTask != null) {
                        Collection<SectionGroup> sectionGroupSet = paintingTask.getSectionGroupSet();
                        if (sectionGroupSet != null) {
                            SectionGroup sectionGroup = null;
                            // The first group whose section list contains this section supplies
                            // the meteor color. If no group contains it, no meteor is shown.
                            Iterator<SectionGroup> it = sectionGroupSet.iterator();
                            while (it.hasNext()) {
                                SectionGroup next = it.next();
                                List sections = next.sectionList;
                                if (sections != null && sections.contains(section)) {
                                    sectionGroup = next;
                                    break;
                                }
                            }
                            if (sectionGroup != null) {
                                int groupColor = sectionGroup.color;
                                long startTime = System.currentTimeMillis();
                                Rect rect = new Rect();
                                View waveProgress = activity.waveProgress;
                                if (waveProgress == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("waveProgress");
                                    throw null;
                                }
                                // Posting to waveProgress runs the animation on the UI queue after
                                // pending layout. The runnable receives the empty Rect, the touch
                                // point, the color and the start time.
                                waveProgress.post(new MeteorAnimationRunnable(activity, rect, touchPoint, groupColor, startTime));
                            }
                        }
                    }
                }
            }

            // On every success path afterColorReplace runs before gotoNextColor. In the color-done
            // path, the next-color step is delayed by 500 ms.
            PaintingTaskSectionAction afterColorReplace = new PaintingTaskSectionAction(section, activity);
            UiActionFunction gotoNextColor = new UiActionFunction(3, activity, this);

            if (section == null) {
                afterColorReplace.invoke();
                gotoNextColor.invoke();
            } else {
                PaintingTask paintingTask = activity.paintingTask;
                if (paintingTask != null) {
                    int groupId = paintingTask.getActivatedGroup();
                    List<PaintingSection> notExecutedSections = paintingTask.getGroupNotExecutedSectionList(groupId);

                    // Only the last unexecuted section of the active group triggers the color-done
                    // animation. For example, remaining [id 7] with section 7 qualifies, but
                    // remaining [7, 9] does not.
                    if (notExecutedSections.size() == 1 && notExecutedSections.get(0).getId() == section.getId()) {
                        ColorDoneLottieAnimationView animView = activity.colorDoneAnimView;
                        if (animView != null) {
                            // Linear search for the active group's index in the group list. The
                            // index is -1 if the group is missing. When no laid-out row is found,
                            // the plain path runs instead.
                            Iterator itr = CollectionsKt.toList((Collection) paintingTask.getGroupList()).iterator();
                            int groupIndex = 0;
                            while (true) {
                                if (!itr.hasNext()) {
                                    groupIndex = -1;
                                    break;
                                }
                                if (((GroupInfo) itr.next()).id == groupId) {
                                    break;
                                }
                                groupIndex++;
                            }

                            int[] xy = new int[2];
                            RecyclerView rvGroupIdList = activity.rvGroupIdList;
                            if (rvGroupIdList == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rvGroupIdList");
                                throw null;
                            }
                            RecyclerView.ViewHolder holder = rvGroupIdList.findViewHolderForLayoutPosition(groupIndex);
                            if (holder != null) {
                                holder.itemView.getLocationInWindow(xy);
                                SectionGroup group = paintingTask.getSectionGroupById(groupId);
                                Integer colorId;
                                if (group != null) {
                                    colorId = group.color;
                                } else {
                                    colorId = null;
                                }
                                if (colorId != null) {
                                    // Aligns the animation with the group's row in window
                                    // coordinates, shifted left by 1 dp.
                                    animView.setTranslationX(xy[0] - DisplayUtils.dpToPx(1.0F));
                                    afterColorReplace.invoke();
                                    int groupColor = colorId;
                                    TaskDispatcher3 completeAction = new TaskDispatcher3(gotoNextColor, 18);

                                    // Cancels any running playback before re-tinting and
                                    // restarting it.
                                    animView.cancelAnimation();
                                    KeyPath colorDonePath = new KeyPath("color_done");
                                    ColorFilter colorFilterProperty = LottieProperty.COLOR_FILTER;
                                    // Both the "color_done" and "animations" layers are tinted
                                    // with the group color through a color filter.
                                    animView.addValueCallback(colorDonePath, colorFilterProperty,
                                            new ColorFilterProvider(groupColor, 0));
                                    KeyPath animationsPath = new KeyPath("animations");
                                    animView.addValueCallback(animationsPath, colorFilterProperty,
                                            new ColorFilterProvider(groupColor, 1));
                                    animView.addAnimatorListener(new ColorDoneAnimatorListener(animView, 0));

                                    // The next-color step fires 500 ms after playback starts,
                                    // regardless of when the animation ends.
                                    animView.postDelayed(() -> completeAction.invoke(), 500L);

                                    animView.setVisibility(View.VISIBLE);
                                    animView.playAnimation();
                                    GroupIdAdapter groupIdAdapter = activity.groupIdAdapter;
                                    if (groupIdAdapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("groupIdAdapter");
                                        throw null;
                                    }
                                    // Records the finished group in doneId and notifies that
                                    // group's row with the payload "color_done".
                                    groupIdAdapter.doneId = groupId;
                                    groupIdAdapter.notifyGroupChanged(groupId, "color_done");
                                } else {
                                    afterColorReplace.invoke();
                                    gotoNextColor.invoke();
                                }
                            } else {
                                afterColorReplace.invoke();
                                gotoNextColor.invoke();
                            }
                        } else {
                            afterColorReplace.invoke();
                            gotoNextColor.invoke();
                        }
                    } else {
                        afterColorReplace.invoke();
                        gotoNextColor.invoke();
                    }
                }
            }
            // With fastFinish on, every section is marked executed, so the Done check below passes
            // immediately.
            if (DeveloperActivity.fastFinish) {
                PaintingTask paintingTask = activity.paintingTask;
                if (paintingTask != null) {
                    paintingTask.executeAllSection();
                }
            }
            PaintingTask paintingTask = activity.paintingTask;
            // finishRequested makes the finish flow run once per task, even if more results arrive
            // afterwards.
            if ((paintingTask != null ? paintingTask.getExecuteStatus() : null) == ExecuteStatus.Done && !activity.finishRequested) {
                PaintingTask finishedTask = activity.paintingTask;
                if (finishedTask != null) {
                    String taskId = finishedTask.getId();
                    if (taskId != null) {
                        activity.oneTimeDone = activity.hasShownIntro;
                        View ivResetScale = activity.ivResetScale;
                        if (ivResetScale == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ivResetScale");
                            throw null;
                        }
                        // Triggers the reset-scale view's own click handler.
                        ivResetScale.performClick();
                        PaintingTaskRepository cache = PaintingTaskRepository.INSTANCE;
                        // The finished task's stored brief is read again off the main thread, and
                        // the lists then show it as done.
                        io.reactivex.SingleOnSubscribe taskLoader = emitter -> emitter.onSuccess(PaintingTaskRepository.getPaintingTaskBrief(taskId));
                        // The brief is read on Schedulers.io(). On success all lists are refreshed
                        // on the main thread, and errors are dropped.
                        Single source = new CallableSource(taskLoader, 0).subscribeOn(Schedulers.io());
                        Scheduler mainScheduler = AndroidSchedulers.mainThread();

                        // Subscribes on the background scheduler and delivers the result on the main thread
                        try {
                            source.observeOn(mainScheduler).subscribe(brief -> Analytics.refreshAllLists(), error -> { });
                        } catch (NullPointerException ex) {
                            throw ex;
                        } catch (Throwable ex) {
                            throw EventLogger.wrapError(ex, "subscribeActual failed", ex);
                        }
                        PaintingTask currentTask = activity.paintingTask;
                        if (currentTask != null) {
                            // manualSaveMode and finishRequested are set before any saving starts,
                            // so the Done branch above is not re-entered.
                            activity.manualSaveMode = true;
                            activity.finishRequested = true;
                            // Task type 0 shows the save button and builds the finished image
                            // here. Other types post a DispatchRunnable on the main handler 500 ms
                            // later.
                            if (activity.getTaskType(taskId) == 0) {
                                View saveButton = activity.ivSave;
                                if (saveButton == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("ivSave");
                                    throw null;
                                }
                                saveButton.setVisibility(View.VISIBLE);
                                // Type 1 loads the finished image file with Glide, skipping both
                                // the memory and disk caches, and FinishedImageLoadListener
                                // handles the outcome. Other types build the image in
                                // FinishImageCoroutine on the IO dispatcher, in a SupervisorJob
                                // scope.
                                if (currentTask.getType() == 1) {
                                    String imagePath = PaintingTask.Companion.getFinishedImagePath(activity, taskId);
                                    RequestBuilder builder = ((RequestBuilder) ((RequestBuilder) Glide.with(activity.getApplicationContext())
                                            .load(imagePath).skipMemoryCache(true))
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)).addListener(new FinishedImageLoadListener(activity, currentTask, taskId));
                                    AppCompatImageView ivSave = activity.ivSave;
                                    if (ivSave == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("ivSave");
                                        throw null;
                                    }
                                    Intrinsics.checkNotNull(builder.into(ivSave));
                                } else {
                                    BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FinishImageCoroutine(currentTask, activity, taskId, null));
                                }
                            } else {
                                activity.mainHandler.postDelayed(new DispatchRunnable(activity, currentTask, taskId, 14), 500L);
                            }
                            // savedProgress and the enter-ad mark are set for every task type once
                            // finishing starts.
                            activity.savedProgress = true;
                            activity.markEnterAdShown(currentTask.getId());
                        }
                        // Vibration runs only when "prefFinishedVibration" is true (default
                        // false). VibrationTask is launched in a scope on the IO dispatcher.
                        if (MiscPrefs.getBoolean2(activity, "prefFinishedVibration", false)) {
                            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                            BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VibrationTask(activity, null));
                        }
                        return;
                    }
                }
                // Reached when the task or its id is null; nothing of the finish flow runs.
                return;
            }
        } else {
            // Failure path: the reveal is reset, with no animation and no next-color step.
            PaintingRevealImageView revealView = activity.ivSectionReveal;
            if (revealView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ivSectionReveal");
                throw null;
            }
            revealView.reset();
        }
    }
}

/*
 * Observes LiveData resources for the finished-painting screen in one of two modes, chosen by the
 * constructor. Kind 0 takes a resource holding a PaintingTask and mirrors its loading state. On
 * the first successful task it stores the task on the activity, prepares the finish image, and
 * enables the download and share controls. It then starts either the static preview or a
 * background frame render, and requests the group once. Kind 1 takes a resource holding a
 * PagedList and turns it into the activity's current group and next task. Both modes write
 * activity fields and views, and LiveData delivers onChanged on the main thread.
 */
package com.ixvonix.lib;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.Group;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class TaskObserver implements Observer {
    /**
     * Set to 0 by the four-argument constructor, which builds the task observer, and to 1 by the
     * three-argument constructor, which builds the group observer. onChanged switches on this
     * value.
     */
    public final int kind;
    public final TaskFinishedWithRecommendListActivity activity;
    /**
     * Kind 0 passes this key to prepareFinishImage and to the group request. Kind 1 uses it to
     * look up the module title and sets it as the module key.
     */
    public final String groupKey;
    public final String taskId;

    public TaskObserver(TaskFinishedWithRecommendListActivity owner, TaskFinishedWithRecommendListActivity activity, String key,
            String taskId) {
        this.kind = 0;
        this.activity = activity;
        this.groupKey = key;
        this.taskId = taskId;
    }

    @Override
    public final void onChanged(Object o) {
        TaskFinishedWithRecommendListActivity activity = this.activity;
        String taskId = this.taskId;
        String groupKey = this.groupKey;
        // Both kinds receive a Resource, but its data is a PaintingTask for kind 0 and a PagedList
        // for kind 1. An observer attached to the wrong LiveData therefore fails with
        // ClassCastException.
        Resource resource = (Resource) o;
        switch (this.kind) {
            case 0:
                {
                    int i = TaskFinishedWithRecommendListActivity.DEFAULT_INT;
                    Intrinsics.checkNotNullParameter(resource, "it");
                    if (resource.isLoading()) {
                        activity.showLoading(true);
                    } else {
                        activity.showLoading(false);
                    }
                    PaintingTask task = (PaintingTask) resource.data;
                    // The currentTask == null check limits everything below to the first
                    // successful task. Later emissions only update the loading indicator, and a
                    // success with null data is ignored.
                    if (task != null && resource.isSuccess() && activity.currentTask == null) {
                        activity.currentTask = task;
                        activity.prepareFinishImage(groupKey, new TaskLoadedCallback(activity, 9));
                        // currentTask was just assigned, so each of the six download and share
                        // views below is enabled. Any view that was not inflated is skipped.
                        View firstView = activity.getIvDownload();
                        if (firstView != null) {
                            firstView.setEnabled(activity.currentTask != null);
                        }
                        View secondView = activity.getTvDownload();
                        if (secondView != null) {
                            secondView.setEnabled(activity.currentTask != null);
                        }
                        View thirdView = activity.getIvShare();
                        if (thirdView != null) {
                            thirdView.setEnabled(activity.currentTask != null);
                        }
                        View fourthView = activity.getTvShare();
                        if (fourthView != null) {
                            fourthView.setEnabled(activity.currentTask != null);
                        }
                        View fifthView = activity.getIvShareVideo();
                        if (fifthView != null) {
                            fifthView.setEnabled(activity.currentTask != null);
                        }
                        View sixthView = activity.getTvShareVideo();
                        if (sixthView != null) {
                            sixthView.setEnabled(activity.currentTask != null);
                        }
                        // Static preview: the watermark ends VISIBLE only for a non-premium user
                        // with no pending show whose watermark is not already GONE (8); every
                        // other case ends GONE. The paint animation then starts directly from the
                        // task.
                        if (FeatureFlags.staticPreview) {
                            BillingViewModel billingViewModel = activity.mBillingViewModel;
                            if (billingViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
                                throw null;
                            }
                            updateWaterMark:
                            {
                                if (!billingViewModel.isPremium() && !activity.isPendingShow) {
                                    View waterMark = activity.getIvWatermark();
                                    if (waterMark == null || waterMark.getVisibility() != 8) {
                                        View shownWaterMark = activity.getIvWatermark();
                                        if (shownWaterMark != null) {
                                            shownWaterMark.setVisibility(0);
                                        }
                                        break updateWaterMark;
                                    }
                                }
                                View hiddenWaterMark = activity.getIvWatermark();
                                if (hiddenWaterMark != null) {
                                    hiddenWaterMark.setVisibility(8);
                                }
                            }
                            activity.tryStartPaintAnimation(task);
                        } else if (activity.getFrameRenderer() == null && ContextUtils.isAlive(activity) && !FeatureFlags.staticPreview) {
                            // Pick the preview size once: 80% of the screen width, the image width, or 512
                            if (activity.previewSize == 0) {
                                DisplayMetrics metrics = new DisplayMetrics();
                                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                                int size;
                                // initialType 1 sizes from the screen: a display 1080 px wide
                                // gives (int)(1080 * 0.8) = 864. Any other type uses the preview
                                // view's measured width, and falls back to 512 while that width is
                                // still 0 before layout.
                                if (activity.initialType == 1) {
                                    size = (int) (metrics.widthPixels * 0.8);
                                } else {
                                    View picture = activity.getIvPaintingPreview();
                                    if ((picture != null ? picture.getWidth() : 0) > 0) {
                                        View measuredPicture = activity.getIvPaintingPreview();
                                        size = (measuredPicture != null ? (Number) Integer.valueOf(measuredPicture.getWidth())
                                                : Double.valueOf(0.0)).intValue();
                                    } else {
                                        size = 512;
                                    }
                                }
                                // Cached on the activity, so later renders reuse this first size
                                // even if the view is resized afterwards.
                                activity.previewSize = size;
                            }
                            int previewSize = activity.previewSize;
                            PaintingTaskBrief brief;
                            // The third argument is true only for a blind task brief; a null brief
                            // counts as not blind.
                            PaintingTaskRenderer request = new PaintingTaskRenderer(task, previewSize,
                                    (brief = activity.taskBrief) != null && brief.isBlind());
                            activity.getRecentTasks().addAll((Collection) task.getExecutedSectionList());
                            MultiTaskHandler callable = new MultiTaskHandler(22, request, activity);
                            // The render runs inside Completable.create on the io scheduler.
                            // TaskActionHandler (kind 8) then receives completion on the main
                            // thread, where it can touch views.
                            Completable single = Completable.create(callable).subscribeOn(Schedulers.io());
                            Scheduler mainThread = AndroidSchedulers.mainThread();
                            TaskActionHandler consumer = new TaskActionHandler(activity, request, task, 8);
                            try {
                                single.observeOn(mainThread).subscribe(consumer);
                            } catch (NullPointerException e1) {
                                throw e1;
                            } catch (Throwable e1) {
                                throw ErrorHelper.wrapException(e1, e1, "Actually not, but can't pass out an exception otherwise...", e1);
                            }
                        }
                        // Resource id 0 leaves the background view with no drawable once the task
                        // has loaded.
                        AppCompatImageView placeholder = activity.getIvPreviewBg();
                        if (placeholder != null) {
                            placeholder.setImageResource(0);
                        }
                        // groupRequested is set before the asynchronous work starts, so the
                        // preference read and group request happen at most once per activity
                        // instance.
                        if (!activity.groupRequested) {
                            activity.groupRequested = true;
                            // Whether this is the first picture finished (onCreate's prefFinishOneTask),
                            // which the screen's onCreate event reports as firstpic.
                            io.reactivex.SingleOnSubscribe query = emitter -> emitter.onSuccess(MiscPrefs.getBoolean2(activity, "prefFinishOneTask", false));
                            // The preference read runs on the io scheduler. Its Boolean result
                            // goes to RolloutsRegistry on the main thread, together with the group
                            // key, task id and task.
                            io.reactivex.Single deferred = new CallableSource(query, 0).subscribeOn(Schedulers.io());
                            Scheduler mainThread = AndroidSchedulers.mainThread();
                            RolloutsRegistry groupConsumer = new RolloutsRegistry(activity, groupKey, taskId, task);
                            try {
                                deferred.observeOn(mainThread).subscribe(groupConsumer);
                            } catch (NullPointerException e1) {
                                throw e1;
                            } catch (Throwable e1) {
                                throw ErrorUtils.wrapError(e1, "subscribeActual failed", e1);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    int i = TaskFinishedWithRecommendListActivity.DEFAULT_INT;
                    // Loading and error resources, and successes with null data, leave the
                    // activity unchanged.
                    if (resource.isSuccess()) {
                        Object data = resource.data;
                        if (data != null) {
                            PagedList list = (PagedList) data;
                            String title = (String) AnalyticsHolder.moduleTitles.get(groupKey);
                            // A group key missing from AnalyticsHolder.moduleTitles gives an empty
                            // group name rather than null.
                            String groupName = title == null ? "" : title;
                            Group group = new Group(groupName, "", 0L, list);
                            // nextTaskBrief becomes whatever getNextTask returns for taskId within
                            // this new list, and the new group then replaces currentGroup.
                            activity.nextTaskBrief = group.getNextTask(taskId);
                            activity.currentGroup = group;
                            // The group is this module's list: continue opens the next picture of it.
                            activity.setModuleKey(groupKey);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Kind 1 constructor. Its argument order (group id, activity, task id) differs from that of
     * the kind 0 constructor.
     */
    public TaskObserver(String groupId, TaskFinishedWithRecommendListActivity activity, String str2) {
        this.kind = 1;
        this.groupKey = groupId;
        this.activity = activity;
        this.taskId = str2;
    }
}

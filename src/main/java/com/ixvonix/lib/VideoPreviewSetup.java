/*
 * Coroutine body that prepares the finish video on a TaskFinishedWithRecommendListActivity.
 * invokeSuspend has no suspension points, so one call does all the work: it finds the VideoView
 * tagged video_view, hands it to DensityUtils.fitVideoView for some page types, then either passes
 * it to DensityUtils.playVideo with the brief id, the local finish video path and a URL flag, or,
 * when no video view is found, starts the paint animation. create copies the activities and task
 * into a new instance per launch, and invoke runs that instance at once.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;

import android.content.Context;
import android.view.View;
import android.widget.VideoView;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class VideoPreviewSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the scope given to create; invokeSuspend reads it back as a CoroutineScope.
     */
    public Object L$0;
    public final TaskFinishedWithRecommendListActivity activity;
    public final TaskFinishedWithRecommendListActivity callerActivity;
    public final PaintingTask task;

    public VideoPreviewSetup(TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity, TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity2, PaintingTask paintingTask, Continuation continuation) {
        super(2, continuation);
        this.activity = taskFinishedWithRecommendListActivity;
        this.callerActivity = taskFinishedWithRecommendListActivity2;
        this.task = paintingTask;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call keeps the receiver and continuation of one run apart from any
        // other.
        VideoPreviewSetup videoPreviewSetup = new VideoPreviewSetup(this.activity, this.callerActivity, this.task, continuation);
        videoPreviewSetup.L$0 = obj;
        return videoPreviewSetup;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope and obj2 a Continuation; the result of invokeSuspend is
        // dropped and Unit returned.
        VideoPreviewSetup videoPreviewSetup = (VideoPreviewSetup) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        videoPreviewSetup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in carries a failure; invoke passes Unit, which never does.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = this.activity;
        View view = taskFinishedWithRecommendListActivity.clVideoContainer;
        String finishVideoUrl = null;
        VideoView videoView;
        // Searches clVideoContainer first; if it is null or has no tagged child, containerView is
        // searched, and with both missing videoView stays null.
        if (view == null || (videoView = (VideoView) view.findViewWithTag("video_view")) == null) {
            View view2 = taskFinishedWithRecommendListActivity.containerView;
            if (view2 != null) {
                videoView = (VideoView) view2.findViewWithTag("video_view");
            } else {
                videoView = null;
            }
        }
        TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity2 = this.callerActivity;
        // Preparation runs for any page type but 0, even when videoView is null.
        if (taskFinishedWithRecommendListActivity.initialType != 0) {
            DensityUtils.fitVideoView(taskFinishedWithRecommendListActivity2, videoView);
        }
        if (videoView != null) {
            String str;
            PaintingTaskBrief paintingTaskBrief2 = taskFinishedWithRecommendListActivity.taskBrief;
            // A missing brief or id becomes an empty string.
            if (paintingTaskBrief2 == null || (str = paintingTaskBrief2.getId()) == null) {
                str = "";
            }
            PaintingTask.Companion companion = PaintingTask.Companion;
            Context applicationContext = taskFinishedWithRecommendListActivity2.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            String finishVideoPath = companion.getFinishVideoPath(applicationContext, this.task.getId());
            PaintingTaskBrief findTaskBrief = Analytics.findTaskBrief(this.task.getId());
            if (findTaskBrief != null) {
                finishVideoUrl = findTaskBrief.getFinishVideoUrl();
            }
            // True only when Analytics.findTaskBrief finds the task and its finish video URL is
            // non-blank; a URL of spaces gives false.
            boolean z = !(finishVideoUrl == null || StringsKt.isBlank(finishVideoUrl));
            DensityUtils.playVideo(videoView, str, finishVideoPath, z, false, new UiActionFunction(7, taskFinishedWithRecommendListActivity, this.task), new LazyInitializer(16), 8);
        } else {
            taskFinishedWithRecommendListActivity.startPaintAnimation(this.task);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that shows a painting task's finish video over the host dialog's preview image.
 * It looks up the task's brief and asks DensityUtils for a VideoView tied to the preview image.
 * When host.cachedType is non-zero it widens and centres that view, then plays the video from the
 * task's local finish-video path with a UiActionFunction callback. With no VideoView it falls back
 * to the host's section animation. invoke starts it by creating a fresh instance for the given
 * scope and resuming it with Unit.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class FinishVideoPreviewLoader extends SuspendLambda implements SuspendFunction2 {

    public final FragmentActivity activity;

    public final TaskDetailDialog host;

    public final PaintingTask task;

    @Override
  public final Object invoke(Object coroutineScope2, Object continuation) {
    return ((FinishVideoPreviewLoader) create((CoroutineScope) coroutineScope2, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

    public Object receiver;

    public FinishVideoPreviewLoader(PaintingTask task, TaskDetailDialog host, FragmentActivity activity, Continuation continuation) {
    super(2, continuation);
    this.task = task;
    this.host = host;
    this.activity = activity;
  }

  @Override
  public final Continuation create(Object receiver, Continuation continuation) {
      FinishVideoPreviewLoader finishVideoPreviewLoader2 = new FinishVideoPreviewLoader(task, host, activity, continuation);
      finishVideoPreviewLoader2.receiver = receiver;
      return finishVideoPreviewLoader2;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
    CoroutineScope receiver = (CoroutineScope) this.receiver;
    PaintingTaskBrief brief = Analytics.findTaskBrief(task.getId());
    AppCompatImageView ivPreviewAnimation = host.previewImage;
    // An unset previewImage raises Kotlin's uninitialized-property exception instead of continuing
    // with null.
    if (ivPreviewAnimation == null) {
      Intrinsics.throwUninitializedPropertyAccessException("ivPreviewAnimation");
      throw null;
    }
    VideoView videoView = DensityUtils.createVideoView(ivPreviewAnimation, brief != null ? Boolean.valueOf(brief.isLivingPicture()) : null, ExecuteStatus.Done);
    int i = host.cachedType;
    if (i != 0) {
      DensityUtils.fitVideoView(activity, videoView);
      Pair screenSize = ContextHolder.getScreenSize(activity);
      int width = ((Number) screenSize.getFirst()).intValue();
      // Width of a 9:16 frame spanning the longer screen side; centre it horizontally.
      int f = (int) (StrictMath.max(width, ((Number) screenSize.getSecond()).intValue()) * 9.0f / 16.0f);
      if (videoView != null) {
        videoView.setTranslationX(-((f - width) / 2));
      }
    }
    if (videoView != null) {
      PaintingTask paintingTask = host.task;
      String id = "";
      if (paintingTask != null) {
        String id2 = paintingTask.getId();
        if (id2 != null) {
          id = id2;
        }
      }
      PaintingTask.Companion companion = PaintingTask.Companion;
      Context applicationContext = activity.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
      String finishVideoPath = companion.getFinishVideoPath(applicationContext, task.getId());
      String finishVideoUrl = brief != null ? brief.getFinishVideoUrl() : null;
      // The fourth argument is true only when a brief exists and its finish-video URL is
      // non-blank.
      DensityUtils.playVideo(videoView, id, finishVideoPath, !(finishVideoUrl == null || StringsKt.isBlank(finishVideoUrl)), false, new UiActionFunction(6, host, task), null, 40);
    } else {
      host.playSectionAnimation(task);
    }
    return kotlin.Unit.INSTANCE;
  }
}

/*
 * A Lottie load listener that applies a finished composition to one of three targets chosen by
 * type. Type 0 sets it on a drawable, reapplies the task view's animation filters and starts
 * playback. Type 1 shows a looping preview in a TaskDetailDialog and marks the dialog as opened
 * from share. Any other type shows a looping congratulations animation in the finished-task
 * activity and marks it as shown. For types 1 and up, the string extra is the folder Lottie reads
 * the composition's image assets from.
 */
package com.ixvonix.lib;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.view.PaintingTaskView;
import kotlin.jvm.internal.Intrinsics;

public final class ResultCallback3 implements com.airbnb.lottie.LottieListener<LottieComposition> {
   public final int type;
   public final Object target;
   public final Object extra;

   public ResultCallback3(int type, Object target, Object extra) {
      this.type = type;
      this.target = target;
      this.extra = extra;
   }

   private static void applyToTaskView(com.airbnb.lottie.LottieDrawable drawable, PaintingTaskView view, LottieComposition item) {
      drawable.setComposition(item);
      // Filters are reapplied after the new composition is set and before playback begins. This
      // path leaves the repeat count unchanged.
      view.applyAnimFilters();
      drawable.playAnimation();
   }

   private static void showPreviewAnimation(TaskDetailDialog binding, String imageDownloadPath, LottieComposition item) {
      LottieAnimationView lottie = binding.previewLottie;
      if (lottie == null) {
         // A null previewLottie makes the helper throw, so the dialog path fails fast. The
         // activity path below instead skips null views.
         Intrinsics.throwUninitializedPropertyAccessException("lottiePreviewAnimation");
         throw null;
      }
      // Images referenced by the composition are looked up under this folder.
      lottie.setImageAssetsFolder(imageDownloadPath);
      LottieAnimationView lottieForComposition = binding.previewLottie;
      if (lottieForComposition == null) {
         Intrinsics.throwUninitializedPropertyAccessException("lottiePreviewAnimation");
         throw null;
      }
      lottieForComposition.setComposition(item);
      LottieAnimationView lottieForRepeat = binding.previewLottie;
      if (lottieForRepeat == null) {
         Intrinsics.throwUninitializedPropertyAccessException("lottiePreviewAnimation");
         throw null;
      }
      // -1 is Lottie's infinite repeat count, so the preview loops until it is stopped.
      lottieForRepeat.setRepeatCount(-1);
      LottieAnimationView lottieForPlay = binding.previewLottie;
      if (lottieForPlay == null) {
         Intrinsics.throwUninitializedPropertyAccessException("lottiePreviewAnimation");
         throw null;
      }
      lottieForPlay.playAnimation();
      View lottieView = binding.previewLottie;
      if (lottieView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("lottiePreviewAnimation");
         throw null;
      }
      // 0 is View.VISIBLE. The view is shown only after playback has started.
      lottieView.setVisibility(0);
      // This is set only after every step succeeds. An earlier throw leaves isFromShare unchanged.
      binding.isFromShare = true;
   }

   private static void showCongratsAnimation(TaskFinishedWithRecommendListActivity activity, String imageFolder, LottieComposition item) {
      LottieAnimationView lottie = activity.lottieCongrats;
      // Each step re-reads the field and skips only itself when the field is null. A missing
      // lottieCongrats therefore still ends with congratsShown set to true.
      if (lottie != null) {
         lottie.setImageAssetsFolder(imageFolder);
      }

      lottie = activity.lottieCongrats;
      if (lottie != null) {
         lottie.setComposition(item);
      }

      lottie = activity.lottieCongrats;
      if (lottie != null) {
         lottie.setRepeatCount(-1);
      }

      lottie = activity.lottieCongrats;
      if (lottie != null) {
         lottie.playAnimation();
      }

      View lottieView = activity.lottieCongrats;
      if (lottieView != null) {
         lottieView.setVisibility(0);
      }

      activity.congratsShown = true;
   }

   @Override
   public final void onResult(LottieComposition result) {
      Object extra = this.extra;
      Object target = this.target;
      int type = this.type;
      LottieComposition composition = (LottieComposition)result;
      // Type 0 expects a LottieDrawable and PaintingTaskView, type 1 TaskDetailDialog and a folder path,
      // and any other type the activity and a folder path. Wrong types throw ClassCastException.
      switch(type) {
      case 0:
         applyToTaskView((com.airbnb.lottie.LottieDrawable)target, (PaintingTaskView)extra, composition);
         break;
      case 1:
         showPreviewAnimation((TaskDetailDialog)target, (String)extra, composition);
         break;
      default:
         showCongratsAnimation((TaskFinishedWithRecommendListActivity)target, (String)extra, composition);
      }

   }
}

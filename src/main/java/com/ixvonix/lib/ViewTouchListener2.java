/*
 * Single touch listener class whose kind selects the handler. Kinds 0 to 4 and 6 forward to static
 * touch handlers of ad SDK views, and kind 5 drives a TapTarget's tap timing. Any other kind,
 * including the 7 set by the dialog constructor, consumes nothing.
 */
package com.ixvonix.lib;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.aps.ads.util.adview.ApsAdViewImpl;
import com.amazon.device.ads.DTBAdMRAIDController;
import com.amazon.device.ads.DTBAdMRAIDExpandedController;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.vungle.ads.internal.ui.view.MRAIDAdWidget;

public final class ViewTouchListener2 implements View.OnTouchListener {

   public final int kind;
   public final Object target;


   public ViewTouchListener2(TaskDetailDialog binding, FragmentActivity activity) {
      this.kind = 7;
      this.target = binding;
   }

   public ViewTouchListener2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      Object target = this.target;
      switch(this.kind) {
      case 0:
         // Forwarded kinds return the handler's own result, so that handler decides whether the
         // event is consumed.
         return AndroidWebViewContainer.a((AndroidWebViewContainer)target, view, event);
      case 1:
         return ApsAdViewImpl.d((ApsAdViewImpl)target, view, event);
      case 2:
         return ApsInterstitialActivity.c((ApsInterstitialActivity)target, view, event);
      case 3:
         return DTBAdMRAIDController.d((DTBAdMRAIDController)target, view, event);
      case 4:
         return DTBAdMRAIDExpandedController.e((DTBAdMRAIDExpandedController)target, view, event);
      case 5:
         TapTarget tapTarget = (TapTarget)target;
         tapTarget.getClass();
         int action = event.getAction();
         // Only ACTION_UP counts as a tap. quickTap is left true after every tap and cleared
         // beforehand when the gap is over 300 ms or negative, so onTap sees it set only for a
         // quick follow-up. For example, taps at 1000 and 1200 ms give true, and a third tap at
         // 1600 ms gives false.
         if(action == 1) {
            // A tap counts as quick when it follows the previous one within 300 ms.
            boolean quick = false;
            long elapsed = System.currentTimeMillis() - tapTarget.lastTapTime;
            if(elapsed >= 0L && elapsed <= 300L) {
               quick = true;
            }

            if(!quick) {
               tapTarget.quickTap = false;
            }

            tapTarget.onTap();
            tapTarget.quickTap = true;
            tapTarget.lastTapTime = System.currentTimeMillis();
         }

         // Returning false lets the view handle the event as usual.
         return false;
      case 6:
         return MRAIDAdWidget.a((MRAIDAdWidget)target, view, event);
      default:
         ((TaskDetailDialog)target).getClass();
         return false;
      }
   }
}

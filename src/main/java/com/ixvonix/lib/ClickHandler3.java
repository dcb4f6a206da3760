/*
 * A click listener whose type chooses the reaction. Types 0 and 1 both call onCancel on the
 * listener. Any other value calls onRefresh and reports a button-click event. A null listener is
 * skipped, but the event is still reported.
 */
package com.ixvonix.lib;

import android.view.View;

public final class ClickHandler3 implements View.OnClickListener {
   public final int type;
   public final PaintingTaskListener listener;

   public ClickHandler3(PaintingTaskListener listener, int type) {
      this.type = type;
      this.listener = listener;
   }

   private static void onFirstCancelClick(PaintingTaskListener listener, View view) {
      if (listener != null) {
         listener.onCancel();
      }

   }

   private static void onSecondCancelClick(PaintingTaskListener listener, View view) {
      if (listener != null) {
         listener.onCancel();
      }

   }

   private static void onPurchaseClick(PaintingTaskListener listener, View view) {
      if (listener != null) {
         listener.onRefresh();
      }

      Analytics analytics = GlobalState.lock;
      Analytics.reportSimpleEvent("HalloweenList_IAPButton_onClick");
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         onFirstCancelClick(this.listener, view);
         break;
      case 1:
         onSecondCancelClick(this.listener, view);
         break;
      default:
         // Every type other than 0 or 1, including negative values, lands here.
         onPurchaseClick(this.listener, view);
      }

   }
}

/*
 * Runs one action on a stored view, chosen by kind. Kinds 0 and 1 pass it to the Smaato image and
 * video viewability tracker helpers. Kind 2 shows the soft keyboard for it, and any other kind
 * passes it to w6$a.c.
 */
package com.ixvonix.lib;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.ironsource.w6$a;
import com.smaato.sdk.core.openmeasurement.OMImageViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker;

public final class ViewActionRunnable2 implements Runnable {

   public final int kind;

   public final View view;

   public ViewActionRunnable2(View view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         OMImageViewabilityTracker.a(this.view);
         break;
      case 1:
         OMVideoViewabilityTracker.a(this.view);
         break;
      case 2:
         View v = this.view;
         // Flag 1 equals InputMethodManager.SHOW_IMPLICIT; the service lookup returns null when it
         // is unavailable.
         Object imm = ContextCompat.getSystemService(v.getContext(), InputMethodManager.class);
         ((InputMethodManager)imm).showSoftInput(v, 1);
         break;
      default:
         w6$a.c(this.view);
      }

   }
}

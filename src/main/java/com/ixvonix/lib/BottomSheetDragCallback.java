/*
 * Drag callback that reads and updates a BottomSheetBehavior while the sheet is dragged. It keeps
 * the view's horizontal position fixed and clamps its vertical position between behavior.D() and
 * the value from d(). Each new top is forwarded to behavior.z. On release it picks a target state
 * from velocity and position and hands it to behavior.L, and i decides whether a drag may start at
 * all.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.core.math.MathUtils;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

public final class BottomSheetDragCallback extends ViewDragHelper.Callback {
   public final BottomSheetBehavior behavior;

   public BottomSheetDragCallback(BottomSheetBehavior behavior) {
      this.behavior = behavior;
   }

   @Override
   public final int a(int left, View view) {
      return view.getLeft();
   }

   @Override
   public final int b(int top, View view) {
      return MathUtils.a(top, this.behavior.D(), this.d());
   }

   @Override
   public final int d() {
      BottomSheetBehavior behavior = this.behavior;
      if (behavior.I) {
         return behavior.T;
      }
      return behavior.G;
   }

   @Override
   public final void f(int state) {
      if (state == 1) {
         BottomSheetBehavior behavior = this.behavior;
         if (behavior.K) {
            behavior.J(1);
         }
      }
   }

   @Override
   public final void g(int left, int top, View view) {
      this.behavior.z(top);
   }

   @Override
   public final void h(float xVelocity, float yVelocity, View view) {
      // Starts as 6, the half-expanded state the empty branches leave in place. It is only
      // overwritten with 3, 4 or 5 where a branch chooses otherwise.
      int targetState = 6;
      BottomSheetBehavior behavior = this.behavior;
      // Upward velocity (negative y) takes the last branch. Otherwise the first test is behavior.I
      // together with behavior.K on the velocity. Next comes a non-zero velocity that is not more
      // horizontal than vertical. Everything else falls to the position-only branch.
      if (!(yVelocity < 0.0F)) {
         if (behavior.I && behavior.K(view, yVelocity)) {
            if (!(Math.abs(xVelocity) < Math.abs(yVelocity)) || !(yVelocity > behavior.d)) {
               int top = view.getTop();
               int parentHeight = behavior.T;
               if (top <= (behavior.D() + parentHeight) / 2) {
                  if (behavior.b || Math.abs(view.getTop() - behavior.D()) < Math.abs(view.getTop() - behavior.E)) {
                     targetState = 3;
                  }
               } else {
                  targetState = 5;
               }
            } else {
               targetState = 5;
            }
         } else if (yVelocity != 0.0F && !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
            int top;
            if (!behavior.b && Math.abs((top = view.getTop()) - behavior.E) < Math.abs(top - behavior.G)) {
               // stays at the half-expanded state
            } else {
               targetState = 4;
            }
         } else {
            // Position alone decides here. For example, with behavior.b false, E 200, G 500 and
            // top 300, top is not below E, and |300−200| = 100 is less than |300−500| = 200, so
            // the state stays 6. At top 400 the distances are 200 and 100, so it becomes 4.
            int top = view.getTop();
            if (behavior.b) {
               if (Math.abs(top - behavior.D) < Math.abs(top - behavior.G)) {
                  targetState = 3;
               } else {
                  targetState = 4;
               }
            } else {
               int halfExpandedOffset = behavior.E;
               if (top < halfExpandedOffset) {
                  if (top < Math.abs(top - behavior.G)) {
                     targetState = 3;
                  }
               } else if (Math.abs(top - halfExpandedOffset) < Math.abs(top - behavior.G)) {
                  // stays at the half-expanded state
               } else {
                  targetState = 4;
               }
            }
         }
      } else if (!behavior.b) {
         int top = view.getTop();
         System.currentTimeMillis();
         if (top <= behavior.E) {
            targetState = 3;
         }
      } else {
         targetState = 3;
      }
      behavior.L(view, targetState, true);
   }

   @Override
   public final boolean i(int pointerId, View view) {
      BottomSheetBehavior behavior = this.behavior;
      int state = behavior.L;
      boolean captured = false;
      // No capture happens while the state is 1 or behavior.b0 is set. None happens either when
      // the state is 3, the pointer matches behavior.Z and the child held by behavior.V can still
      // scroll up. Otherwise the result is true only if behavior.U refers to this very view.
      if (state == 1) {
         return false;
      }
      if (behavior.b0) {
         return false;
      }
      if (state == 3 && behavior.Z == pointerId) {
         Reference reference = behavior.V;
         View scrollingChild;
         if (reference != null) {
            scrollingChild = (View) reference.get();
         } else {
            scrollingChild = null;
         }
         if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
            return false;
         }
      }
      System.currentTimeMillis();
      Reference reference = behavior.U;
      return reference != null && reference.get() == view ? true : captured;
   }
}

/*
 * Runs one action against the m held in controlView, chosen by the type code fixed at
 * construction. Codes 0 to 5 each select a call, a layout refresh driven by m's A flag, a reflow
 * of children between ViewGroups f and g so that f fits the root's inner width, or the start of an
 * animator. Any other code calls i(2).
 */
package com.ixvonix.lib;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.norsalix.art.coloring.color.number.paint.wolf.R;
import com.google.android.exoplayer2.ui.m;

import java.util.ArrayList;
import java.util.Iterator;

public final class ControlViewAction implements Runnable {

  public final m controlView;

  public final int type;

  public ControlViewAction(m playbackControlView, int action) {
    this.type = action;
    this.controlView = playbackControlView;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0:
        controlView.k();
        return;
      case 1:
        m playbackControlView = controlView;
        View view = playbackControlView.e;
        if (view != null) {
          // Visibility 0 is VISIBLE and 4 is INVISIBLE, so e keeps its layout space while A is
          // false.
          view.setVisibility(playbackControlView.A ? 0x00000000 : 0x00000004);
        }
        View view2 = playbackControlView.j;
        if (view2 != null) {
          int o1 = playbackControlView.a.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
          ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
          if (marginLayoutParams != null) {
            // With A set the bottom margin is zero; otherwise it is the
            // exo_styled_progress_margin_bottom dimension in pixels, read from a's resources.
            marginLayoutParams.bottomMargin = playbackControlView.A ? 0 : o1;
            view2.setLayoutParams(marginLayoutParams);
          }
          if (view2 instanceof DefaultTimeBar) {
            DefaultTimeBar exoProgress = (DefaultTimeBar) view2;
            if (playbackControlView.A) {
              exoProgress.hideScrubber(true);
            } else {
              // When A is false, z picks the scrubber state: 1 calls hideScrubber(false), 3 leaves
              // it untouched, and any other value shows it.
              int o2 = playbackControlView.z;
              if (o2 == 1) {
                exoProgress.hideScrubber(false);
              } else if (o2 != 3) {
                exoProgress.showScrubber();
              }
            }
          }
        }
        Iterator it = playbackControlView.y.iterator();
        while (it.hasNext()) {
          View view3 = (View) it.next();
          // A view in y becomes INVISIBLE only when A is set and m.j returns true for it;
          // otherwise it is made VISIBLE.
          view3.setVisibility(playbackControlView.A && m.j(view3) ?
              0x00000004 : 0x00000000);
        }
        return;
      case 2:
        m m2 = controlView;
        ViewGroup lib = m2.f;
        if (lib != null) {
          ViewGroup lib2 = m2.g;
          if (lib2 != null) {
            View root = m2.a;
            int i =
                root.getWidth() - root.getPaddingLeft() - root.getPaddingRight();
            // Move every child but the last one from the second group back to the front of the first.
            int childCount = lib2.getChildCount();
            int a2 = 0x00000000;
            // Each pass takes the child just before g's last and inserts it at index 0, so the
            // moved views keep their relative order and g's last child stays where it is.
            while (childCount > 1) {
              int i2 = lib2.getChildCount() - 2;
              View view4 = lib2.getChildAt(i2);
              lib2.removeViewAt(i2);
              lib.addView(view4, a2);
              childCount = lib2.getChildCount();
            }
            View hidden = m2.k;
            if (hidden != null) {
              // k starts out GONE (8), so it takes space only once overflow is found.
              hidden.setVisibility(0x00000008);
            }
            int i3 = m.c(m2.i);
            int childCount2 = lib.getChildCount() - 0x00000001;
            for (int i4 = 0x00000000; i4 < childCount2; i4++) {
              i3 += m.c(lib.getChildAt(i4));
            }
            // Too wide for the available space: move leading children into the second group until it fits.
            if (i3 > i) {
              if (hidden != null) {
                hidden.setVisibility(0x00000000);
                // Showing k takes space as well, so its own value is added before trimming.
                i3 += m.c(hidden);
              }
              ArrayList arrayList = new ArrayList();
              for (int i5 = 0x00000000; i5 < childCount2; i5++) {
                View viewChild = lib.getChildAt(i5);
                // Example: inner width 300, m.c of field i is 50 and children give 100, 100, 100,
                // so the total is 350; adding 40 for k makes 390, and removing the first child
                // leaves 290, so only that child moves.
                i3 -= m.c(viewChild);
                arrayList.add(viewChild);
                if (i3 <= i) {
                  break;
                }
              }
              // The list is empty only when f holds at most one child, because otherwise the loop
              // collects at least one view.
              if (arrayList.isEmpty()) {
                return;
              }
              lib.removeViews(0x00000000, arrayList.size());
              int i6 = arrayList.size();
              for (int i7 = 0x00000000; i7 < i6; i7++) {
                // Each view is inserted before g's current last child, so the moved views stay in
                // f's order ahead of it.
                int i8 = lib2.getChildCount() - 0x00000001;
                lib2.addView((View) arrayList.get(i7), i8);
              }
              return;
            }
            View view5 = m2.h;
            // This runs only when everything fits and h is VISIBLE: q is cancelled before r
            // starts, and an r that has already started is left running.
            if (view5 != null && view5.getVisibility() == 0) {
              ValueAnimator animator = m2.r;
              if (!animator.isStarted()) {
                m2.q.cancel();
                animator.start();
              }
            }
            return;
          }
        }
        return;
      case 3:
        controlView.n.start();
        return;
      case 4:
        controlView.m.start();
        return;
      case 5:
        m m3 = controlView;
        m3.l.start();
        m3.e(m3.u, 2000L);
        return;
      default:
        controlView.i(2);
        return;
    }
  }

}

/*
 * Exposes a chip to accessibility services as two virtual views, the body with id 0 and the close
 * icon with id 1, through the ExploreByTouchHelper hooks. The helper is attached to host but reads
 * all state from chip, and the two constructor arguments may be different views. The id list
 * decides whether a close icon node exists at all. Clicks go to performClick for the body and to
 * the close icon listener for the icon, and focus changes on the icon are written back to the chip
 * before it is redrawn.
 */
package com.ixvonix.lib;

import android.text.TextUtils;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

/** Class for managing accessibility interactions with a {@link Chip}. */
public final class ChipAccessibilityHelper extends ExploreByTouchHelper {

  private static final int CHIP_BODY_VIRTUAL_VIEW_ID = 0;
  private static final int CHIP_CLOSE_ICON_VIRTUAL_VIEW_ID = 1;

  public final Chip chip;

  public ChipAccessibilityHelper(Chip chip, Chip host) {
    super(host);
    this.chip = chip;
  }

  // Collects the ids of the visible virtual views.
  @Override
  public void l(ArrayList ids) {
    ids.add(Integer.valueOf(CHIP_BODY_VIRTUAL_VIEW_ID));
    // The close icon id is offered only when chip.c() is true, the appearance marks the icon
    // visible and chip.i is set, so a hidden icon never becomes a node.
    if (chip.c()) {
      ChipAppearance appearance = chip.f;
      if (appearance != null && appearance.closeIconVisible && chip.i != null) {
        ids.add(Integer.valueOf(CHIP_CLOSE_ICON_VIRTUAL_VIEW_ID));
      }
    }
  }

  // Handles an action performed on a virtual view.
  @Override
  public boolean o(int virtualViewId, int action) {
    // Only ACTION_CLICK is acted on; any other action, or a click on an unknown id, returns false.
    boolean handled = false;
    if (action == AccessibilityNodeInfo.ACTION_CLICK) {
      if (virtualViewId == CHIP_BODY_VIRTUAL_VIEW_ID) {
        return chip.performClick();
      }
      if (virtualViewId == CHIP_CLOSE_ICON_VIRTUAL_VIEW_ID) {
        chip.playSoundEffect(SoundEffectConstants.CLICK);
        View.OnClickListener closeIconListener = chip.i;
        if (closeIconListener != null) {
          closeIconListener.onClick(chip);
          // A close icon click counts as handled only when a listener exists, though the click
          // sound plays either way.
          handled = true;
        }
        // When chip.t is set, chip.s.t(1, 1) runs after the listener step, whether or not a
        // listener was there.
        if (chip.t) {
          chip.s.t(1, 1);
        }
      }
    }

    return handled;
  }

  // Fills in the node info for the host view.
  @Override
  public void p(AccessibilityNodeInfoCompat info) {
    boolean checkable = chip.d();
    info.a.setCheckable(checkable);
    info.l(chip.isClickable());
    info.k(chip.getAccessibilityClassName());
    info.s(chip.getText());
  }

  // Fills in the node info for a virtual view.
  @Override
  public void q(int virtualViewId, AccessibilityNodeInfoCompat info) {
    AccessibilityNodeInfo nodeInfo = info.a;
    if (virtualViewId == CHIP_CLOSE_ICON_VIRTUAL_VIEW_ID) {
      CharSequence closeIconDescription = chip.getCloseIconContentDescription();
      if (closeIconDescription != null) {
        info.o(closeIconDescription);
      } else {
        // Without an explicit description the chip text goes into the resource string; empty or
        // null text is replaced by "" and trim removes whitespace left at the ends.
        CharSequence chipText = chip.getText();
        info.o(
            chip.getContext()
                .getString(
                    R.string.mtrl_chip_close_icon_content_description,
                    TextUtils.isEmpty(chipText) ? "" : chipText)
                .trim());
      }

      nodeInfo.setBoundsInParent(Chip.a(chip));
      info.b(AccessibilityNodeInfoCompat.AccessibilityActionCompat.g);
      nodeInfo.setEnabled(chip.isEnabled());
    } else {
      // Id 0, the body, and any other id get an empty description and the bounds held in Chip.y.
      info.o("");
      nodeInfo.setBoundsInParent(Chip.y);
    }
  }

  // Updates the close icon's keyboard focus state.
  @Override
  public void r(int virtualViewId, boolean hasFocus) {
    if (virtualViewId == CHIP_CLOSE_ICON_VIRTUAL_VIEW_ID) {
      // Focus on the body is ignored; only the close icon stores its focus in chip.n, after which
      // the chip recomputes its drawable state.
      chip.n = hasFocus;
      chip.refreshDrawableState();
    }
  }
}

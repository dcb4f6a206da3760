/*
 * Keeps an insertion-ordered set of settings items and checks only the one passed to a select
 * method, unchecking the rest. An item not in the set leaves all members unchecked. Each select
 * method casts every member to its own item type, so one group holds one kind. The constructor's
 * argument does not change the result.
 */
package com.ixvonix.lib;

import com.norsalix.art.view.SettingsAnimEffectItem;
import com.norsalix.art.view.SettingsHighlightAreaItem;

import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

public final class SingleChoiceGroup {
  public final LinkedHashSet items;

  public void selectHighlightArea(SettingsHighlightAreaItem item) {
    for(Object member : this.items) {
      ((SettingsHighlightAreaItem)member).setChecked(Intrinsics.areEqual(member, item));
    }
  }

  public void selectAnimEffect(SettingsAnimEffectItem item) {
    for(Object member : this.items) {
      ((SettingsAnimEffectItem)member).setChecked(Intrinsics.areEqual(member, item));
    }
  }

  public SingleChoiceGroup(int i) {
    switch(i) {
      case 1: {
        this.items = new LinkedHashSet();
        break;
      }
      default: {
        this.items = new LinkedHashSet();
        break;
      }
    }
  }
}

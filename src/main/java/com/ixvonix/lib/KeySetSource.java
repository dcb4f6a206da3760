package com.ixvonix.lib;

import com.google.firebase.events.Publisher;
import java.util.Set;

public final class KeySetSource implements Publisher {

  /**
   * Stored as given, not copied, so later changes to the set show here.
   */
  public final Set keys;

  public KeySetSource(Set keys) {
    this.keys = keys;
  }
}

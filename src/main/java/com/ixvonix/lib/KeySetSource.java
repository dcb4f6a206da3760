package com.ixvonix.lib;

import java.util.Set;

public final class KeySetSource implements KeySetProvider {

  /**
   * Stored as given, not copied, so later changes to the set show here.
   */
  public final Set keys;

  public KeySetSource(Set keys) {
    this.keys = keys;
  }
}

/*
 * Kotlin Pair whose constructor accepts only two strings.
 */
package com.ixvonix.lib;

import kotlin.Pair;

public final class KeyValueEntry extends Pair {
  public KeyValueEntry(String s, String s1) {
    super(s, s1);
  }
}

package com.ixvonix.lib;

/**
 * Adds nothing to KeyValuePair; both strings pass straight through.
 */
public final class KeyValueEntry extends KeyValuePair {
  public KeyValueEntry(String s, String s1) {
    super(s, s1);
  }
}

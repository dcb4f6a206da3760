/*
 * Holds one Base64 alphabet as a name, a 64-entry char and byte encoding table, and a 128-entry
 * reverse table from character code to 6-bit value. Instances compare by identity, and
 * deserialization hands back the shared Base64Variants instance with the same name.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import java.util.Arrays;

public final class Base64Variant implements Serializable {
  private static final long serialVersionUID = 1L;

  public final String name;

  /**
   * Indexed by character code: -1 marks a character outside the alphabet, -2 the padding
   * character, any other value its position 0 to 63; transient, so only name survives
   * serialization.
   */
  public final transient int[] reverseLookup;

  public final transient char[] encodeChars;

  public final transient byte[] encodeBytes;

  public Base64Variant(String name, String alphabet, boolean usesPadding, char paddingChar) {
    int[] lookup = new int[128];
    this.reverseLookup = lookup;
    this.encodeChars = new char[64];
    this.encodeBytes = new byte[64];
    this.name = name;
    int length = alphabet.length();
    if (length != 64) {
      throw new IllegalArgumentException(Strings.wrap(length, "Base64Alphabet length must be exactly 64 (was ", ")"));
    }
    alphabet.getChars(0, length, this.encodeChars, 0);
    Arrays.fill(lookup, -1);
    for (int i = 0; i < length; i++) {
      char ch = this.encodeChars[i];
      this.encodeBytes[i] = (byte) ch;
      // Each alphabet character must have a code below 128, or this index throws
      // ArrayIndexOutOfBoundsException; a repeated character keeps its later index.
      this.reverseLookup[ch] = i;
    }
    if (usesPadding) {
      // Set after the loop, so a padding character that is also in the alphabet loses its 6-bit
      // value.
      this.reverseLookup[paddingChar] = -2;
    }
  }

  public final boolean equals(Object obj) {
    return obj == this;
  }

  public final int hashCode() {
    return this.name.hashCode();
  }

  /**
   * Only the name is restored, so it is matched against the four standard variants; any other name
   * throws IllegalArgumentException.
   */
  public Object readResolve() {
    Base64Variant standard = Base64Variants.base64Standard;
    if (standard.name.equals(this.name)) {
      return standard;
    }
    Base64Variant mimeNoLinefeeds = Base64Variants.base64MimeNoLinefeeds;
    if (mimeNoLinefeeds.name.equals(this.name)) {
      return mimeNoLinefeeds;
    }
    Base64Variant pem = Base64Variants.base64Pem;
    if (pem.name.equals(this.name)) {
      return pem;
    }
    Base64Variant urlSafe = Base64Variants.base64UrlSafe;
    if (urlSafe.name.equals(this.name)) {
      return urlSafe;
    }
    String quotedName = this.name;
    if (quotedName == null) {
      quotedName = "<null>";
    } else {
      StringBuilder quoted = new StringBuilder();
      quoted.append("'");
      quoted.append(quotedName);
      quoted.append("'");
      quotedName = quoted.toString();
    }
    StringBuilder message = new StringBuilder();
    message.append("No Base64Variant with name ");
    message.append(quotedName);
    throw new IllegalArgumentException(message.toString());
  }

  public final String toString() {
    return this.name;
  }

  public Base64Variant(Base64Variant base, String name) {
    this.reverseLookup = new int[128];
    this.encodeChars = new char[64];
    this.encodeBytes = new byte[64];
    this.name = name;
    byte[] bytes = base.encodeBytes;
    System.arraycopy(bytes, 0, this.encodeBytes, 0, bytes.length);
    char[] chars = base.encodeChars;
    System.arraycopy(chars, 0, this.encodeChars, 0, chars.length);
    int[] lookup = base.reverseLookup;
    System.arraycopy(lookup, 0, this.reverseLookup, 0, lookup.length);
  }
}

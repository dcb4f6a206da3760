/*
 * Wraps a four-character code packed into an int, with the first character in the top byte.
 * toString unpacks it, so 0x41424344 prints as ABCD.
 */
package com.ixvonix.lib;

public abstract class FourCC {
  public final int fourCc;

  public FourCC(int i) {
    super();
    this.fourCc = i;
  }

  public static int getHighByte(int i) {
    return i >> 24 & 0xFF;
  }

  @Override
  public String toString() {
    return FourCC.toFourCcString(this.fourCc);
  }

  public static String toFourCcString(int i) {
    return (char)(i >> 24 & 0xFF) + "" + ((char)(i >> 16 & 0xFF)) + ((char)(i >> 8 & 0xFF)) + ((char)(i & 0xFF));
  }
}

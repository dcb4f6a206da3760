/*
 * Yo0 subclass whose a returns 155 for inputs above 8 and 156 otherwise, and whose c returns 10.
 */
package com.ixvonix.lib;

public final class ThresholdStyle extends Yo0 {

  public ThresholdStyle(int i, int i2, int i3, int j, int k, int i12, int i13, boolean flag) {
    super(i, i2, i3, j, k, i12, i13, flag);
  }

  @Override
  public final int a(int i) {
    return i > 8 ? 155 : 156;
  }

  @Override
  public final int c() {
    return 10;
  }
}

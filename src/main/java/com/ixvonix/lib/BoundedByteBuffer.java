/*
 * Holds a 256-byte array, a write index starting at 0 and a capacity fixed at construction.
 */
package com.ixvonix.lib;

public final class BoundedByteBuffer {
  public final byte[] buffer;
  public int index;
  public final int capacity;

  /**
   * Whatever i1 is, the array is 256 bytes; i must lie in 1 to 256, or IllegalArgumentException is
   * thrown.
   */
  public BoundedByteBuffer(int i, int i1) {
    switch(i1) {
      case 1: {
        this.buffer = new byte[0x100];
        this.index = 0;
        if(i >= 1 && i <= 0x100) {
          this.capacity = i;
          return;
        }
        throw new IllegalArgumentException();
      }
      default: {
        this.buffer = new byte[0x100];
        this.index = 0;
        if(i >= 1 && i <= 0x100) {
          this.capacity = i;
          return;
        }
        throw new IllegalArgumentException();
      }
    }
  }
}

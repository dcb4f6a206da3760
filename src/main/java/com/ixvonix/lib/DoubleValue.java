/*
 * Mutable, serializable holder of one double whose toString prints just the number.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public final class DoubleValue implements Serializable {
   public double value;

   @Override
   public final String toString() {
      return String.valueOf(this.value);
   }
}

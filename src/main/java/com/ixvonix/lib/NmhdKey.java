/*
 * Key bound to the type "nmhd" that always reports a key size of 4.
 */
package com.ixvonix.lib;

public final class NmhdKey extends BaseKey {
   public NmhdKey() {
      super("nmhd");
   }

   @Override
   public final long getKeySize() {
      return 4L;
   }
}

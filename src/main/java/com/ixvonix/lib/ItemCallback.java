/*
 * Callback invoked with a PointerSegment and an integer index.
 */
package com.ixvonix.lib;

public interface ItemCallback {

   void accept(PointerSegment segment, int index);
}

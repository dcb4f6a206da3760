/*
 * Lets an item report its integer type through getItemType.
 */
package com.ixvonix.lib;

public interface ItemTyped {
  int getItemType();
}

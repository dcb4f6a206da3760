/*
 * Supplies a raw Set through getItems; element type is not declared.
 */
package com.ixvonix.lib;

import java.util.Set;

public interface ItemsProvider {
    Set getItems();
}

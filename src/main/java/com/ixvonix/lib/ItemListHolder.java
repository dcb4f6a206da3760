/*
 * Holds one mutable, untyped list reference, which is null until assigned.
 */
package com.ixvonix.lib;

import java.util.List;

public final class ItemListHolder {
    public List items;
}

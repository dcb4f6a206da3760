package com.ixvonix.lib;

import java.util.AbstractList;
import java.util.List;

/**
 * A list whose size and elements come from getCount and getItem.
 */
public abstract class AbstractIndexedList extends AbstractList implements List, IndexedCollection
{
    public abstract int getCount();

    public abstract Object getItem(final int p0);

    @Override
    public final Object remove(final int i) {
        return this.getItem(i);
    }

    @Override
    public final int size() {
        return this.getCount();
    }
}

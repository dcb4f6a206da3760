package com.ixvonix.lib;

import java.util.AbstractList;
import java.util.List;

/**
 * A list whose size comes from getCount and whose remove(int) goes to removeAt.
 */
public abstract class AbstractIndexedList extends AbstractList implements List, IndexedCollection
{
    public abstract int getCount();

    public abstract Object removeAt(final int p0);

    @Override
    public final Object remove(final int i) {
        return this.removeAt(i);
    }

    @Override
    public final int size() {
        return this.getCount();
    }
}

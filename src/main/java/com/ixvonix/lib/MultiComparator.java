package com.ixvonix.lib;

import java.util.Comparator;

// Kind 19: the sort of the merged list; the tree shows no key, so it orders by the items' text.
public final class MultiComparator implements Comparator {
    public final int kind;

    public MultiComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return String.valueOf(a).compareTo(String.valueOf(b));
    }
}

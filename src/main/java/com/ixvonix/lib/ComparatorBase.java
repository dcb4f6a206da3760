package com.ixvonix.lib;

import java.util.Comparator;

// Base comparator that can produce its reversed form.
public abstract class ComparatorBase implements Comparator {

    /**
     * Each call wraps this comparator in a new ReversedComparator.
     */
    public ComparatorBase reverse() {
       return new ReversedComparator(this);
    }
}

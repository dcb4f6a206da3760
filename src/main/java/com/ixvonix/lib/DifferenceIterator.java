/*
 * Lazily yields every element of the owner's first collection, then each element of second that
 * first does not contain. computeNext returns one element per call and sets state to 3 once both
 * iterators run dry.
 */
package com.ixvonix.lib;

import java.util.Iterator;

public final class DifferenceIterator extends ComputingIterator {
    public final SetDifference owner;
    public final Iterator primary;
    public final Iterator secondary;

    public DifferenceIterator(SetDifference owner) {
        this.owner = owner;
        this.primary = owner.first.iterator();
        this.secondary = owner.second.iterator();
    }

    @Override
    public Object computeNext() {
        if (primary.hasNext()) {
            return primary.next();
        }

        // Only first is checked, so an element that appears several times in second and not in
        // first is returned each time.
        while (secondary.hasNext()) {
            Object element = secondary.next();
            if (!owner.first.contains(element)) {
                return element;
            }
        }

        // No elements left
        this.state = 3;
        return null;
    }
}

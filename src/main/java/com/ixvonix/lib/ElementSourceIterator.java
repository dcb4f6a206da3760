/*
 * Wraps the iterator an ElementSource gives at construction, passing hasNext and next straight
 * through and refusing removal.
 */
package com.ixvonix.lib;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Iterates the elements of an ElementSource, read-only. */
public final class ElementSourceIterator implements Iterator, KMappedMarker {
    private final Iterator delegate;

    public ElementSourceIterator(ElementSource source) {
        // The iterator is taken once, so a second pass needs a new wrapper.
        this.delegate = source.iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

/*
 * Read-only iterator skeleton that caches one element at a time. Subclasses produce elements in
 * computeNext, which stores nextValue and sets state to 1, or sets state to 2 at the end. hasNext
 * and next call it lazily, only when no element is already waiting.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class AbstractStateIterator implements Iterator, KMappedMarker {

    public Object nextValue;

    // 0 = not computed, 1 = value ready, 2 = done, 3 = failed/computing
    public int state;

    @Override
    public final boolean hasNext() {
        int i = this.state;
        if (i != 0) {
            if (i == 1) {
                return true;
            }
            if (i == 2) {
                return false;
            }
            throw new IllegalArgumentException("hasNext called when the iterator is in the FAILED state.");
        }
        // State 3 is set before computing, so if computeNext throws or leaves state untouched,
        // hasNext returns false now and throws on the next call.
        this.state = 3;
        computeNext();
        return this.state == 1;
    }

    @Override
    public final Object next() {
        int i = this.state;
        if (i == 1) {
            // Dropping back to 0 makes the following hasNext or next compute a fresh element, so
            // each value is handed out once.
            this.state = 0;
            return this.nextValue;
        }
        // States 0 and 3 both recompute here; only state 2 goes straight to the exception.
        if (i != 2) {
            this.state = 3;
            computeNext();
            if (this.state == 1) {
                this.state = 0;
                return this.nextValue;
            }
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public abstract void computeNext();
}

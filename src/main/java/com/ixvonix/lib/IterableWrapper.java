/*
 * Adapts one stored source to the iterator method, with kind choosing the form: an array, an
 * Iterable, a chain over this wrapper, a sequence block, a ready iterator, or the lines of a
 * string.
 */
package com.ixvonix.lib;

import java.util.Iterator;

public final class IterableWrapper implements ChainableBuilder {
    public final int kind;
    public final Object source;

    public IterableWrapper(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return AsyncTaskBase.arrayIterator((Object[]) this.source);
            case 1:
                return ((Iterable) this.source).iterator();
            case 2:
                return new ChainIterator(this);
            case 3:
                return SequenceScope3.iterator((SuspendFunction2) (SequenceBlock) this.source);
            case 4:
                // Returns the same iterator on every call, so repeated iterations share one
                // position and a second pass sees only what remains.
                return (Iterator) this.source;
            default:
                return new LineIterator((String) this.source);
        }
    }

    public IterableWrapper(SuspendFunction2 block) {
        this.kind = 3;
        this.source = (SequenceBlock) block;
    }
}

/*
 * Unlinks a node from a doubly linked list that other threads may change at the same time, using
 * only atomic reads, writes and compare-and-set on the two links. remove walks back past removed
 * predecessors and forward past removed successors, points the surviving neighbours at each other,
 * and retries until neither neighbour is found removed.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.Symbol;

/**
 * A doubly linked node whose links change only through the atomic updaters. A next link of
 * CLOSED is reported as null.
 */
public abstract class LockFreeListNode {
    /** The next link of a node whose list is closed. */
    public static final Symbol CLOSED = new Symbol("CLOSED");

    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    /**
     * The prev link starts at the given segment; the next link starts as null.
     */
    public LockFreeListNode(PointerSegment prev) {
        _prev$volatile = prev;
    }

    public static final AtomicReferenceFieldUpdater NEXT_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode.class, Object.class, "_next$volatile");
    public static final AtomicReferenceFieldUpdater PREV_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode.class, Object.class, "_prev$volatile");

    public final void clearPrev() {
        PREV_UPDATER.set(this, null);
    }

    public abstract boolean isRemoved();

    public final LockFreeListNode getNextNode() {
        Object next = NEXT_UPDATER.get(this);
        if (next == CLOSED) return null;
        return (LockFreeListNode) next;
    }

    public final void remove() {
        // A node with no next link, whether null or CLOSED, is treated as the tail and left in
        // place.
        if (getNextNode() == null) {
            return;
        }

        while (true) {
            LockFreeListNode prev = (LockFreeListNode) PREV_UPDATER.get(this);
            // Skips back over removed predecessors; prev ends as null if the chain runs out.
            while (prev != null && prev.isRemoved()) {
                prev = (LockFreeListNode) PREV_UPDATER.get(prev);
            }
            LockFreeListNode next = getNextNode();
            Intrinsics.checkNotNull(next);
            // Skips forward over removed successors but stops at the last node that has no next
            // link, so next is never null after this loop.
            while (next.isRemoved()) {
                LockFreeListNode current = next;
                next = current.getNextNode();
                if (next == null) {
                    next = current;
                    break;
                }
            }
            // The compare-and-set loop retries only when another thread changed next's prev link
            // between the read and the write.
            while (true) {
                Object oldPrev = PREV_UPDATER.get(next);
                // A node whose prev link was already cleared keeps it cleared
                LockFreeListNode newPrev = oldPrev == null ? null : prev;
                if (PREV_UPDATER.compareAndSet(next, oldPrev, newPrev)) {
                    break;
                }
            }
            if (prev != null) {
                // The forward link on the live predecessor is written with a plain set, not a
                // compare-and-set.
                NEXT_UPDATER.set(prev, next);
            }
            // If either neighbour was removed in the meantime, the splice may point at a removed
            // node, so the whole step runs again.
            if (next.isRemoved() && next.getNextNode() != null || prev != null && prev.isRemoved()) {
                continue;
            }
            return;
        }
    }

}

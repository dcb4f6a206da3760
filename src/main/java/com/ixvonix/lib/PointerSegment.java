/*
 * Node of a lock-free segment list, as used by kotlinx.coroutines, that packs its two counters
 * into one atomic int. It counts as removed once that int equals getMaxSlots() and a next node
 * exists, meaning it has no pointers, every slot is cleaned and it is not the tail. tryIncPointers
 * and decPointers adjust the pointer half, onSlotCleaned adjusts the cleaned half, and both halves
 * take part in the removal check.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.NotCompleted;

public abstract class PointerSegment extends LockFreeListNode implements NotCompleted {
    /**
     * The string must match the volatile field's name exactly, or creating the updater fails when
     * the class is initialized.
     */
    public static final AtomicIntegerFieldUpdater pointersUpdater = AtomicIntegerFieldUpdater.newUpdater(PointerSegment.class, "cleanedAndPointers$volatile");

    private volatile int cleanedAndPointers$volatile;
    public final long id;

    public PointerSegment(long id, PointerSegment prev, int pointers) {
        super(prev);
        this.id = id;
        // Pointer count is kept in the upper 16 bits, cleaned slot count in the lower 16 bits.
        this.cleanedAndPointers$volatile = pointers << 16;
    }

    public final boolean decPointers() {
        // Subtracting 65536 removes one pointer; for example, with maxSlots 32, one pointer and 32
        // cleaned slots, the value goes from 65568 to 32, which gives true when a next node
        // exists.
        return pointersUpdater.addAndGet(this, -65536) == getMaxSlots() && getNextNode() != null;
    }

    public abstract int getMaxSlots();

    @Override
    public final boolean isRemoved() {
        return pointersUpdater.get(this) == getMaxSlots() && getNextNode() != null;
    }

    public abstract void clearSlot(int index, CoroutineContext context);

    public final void onSlotCleaned() {
        // Only the increment that reaches getMaxSlots() with zero pointers unlinks the node; while
        // any pointer is held, the value stays above that.
        if (pointersUpdater.incrementAndGet(this) == getMaxSlots()) {
            this.remove();
        }
    }

    public final boolean tryIncPointers() {
        int curCleanedAndPointers;
        AtomicIntegerFieldUpdater updater;
        // The CAS loop retries under contention and gives up only once the segment counts as
        // removed, so a removed segment never gains a pointer.
        do {
            updater = pointersUpdater;
            curCleanedAndPointers = updater.get(this);
            if (curCleanedAndPointers == getMaxSlots() && this.getNextNode() != null) {
                return false;
            }
        } while (!updater.compareAndSet(this, curCleanedAndPointers, curCleanedAndPointers + 65536));
        return true;
    }
}

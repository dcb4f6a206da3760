/*
 * Holds one fixed-size block of channel cells, each slot keeping an element and a state side by
 * side in one atomic array, and clears a slot whose waiter is cancelled. Indexes below
 * SEGMENT_SIZE address the receiver side and the upper range the sender side of the same cell, so
 * clearSlot first folds the index back. State changes go through casState; a receiver-side clear
 * reports the global cell index to the channel, and a sender-side clear may pass the dropped
 * element to the channel's handler.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelSegment extends PointerSegment {
   public final Channel channel;
   /**
    * Element of slot i sits at 2*i and its state at 2*i+1, so the array needs twice SEGMENT_SIZE
    * entries.
    */
   public final AtomicReferenceArray cells = new AtomicReferenceArray(ChannelConstants.SEGMENT_SIZE * 2);

   public ChannelSegment(long id, ChannelSegment prev, Channel channel, int pointers) {
      super(id, prev, pointers);
      this.channel = channel;
   }

   @Override
   public final int getMaxSlots() {
      return ChannelConstants.SEGMENT_SIZE;
   }

   @Override
   public final void clearSlot(int index, CoroutineContext context) {
      // Indexes from SEGMENT_SIZE up mark a sender; with a size of 32, for example, index 37
      // becomes sender slot 5.
      boolean sender = index >= ChannelConstants.SEGMENT_SIZE;
      if (sender) {
         index -= ChannelConstants.SEGMENT_SIZE;
      }

      // Read once before the loop, so any handler call gets the element stored when clearing
      // began.
      Object elem = this.cells.get(index * 2);
      while (true) {
         Object state = this.getState(index);
         if (state instanceof ItemCallback || state instanceof WaiterEvent) {
            // Swapping the waiter for a resuming marker claims the slot; if another thread changed
            // the state first, the loop re-reads it.
            if (this.casState(index, state, (Object)(sender ? ChannelConstants.RESUMING_RCV : ChannelConstants.RESUMING_SEND))) {
               this.setElement(index, (Object)null);
               // Receiver clears pass true so the channel is told the global cell index; sender
               // clears skip that call but still run onSlotCleaned.
               this.cleanElement(index, !sender);
               if (sender) {
                  Channel channel = this.channel;
                  Intrinsics.checkNotNull(channel);
                  ElementHandler handler = channel.c;
                  if (handler != null) {
                     AdCallback.callUndeliveredElement(handler, elem, context);
                  }
               }
               return;
            }
         } else if (state != ChannelConstants.RESUMING_SEND && state != ChannelConstants.RESUMING_RCV) {
            // These states are transient, so the loop keeps re-reading until the state moves on.
            if (state == ChannelConstants.DONE_RCV || state == ChannelConstants.DONE_SEND) {
               continue;
            }

            if (state == ChannelConstants.BUFFERED || state == ChannelConstants.IN_BUFFER) {
               return;
            }

            if (state == ChannelConstants.CHAN_CLOSED) {
               return;
            }

            throw new IllegalStateException(("unexpected state: " + state).toString());
         } else {
            // Already in a resuming state: the element is dropped without another state change and
            // without onSlotCleaned.
            this.setElement(index, (Object)null);
            if (sender) {
               Channel channel = this.channel;
               Intrinsics.checkNotNull(channel);
               ElementHandler handler = channel.c;
               if (handler != null) {
                  AdCallback.callUndeliveredElement(handler, elem, context);
               }
            }

            return;
         }
      }
   }

   /**
    * Returns true once the swap succeeds and false as soon as the stored state differs from old;
    * it retries only while the state still equals old.
    */
   public final boolean casState(int index, Object old, Object update) {
      AtomicReferenceArray cells = this.cells;
      int i = index * 2 + 1;

      while(true) {
         if (cells.compareAndSet(i, old, update)) {
            return true;
         }

         if (cells.get(i) != old) {
            return false;
         }
      }
   }

   public final Object getState(int index) {
      return this.cells.get(index * 2 + 1);
   }

   public final void cleanElement(int index, boolean onSlotCleanedCalled) {
      if (onSlotCleanedCalled) {
         Channel channel = this.channel;
         Intrinsics.checkNotNull(channel);
         // Global cell number is segment id times SEGMENT_SIZE plus the slot; with a size of 32,
         // segment 3 slot 5 gives 101.
         channel.M((long)this.id * ChannelConstants.SEGMENT_SIZE + (long)index);
      }

      this.onSlotCleaned();
   }

   public final void setElement(int index, Object e) {
      this.cells.set(index * 2, e);
   }

   public final void setState(int index, ErrorBox state) {
      this.cells.set(index * 2 + 1, state);
   }
}

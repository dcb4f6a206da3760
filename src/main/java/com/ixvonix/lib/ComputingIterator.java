/*
 * Lazy iterator base. Subclasses produce each element in computeNext, and the state field records
 * whether a value is buffered, still to be computed, exhausted or lost to an exception.
 */
package com.ixvonix.lib;

import java.util.NoSuchElementException;

// States: 1 ready, 2 not ready, 3 done, 4 failed while computing.
public abstract class ComputingIterator extends ReadOnlyIterator {

   public Object nextValue;
   public int state = 2;


   public abstract Object computeNext();

   @Override
   public final boolean hasNext() {
      int current = this.state;
      if(current == 4) {
         throw new IllegalStateException();
      } else {
         int index = DimensionType.ordinalOf(current);
         if(index != 0) {
            if(index != 2) {
               // The failed state is set before computing, so if computeNext throws, the iterator
               // stays failed and later hasNext calls throw. computeNext marks the end by setting
               // state to 3.
               this.state = 4;
               this.nextValue = this.computeNext();
               if(this.state != 3) {
                  this.state = 1;
                  return true;
               } else {
                  return false;
               }
            } else {
               return false;
            }
         } else {
            return true;
         }
      }
   }

   @Override
   public final Object next() {
      if(this.hasNext()) {
         this.state = 2;
         Object value = this.nextValue;
         // Clearing the buffered reference lets the element be collected once it is returned.
         this.nextValue = null;
         return value;
      } else {
         throw new NoSuchElementException();
      }
   }
}

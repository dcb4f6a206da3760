/*
 * Saved state for resuming PaintingRepository.load, whose locals the fields carry across
 * suspension. invokeSuspend records the result, sets the top bit of state, then re-enters load
 * with placeholder arguments and this continuation.
 */
package com.ixvonix.lib;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
   public PaintingRepository savedRepository;
   public byte[] savedBytes;
   public int savedOffset;
   public int savedLength;
   public Object result;
   public int state;
   public final PaintingRepository repository;

   public SuspendContinuation(PaintingRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.repository.load(null, 0, 0, this);
   }
}

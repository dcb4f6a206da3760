/*
 * Saved state for resuming the suspending ResourceValidationActivity.validate, whose locals the
 * fields hold across suspension. invokeSuspend stores the result and sets the top bit of state. It
 * then calls validate again with null arguments and this object, so validate must read everything
 * from here.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.ResourceValidationActivity;
import com.norsalix.art.model.PaintingTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResourceValidationContinuation extends ContinuationImpl {
   public int state;
   public Object savedFirst;
   public Object savedSecond;
   public String savedString;
   public PaintingTask savedTask;
   public long savedTime;
   public long savedSecondTime;
   public int savedIndex;
   public int savedCount;
   public Object result;
   public final ResourceValidationActivity activity;

   public ResourceValidationContinuation(ResourceValidationActivity activity, ContinuationImpl completion) {
      super(completion);
      this.activity = activity;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.activity.validate(null, null, null, this);
   }
}

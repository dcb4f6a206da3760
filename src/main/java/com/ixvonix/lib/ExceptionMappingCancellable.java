/*
 * Passes each exception through the mapper before the superclass handles it; the constructor's
 * flag goes straight to the superclass.
 */
package com.ixvonix.lib;

public final class ExceptionMappingCancellable extends PaintingRepository {
   public final ActionHandler mapper;

   public ExceptionMappingCancellable(boolean ignoreCancellation, ActionHandler mapper) {
      super(ignoreCancellation);
      this.mapper = mapper;
   }

   @Override
   public boolean handleException(Throwable e) {
      return super.handleException((Throwable)this.mapper.invoke(e));
   }
}

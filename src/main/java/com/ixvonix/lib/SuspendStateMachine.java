/*
 * Continuation object for PaintingRepository.read. invokeSuspend stores the resumed value, sets
 * the top bit of suspendFlags, and calls read(0, null, this) again with itself as the
 * continuation.
 */
package com.ixvonix.lib;

import java.io.EOFException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
  public Object result;

  public int suspendFlags;

  public int labelStage;

  public ValueConsumer helper;

  public PaintingRepository resultHolder;

  public final PaintingRepository target;

  public SuspendStateMachine(PaintingRepository repository, ContinuationImpl continuationImpl) {
    super(continuationImpl);
    this.target = repository;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.suspendFlags |= Integer.MIN_VALUE;
    return this.target.read(0, null, this);
  }
}

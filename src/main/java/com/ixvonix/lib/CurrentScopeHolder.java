/*
 * Reads a per-thread CoroutineContext, returning EmptyScopes.DEFAULT when the calling thread has
 * stored none.
 */
package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;

public abstract class CurrentScopeHolder {
  public static final ThreadLocal threadLocal;

  static {
    threadLocal = new ThreadLocal();
  }

  public static final CoroutineContext getCurrent() {
    CoroutineContext current = (CoroutineContext)CurrentScopeHolder.threadLocal.get();
    return current == null ? EmptyScopes.DEFAULT : current;
  }
}

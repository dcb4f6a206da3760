package com.ixvonix.lib;

public abstract class CurrentScopeHolder {
  public static final ThreadLocal threadLocal;

  static {
    threadLocal = new ThreadLocal();
  }

  /**
   * Value is per thread. This never returns null; it falls back to EmptyScopes.DEFAULT.
   */
  public static final ScopeContext getCurrent() {
    ScopeContext current = (ScopeContext)CurrentScopeHolder.threadLocal.get();
    return current == null ? EmptyScopes.DEFAULT : current;
  }
}

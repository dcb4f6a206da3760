/*
 * Calls the wrapped method on the accessible object with result as its one argument; any failure,
 * including a null or non-boolean return, is rethrown unchecked.
 */
package com.ixvonix.lib;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

/** Checks accessibility by reflectively invoking a canAccess method. */
public final class MethodCanAccessChecker extends AccessorBase {

  public final Method method;

  public MethodCanAccessChecker(Method method) {
    this.method = method;
  }

  @Override
  public boolean canAccess(Object result, AccessibleObject obj) {
    try {
      return (boolean) method.invoke(obj, result);
    } catch (Exception e) {
      throw new RuntimeException("Failed invoking canAccess", e);
    }
  }
}

/*
 * A singleton coroutine context element that is its own key, so getKey returns the instance
 * itself. fold applies the operation once with this element. get, minusKey and plus use Kotlin's
 * default element behaviour: get returns this only for its own key, minusKey gives the empty
 * context for its own key, and plus merges with another context.
 */
package com.ixvonix.lib;

public final class EmptyContext implements kotlin.coroutines.CoroutineContext.Element, kotlin.coroutines.CoroutineContext.Key {
   /**
    * Equality is not overridden, so keys match by identity and this shared instance must be used.
    */
   public static final EmptyContext instance = new EmptyContext();

   @Override
   public final Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
      return operation.invoke(initial, this);
   }

   @Override
   public final kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key) {
      return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, key);
   }

   @Override
   public final kotlin.coroutines.CoroutineContext.Key getKey() {
      return this;
   }

   @Override
   public final kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key key) {
      return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, key);
   }

   @Override
   public final kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
      return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(this, context);
   }
}

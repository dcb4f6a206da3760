/*
 * Countable that also exposes one typed value through getValue.
 */
package com.ixvonix.lib;

public interface ValueProvider2<T> extends Countable<T> {

  T getValue();

}

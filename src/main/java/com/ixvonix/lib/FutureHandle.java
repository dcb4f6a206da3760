/*
 * A marker type that extends FutureResult and adds no members.
 */
package com.ixvonix.lib;

public interface FutureHandle extends FutureResult {
}

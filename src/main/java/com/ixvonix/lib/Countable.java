/*
 * Gives a kotlinx coroutines Flow of T its own interface type and adds no members.
 */
package com.ixvonix.lib;

import kotlinx.coroutines.flow.Flow;

public interface Countable<T> extends Flow<T> {
}

/*
 * Joins CoroutineScope and BaseListener into one type and adds no members.
 */
package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineScope;

public interface ComboListener extends CoroutineScope, BaseListener {
}

/*
 * Collects the list adapter's image state flow into a ConditionalEmitter built from the scope and
 * fragment; does nothing without a recycler or adapter.
 */
package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope

suspend fun adapterFlowCollect(scope: CoroutineScope, fragment: PaintingTaskListFragment) {
    val recycler = fragment.recyclerView
    val adapter = (recycler?.adapter as PaintingTaskAdapter?)?.imageStateFlow
    adapter?.collect(ConditionalEmitter(scope, fragment, 2))
}

/*
 * Pushes true into the fragment's loading flow from a suspend context.
 */
package com.ixvonix.lib

suspend fun PaintingTaskListFragment.emitTrue() {
    loadingFlow.emit(true)
}

/*
 * Applies each resolved snapshot of currentState; mapLatest cancels an unfinished resolveState
 * when the state changes again.
 */
package com.ixvonix.lib

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.mapLatest

suspend fun StateHolder.collectState() {
    snapshotFlow { currentState }
        .mapLatest { resolveState(it) }
        .collect { applyState(it) }
}

package com.ixvonix.lib

import kotlinx.coroutines.flow.FlowCollector

/**
 * kind 0 sends to a DeferredContinuation channel; any other kind replaces PrefsRepository state.
 */
class EmitterAdapter(private val target: Any, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Forwards each value to the producer's channel; null travels as a marker object
            0 -> (target as DeferredContinuation).channel.send(value ?: FlowMarkers.NULL)
            else -> (target as PrefsRepository).state.set(value as PrefsData)
        }
    }
}

/*
 * Collects the upstream builder into an EmitterAdapter that wraps the downstream listener.
 */
package com.ixvonix.lib

class FlowRelay(private val upstream: CallbackFlowBuilder) {

    suspend fun relay(downstream: ComboListener) {
        upstream.collect(EmitterAdapter(downstream, 0))
    }
}

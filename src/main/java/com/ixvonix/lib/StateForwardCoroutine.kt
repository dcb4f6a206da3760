/*
 * Suspends while forwarding this forwarder's values into the given collector.
 */
package com.ixvonix.lib

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowForwarder.forward(flowCollector: FlowCollector<Any?>) {
    forwardTo(flowCollector)
}

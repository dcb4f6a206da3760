/*
 * Runs a two-argument suspending transform, passing it a scope and a flow collector.
 */
package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

suspend fun invokeScoped(value: CoroutineScope, transform: suspend (CoroutineScope, FlowCollector<*>) -> Unit, input: FlowCollector<*>) {
    transform.invoke(value, input)
}

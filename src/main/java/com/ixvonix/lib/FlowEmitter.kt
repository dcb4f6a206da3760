/*
 * Wraps a flow collector so that calling the object emits one item.
 */
package com.ixvonix.lib

import kotlinx.coroutines.flow.FlowCollector

class FlowEmitter(private val flow: FlowCollector<Any?>) {
    suspend operator fun invoke(item: Any?) = flow.emit(item)
}

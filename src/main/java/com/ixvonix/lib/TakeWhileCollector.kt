/*
 * Stores the first value the predicate accepts into the shared holder, then stops collection by
 * throwing AbortFlowException.
 */
package com.ixvonix.lib

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class TakeWhileCollector(
    private val predicate: suspend (Any?) -> Boolean,
    private val holder: Ref.ObjectRef<Any?>,
    // Selects the variant; both variants collect the same way.
    val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val isMatch = predicate(value)
        if (isMatch) {
            // Values the predicate rejects are dropped without touching the holder.
            holder.element = value
            throw AbortFlowException(this)
        }
    }
}

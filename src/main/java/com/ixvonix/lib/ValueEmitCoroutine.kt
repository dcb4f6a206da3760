/*
 * Emits the held value, turning AppUtils3.nullState into null, then resets the holder to null,
 * which CollectCoroutine treats as nothing to flush.
 */
package com.ixvonix.lib

import kotlinx.coroutines.flow.FlowCollector

internal class ValueEmitCoroutine /* constructor */ (
    private val collector: FlowCollector<in Any?>,
    private val state: kotlin.jvm.internal.Ref.ObjectRef<Any?>
) {

    suspend operator fun invoke() {
        val value = this.state.element
        this.collector.emit(
            if (value === AppUtils3.nullState) null else value
        )
        this.state
            .element = null
    }
}

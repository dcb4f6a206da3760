package com.ixvonix.lib

import kotlinx.coroutines.flow.FlowCollector

internal class ValueEmitCoroutine /* constructor */ (
    private val collector: FlowCollector<in Any?>,
    private val state: MutableState2
) {

    suspend operator fun invoke() {
        // AppUtils3.nullState marks a stored null, so it is emitted as a real null.
        val value = this.state.description
        this.collector.emit(
            if (value === AppUtils3.nullState) null else value
        )
        this.state
            .description = null
    }
}

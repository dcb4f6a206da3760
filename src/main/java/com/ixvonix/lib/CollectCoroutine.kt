/*
 * Handles one channel result for a flow: a received value is held in ref2, and when the channel
 * closes any held value is emitted and ref2 is marked done.
 */
package com.ixvonix.lib

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.FlowCollector

internal class CollectCoroutine /* constructor */ (
    private val collector: FlowCollector<in Any?>,
    private val ref2: kotlin.jvm.internal.Ref.ObjectRef<Any?>
) {

    suspend operator fun invoke(event: ChannelResult<Any?>) {

        val isFailure = event.isFailure
        if (!isFailure) {

            this.ref2.element = event.getOrNull()
        }

        // A closed channel also counts as failure; a close cause is rethrown, while a plain close
        // flushes the held value, mapping AppUtils3.nullState back to null.
        if (isFailure) {

            val e1 = event.exceptionOrNull()
            if (e1 != null) {

                throw e1
            }

            val lastValue = this.ref2.element
            if (lastValue != null) {
                this.collector
                    .emit(
                        if (lastValue !== AppUtils3.nullState) lastValue else null
                    )
            }

            this.ref2.element = AppUtils3.doneState
        }
    }
}

/*
 * Collects the receiver flow into the sink in one of three ways chosen by the sharing mode: at
 * once, after the sink's subscriber count first passes a check, or once per distinct command taken
 * from that count.
 */
package com.ixvonix.lib

internal suspend fun <T> DataFlow<T>.collectFlow(
    sharingMode: SharingMode,
    reference: SinkChannel<T>,
    initialValue: Any?
) {
    when {
        // Modes match by reference, so an equal but separate instance falls to the last branch.
        sharingMode === Defaults2.primaryLock -> {
            this.collect(reference)
        }
        sharingMode === Defaults2.secondaryLock -> {
            // Waits on the subscriber count before collecting.
            FlowUtils.firstMatching(reference.subscriberCount(), SubscriberCountCheck(2, null))
            this.collect(reference)
        }
        else -> {
            val configuredFlow = FlowUtils.distinctValues(sharingMode.commands(reference.subscriberCount()))
            FlowUtils.collectLatestWith(configuredFlow, FrameCollector(this, reference, initialValue, null))
        }
    }
}

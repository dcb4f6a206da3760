package com.ixvonix.lib

/**
 * Each call to collect starts a separate upstream collection; nothing is shared.
 */
class TransformingFlow(
    @JvmField val upstream: HotFlow,
    @JvmField val transform: suspend ValueCollector.() -> Unit
) : HotFlow {

    // The upstream never completes normally, so collecting it never returns.
    override suspend fun collect(collector: ValueCollector): Nothing {
        upstream.collect(TransformingCollector(collector, transform))
    }
}

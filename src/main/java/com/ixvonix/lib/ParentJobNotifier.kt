package com.ixvonix.lib

/**
 * Lazily yields the child jobs attached to [job], walking its node list when it has several.
 */
fun childJobs(job: CoroutineJob): Sequence<CoroutineJob> = sequence {
    val state = CoroutineJob.stateUpdater.get(job)
    // A lone child handle is stored directly as the state; several children live in a node list.
    if (state is ChildHandle) {
        yield(state.childJob)
        return@sequence
    }
    if (state !is IncompleteState) return@sequence

    val list = state.snapshot ?: return@sequence
    var node = JobBase.nextUpdater.get(list) as JobBase
    // The list is circular, so the walk stops on reaching its head again. Nodes that are not
    // children are skipped.
    while (node != list) {
        if (node is ChildHandle) {
            yield(node.childJob)
        }
        node = node.nextNode()
    }
}

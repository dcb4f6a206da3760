/*
 * A node tied to a JobCoroutine that always reports active and has no snapshot; subclasses supply
 * completion and cancellation handling. dispose() detaches it without locks. If the job's state is
 * this node, it compare-and-sets the state to JobStates.initialState. If the state is another
 * JobChildNode, it does nothing. If the state is a provider with a non-null snapshot, it swaps
 * this node's next link for a RemovedNode wrapper and completes removal on the successor. job must
 * be assigned before parent, dispose or toString are used, since getJob throws otherwise.
 */
package com.ixvonix.lib

import kotlinx.coroutines.DebugStringsKt

abstract class JobChildNode : JobBase(), Schedulable, ActiveStateProvider {
    @JvmField
    var job: JobCoroutine? = null

    open val parent: ParentJob
        get() = getJob()

    fun getJob(): JobCoroutine {
        return job ?: throw UninitializedPropertyAccessException("lateinit property job has not been initialized")
    }

    final override val isActive: Boolean
        get() = true

    final override val snapshot: EmptyJob?
        get() = null

    // Clears the job's state if it is this node, otherwise unlinks this node from its list.
    final override fun dispose() {
        val job = getJob()

        while (true) {
            val state = JobCoroutine.stateUpdater.get(job)
            if (state !is JobChildNode) {
                if (state is ActiveStateProvider && state.snapshot != null) {
                    while (true) {
                        val next = JobBase.nextUpdater.get(this)
                        // A RemovedNode here means this node was already removed; a self-link
                        // leaves nothing to unlink.
                        if (next is RemovedNode) return
                        if (next === this) return
                        next as JobBase

                        // The wrapper is cached on the successor, so every remover installs the
                        // same RemovedNode instance.
                        var node = JobBase.removedNodeUpdater.get(next) as RemovedNode?
                        if (node == null) {
                            node = RemovedNode(next)
                            JobBase.removedNodeUpdater.set(next, node)
                        }

                        // The CAS is retried only while next is unchanged; otherwise the outer
                        // loop re-reads next.
                        do {
                            if (JobBase.nextUpdater.compareAndSet(this, next, node)) {
                                next.completeRemoval()
                                return
                            }
                        } while (JobBase.nextUpdater.get(this) === next)
                    }
                }
                return
            }
            if (state !== this) return

            val initialState = JobStates.initialState
            // If another thread changed the state, the outer loop re-reads it and decides again.
            do {
                if (JobCoroutine.stateUpdater.compareAndSet(job, state, initialState)) return
            } while (JobCoroutine.stateUpdater.get(job) === state)
        }
    }

    final override fun toString(): String {
        return javaClass.simpleName + "@" + DebugStringsKt.hexAddress(this) + "[job@" + DebugStringsKt.hexAddress(getJob()) + "]"
    }

    abstract val isCompleted: Boolean

    abstract fun onCancellation(cause: Throwable?)
}

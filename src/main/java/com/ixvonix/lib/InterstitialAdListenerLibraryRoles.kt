package com.ixvonix.lib

import android.os.Bundle
import android.os.Handler
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import java.util.concurrent.TimeUnit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.pow

/**
 * Left out of the build (build/left-out.txt). The first commit's text of InterstitialAdListener's
 * kotlinx flow copy (flow builders, emit-all, first-value abort), which R8 merged into it. The
 * MAX listener no longer carries it; the copy needs kotlinx's internal flow scope and abort
 * types, so it stands here unchanged.
 */
class InterstitialAdListenerLibraryRoles(val source: Any?, val mode: Int) : DataFlow {

    constructor(list: List<*>) : this(list, 2)

    override suspend fun collect(collector: DataFlowCollector) {
        when (mode) {
            0 -> (source as InterstitialAdListener).collect(CollectorAdapter(collector, 0))
            1 -> suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val scope = FlowScopeCoroutine(continuation, continuation.context)
                CommonUtils.runUndispatched(scope, scope, CollectBlock(source as FlowSource, collector, null))
            }
            2 -> for (item in source as List<*>) {
                collector.emit(item)
            }
            3 -> collector.emit(source)
            4 -> {
                val owner = Any()
                val ref = ValueRef()
                try {
                    (source as DataFlow).collect(AbortingCollector(ref, collector, owner))
                } catch (e: AbortFlowException) {
                    // only swallow the abort raised by this collection
                    if (e.owner !== owner) throw e
                }
            }
            else -> (source as SharedDataFlow).collect(CollectorAdapter(collector, 4))
        }
    }

}

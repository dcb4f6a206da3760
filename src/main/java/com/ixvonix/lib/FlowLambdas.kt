package com.ixvonix.lib

import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException
import kotlin.coroutines.Continuation

/** The body of a flow over a buffer that holds nothing to emit here: it completes at once. */
class FlowCollectionTask(val buffer: Any?, completion: Continuation<*>?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
    }
}

/**
 * Three-argument suspend lambdas: kind 4 is the preferences flow's catch (a read error gives empty
 * preferences, other errors go on); kind 1 is a response pipeline step that lets the response pass.
 */
class FlowOptions(val arity: Int, completion: Continuation<*>?, val kind: Int) : suspend (Any?, Any?) -> Unit {
    override suspend fun invoke(first: Any?, second: Any?) {
        if (kind == 4) {
            if (second !is IOException) {
                throw second as Throwable
            }
            @Suppress("UNCHECKED_CAST")
            (first as FlowCollector<Any?>).emit(emptyPreferences())
        }
    }
}

/** Keeps the repository's latest preferences: collects its flow into latestValue. */
class PrefsInitializer(val repository: PrefsRepository, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        @Suppress("UNCHECKED_CAST")
        (repository.stateFlow as kotlinx.coroutines.flow.Flow<Any?>).collect { (repository.latestValue as java.util.concurrent.atomic.AtomicReference<Any?>).set(it) }
    }
}

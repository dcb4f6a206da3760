package com.ixvonix.lib

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the LuckyFlopCountCoroutine block on the IO dispatcher and suspends the caller until it
 * completes.
 */
suspend fun backgroundWork(viewModel:PaintingTaskListViewModel) {
    withContext(Dispatchers.IO) { LuckyFlopCountCoroutine(viewModel, null).invokeSuspend(Unit) }
}

/** The discover page's start-up work (backgroundWork) as the block its view model scope launches. */
class BackgroundWorkCoroutine(
    private val viewModel: PaintingTaskListViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = backgroundWork(viewModel)
}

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

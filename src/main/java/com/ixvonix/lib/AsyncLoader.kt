package com.ixvonix.lib

import kotlinx.coroutines.withContext

class AsyncLoader(
    val request: StreamedBody,
    val repository: DecodeOptions,
    val dispatcher: PermitLock,
    val retryCount: Int
) {

    suspend fun awaitResult(): LoadResult {
        dispatcher.acquire()
        try {
            // the work runs while a permit is held; the permit is always given back
            val block = LoaderBlock(this, 2)
            // The block's result is cast to LoadResult inside the try, so a failed cast still
            // releases the permit.
            return withContext(DefaultContexts.context) { block.invoke() } as LoadResult
        } finally {
            (dispatcher as PermitLockImpl).release()
        }
    }
}

/*
 * Suspending function that loads the discover exhibition list. Unless forced, it runs cache
 * loading on IO, posts a non-empty cached list to tasksLiveData and stops; when forced, or when
 * the cache is empty, it requests the list from the API with the force flag, handled by
 * DiscoverCallback.
 */
package com.ixvonix.lib

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExhibitionLoader(
    private val force: Boolean,
    private val repository: PaintingTaskListViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!force) {
            withContext(Dispatchers.IO) { DiscoverCacheLoader(repository, null).invokeSuspend(Unit) }
            val cached = withContext(Dispatchers.IO, ExhibitionListLoader(2, null))
            if (!cached.isNullOrEmpty()) {
                repository.tasksLiveData.postValue(cached)
                return
            }
        }
        ApiClients.instance.getCommonApi()
            .getDiscoverExhibitionList(force)
            .enqueue(DiscoverCallback(repository, force, 0))
    }
}

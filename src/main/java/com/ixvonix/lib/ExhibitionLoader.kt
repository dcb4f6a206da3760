package com.ixvonix.lib

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExhibitionLoader(
    private val force: Boolean,
    private val repository: PaintingTaskListViewModel
) {
    suspend fun load() {
        // Unless forced, cached exhibitions are served and the network request is skipped. A null
        // or empty cache falls through to the request.
        if (!force) {
            withContext(Dispatchers.IO, DiscoverCacheLoader(repository, null))
            val cached = withContext(Dispatchers.IO, ExhibitionListLoader(2, null))
            if (!cached.isNullOrEmpty()) {
                repository.tasksLiveData.update(cached)
                return
            }
        }
        ApiClients.instance.getCommonApi()
            .getDiscoverExhibitionList(force)
            .enqueue(DiscoverCallback(repository, force, 0))
    }
}

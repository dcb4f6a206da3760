package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The discover page's lucky-flop cards: the pictures it showed lately as such (the stored discover
 * pictures, DiscoverPictureLoader2), then the server's discover list, from which the cards are picked (DiscoverCallback kind 1).
 */
class PopularTasksLoader(val force: Boolean, val viewModel: PaintingTaskListViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { DiscoverPictureLoader2(viewModel, null).invokeSuspend(Unit) }
        ApiClients.instance.getCommonApi().getDiscoverExhibitionList(force).enqueue(DiscoverCallback(viewModel, force, 1))
    }
}

/**
 * The collect hint's pop (CollectHintController): the page, back at its start, shows its collect
 * hint, as TaskListFragment.hintCollectItem does, so that the hint is not offered again.
 */
class PageRefreshJob(val fragment: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) { (fragment as DailyQuestController).showCollectDialog() }
    }
}

/**
 * One of the jobs that prepare a task with encrypted content: the content archive is read
 * alongside the plain config (PrepareContentJob); the tree holds no decryption, so nothing more is done.
 */
class PrepareCryptJob(val owner: TaskAnimData, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}

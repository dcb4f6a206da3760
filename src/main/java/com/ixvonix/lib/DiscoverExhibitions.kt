package com.ixvonix.lib

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norsalix.art.PaintingApplication
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.PaintingTaskBriefList
import com.norsalix.art.request.ResultData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import kotlin.coroutines.Continuation

// The discover page's exhibition list (ExhibitionLoader): the server's list is kept in the
// "config_cache" folder, so that the page shows it at once the next time. Either list is shown with
// each picture's saved state (status, last update time, percentage), as the recommend list's is
// (CallbackRelay.load).

private const val EXHIBITION_CACHE = "discover_exhibition_list"

/** Reads the kept exhibition list, with the saved states; null when there is none or it can't be read. */
class ExhibitionListLoader(val kind: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> List<PaintingTaskBrief>? {
    override suspend fun invoke(scope: CoroutineScope): List<PaintingTaskBrief>? {
        val context = ActivityProvider.getContext() ?: PaintingApplication.instance ?: return null
        val file = File(AppUtils.getDirectory(context, "config_cache"), EXHIBITION_CACHE)
        if (!file.exists()) {
            return null
        }
        return try {
            Gson().fromJson<List<PaintingTaskBrief>>(AppUtils.readTextFile(file.absolutePath), object : TypeToken<List<PaintingTaskBrief>>() {}.type)
                ?.also { RecommendHelper.applyStates(PaintingTaskRepository.getAllExecuteStates(), it.iterator()) }
        } catch (e: RuntimeException) {
            DebugFlag.log("ExhibitionListLoader", "exhibitions not read: " + e.message)
            null
        }
    }
}

/**
 * The server's discover list: kind 0 keeps and then shows (with the saved states), off the main
 * thread, its first four pictures not shown lately as the exhibitions (filterExcludedTasks); kind 1
 * (PopularTasksLoader) picks the day's three lucky-flop cards from the pictures the page does not
 * show (filterUnseenTasks) and shows them with the saved states likewise. A failed request leaves
 * the page as it is.
 */
class DiscoverCallback(val repository: PaintingTaskListViewModel, val force: Boolean, val kind: Int) :
    Callback<ResultData<PaintingTaskBriefList>> {
    override fun onResponse(call: Call<ResultData<PaintingTaskBriefList>>, response: Response<ResultData<PaintingTaskBriefList>>) {
        val offered = response.body()?.data?.fullList ?: return
        if (kind == 1) {
            val picks = PaintingTaskListViewModel.filterUnseenTasks(repository, offered, 3) as List<PaintingTaskBrief>
            repository.viewModelScope.launch(Dispatchers.IO) {
                RecommendHelper.applyStates(PaintingTaskRepository.getAllExecuteStates(), picks.iterator())
                repository.favoritesLiveData.postValue(picks)
            }
            return
        }
        val list = PaintingTaskListViewModel.filterExcludedTasks(repository, offered, 4) as List<PaintingTaskBrief>
        repository.viewModelScope.launch(Dispatchers.IO) {
            UploadRecordsTask(EXHIBITION_CACHE, list, null).send()
            RecommendHelper.applyStates(PaintingTaskRepository.getAllExecuteStates(), list.iterator())
            repository.tasksLiveData.postValue(list)
        }
    }

    override fun onFailure(call: Call<ResultData<PaintingTaskBriefList>>, t: Throwable) {
        DebugFlag.log("DiscoverCallback", "exhibitions not loaded: " + t.message)
    }
}

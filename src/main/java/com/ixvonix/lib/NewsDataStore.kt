package com.ixvonix.lib

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norsalix.art.model.NewsInfo
import kotlinx.coroutines.flow.MutableStateFlow

/** The news posts the news page shows, shared by the app's pages. */
object NewsDataStore {
    val state = MutableStateFlow(Resource<LiveData<List<NewsInfo>>>(ResourceStatus2.SUCCESS, MutableLiveData(), null))
}

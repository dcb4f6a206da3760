package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Changes of the news posts (a like, a reward taken) that the news page redraws for. */
class NewsEventViewModel : ViewModel() {
    val events = MutableLiveData<Any>()
}

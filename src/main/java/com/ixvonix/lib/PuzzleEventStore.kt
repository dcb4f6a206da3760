package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData
import com.norsalix.art.model.EventItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * The events on offer, in the order the event page shows them: the server's event list
 * (CommonApi.getEventList), loaded when the page first observes the store.
 */
class PuzzleEventStore : MutableLiveData<List<EventItem>>() {
    override fun onActive() {
        if (value != null) return
        CoroutineScope(Dispatchers.IO).launch {
            try {
                ApiClients.instance.getCommonApi().getEventList().execute().body()?.data?.let { postValue(it.allEventList) }
            } catch (e: IOException) {
                // Without the server the page shows no events.
            }
        }
    }
}

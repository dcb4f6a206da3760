package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData
import com.norsalix.art.model.BadgeEventInfo
import com.norsalix.art.model.CardEventInfo
import com.norsalix.art.model.EventItem
import com.norsalix.art.model.EventType
import com.norsalix.art.model.PuzzleEventInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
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
                ApiClients.instance.getCommonApi().getEventList().execute().body()?.data?.let {
                    withContext(Dispatchers.Main) {
                        value = it.allEventList
                        fillEntries(it.allEventList)
                    }
                }
            } catch (e: IOException) {
                // Without the server the page shows no events.
            }
        }
    }

    /** Each loaded event's entry (what the pages and the UI test screen look events up in) gets its info. */
    private fun fillEntries(events: List<EventItem>) {
        for (event in events) {
            val id = event.id
            when (event.type) {
                EventType.CARD.type -> Analytics.getCardEventLiveData(id)
                    .setValue(Resource(ResourceStatus2.SUCCESS, CardEventInfo.cardInfoMap.getOrPut(id) { CardEventInfo(id) }, null))
                EventType.PUZZLE.type -> Analytics.getPuzzleEventLiveData(id)
                    .setValue(Resource(ResourceStatus2.SUCCESS, PuzzleEventInfo.puzzleInfoMap.getOrPut(id) { PuzzleEventInfo(id) }, null))
                EventType.BADGE.type -> Analytics.getBadgeEventLiveData(id)
                    .setValue(Resource(ResourceStatus2.SUCCESS, BadgeEventInfo.badgeInfoMap.getOrPut(id) { BadgeEventInfo(id) }, null))
            }
        }
    }
}

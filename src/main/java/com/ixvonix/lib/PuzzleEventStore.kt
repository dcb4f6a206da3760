package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData
import com.norsalix.art.model.EventItem

/** The puzzle events on offer, in the order the event page shows them. */
class PuzzleEventStore : MutableLiveData<List<EventItem>>()

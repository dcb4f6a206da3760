package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData
import com.norsalix.art.model.EventItem

/** The event of one event key, as the event page's recommended card shows it. */
class EventConfig(val eventKey: String) {
    val config = MutableLiveData<Resource<EventItem>>()
}

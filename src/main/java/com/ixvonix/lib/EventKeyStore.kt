package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData
import com.norsalix.art.model.EventItem

/** The events of the event banner keys, for the event page to open the first one. */
class EventKeyStore : MutableLiveData<List<EventItem>>()

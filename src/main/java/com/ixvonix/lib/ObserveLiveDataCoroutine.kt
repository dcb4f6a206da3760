/*
 * Observes the event-page view model's event-key LiveData under the fragment's current view
 * lifecycle owner, and does nothing if the view owner, view model or LiveData is absent.
 */
package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

suspend fun observeLiveData(
    eventFragment2: EventPageFragment,
    event: FragmentActivity
) {
    val liveData =
        eventFragment2.viewLifecycleOwnerLiveData.value ?: return
    val eventViewModel = eventFragment2.recommendViewModel
        ?: return

    val eventKeyLiveData: MutableLiveData<*>? = eventViewModel.getEventKey()
    if (eventKeyLiveData != null) {
        val h = CallbackDispatcher(9, eventFragment2, event)
        eventKeyLiveData.observe(liveData, ObserverWrapper(4, h))
    }
}

package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData
import com.norsalix.art.model.EventItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The card events on offer, for the event page to open the first one; and the store of card
 * event unlock coupons that a purchase grants.
 */
class CardEventStore : MutableLiveData<List<EventItem>>() {
    companion object {
        /** Adds quantity packs of perUnit unlock coupons to the saved count. */
        @JvmStatic
        fun addCardEvents(quantity: Int, perUnit: Int) {
            val handle = ResourceHandle(Dispatchers.IO)
            handle.launch { CardEventUnlockCouponSuspend(quantity, perUnit, handle).run() }
        }
    }
}

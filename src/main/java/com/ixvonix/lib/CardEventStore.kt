package com.ixvonix.lib

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.MutableLiveData
import com.norsalix.art.PaintingApplication
import com.norsalix.art.model.EventItem
import kotlinx.coroutines.CoroutineScope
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
            val context = PaintingApplication.instance ?: return
            val key = intPreferencesKey("prefCardEventUnlockCoupon")
            CoroutineScope(Dispatchers.IO).launch {
                @Suppress("UNCHECKED_CAST")
                val store = DataStorePreferences.getDataStore(context, PrefCategory.CARD_TEMPLATE_EVENTS) as DataStore<Preferences>
                store.edit {
                    it[key] = (it[key] ?: 0) + quantity * perUnit
                }
            }
        }
    }
}

package com.ixvonix.lib

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first

/** Suspend forms of DataStorePreferences for the Kotlin callers. */

/** Reads a flag of the user settings store; [defValue] when it was never written. */
suspend fun readBooleanPreference(context: Context, name: String, defValue: Boolean): Boolean {
    val prefs = DataStorePreferences.getDataStore(context, PrefCategory.USER_SETTINGS).data.first() as Preferences
    return prefs[booleanPreferencesKey(name)] ?: defValue
}

/** Writes one value into the store of [category]; the key type follows the value's class. */
suspend fun Context.writePreference(category: PrefCategory, key: String, value: Any?) {
    suspendCoroutineUninterceptedOrReturn<Any?> { DataStorePreferences.writePreference(this, category, key, value, it) }
}

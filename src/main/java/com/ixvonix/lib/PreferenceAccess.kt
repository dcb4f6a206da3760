package com.ixvonix.lib

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first

/** Suspend forms of DataStorePreferences for the Kotlin callers. */

/** Reads a flag of the user settings store; [defValue] when it was never written. */
suspend fun readBooleanPreference(context: Context, name: String, defValue: Boolean): Boolean {
    val prefs = DataStorePreferences.getDataStore(context, PrefCategory.USER_SETTINGS).data.first() as Preferences
    return prefs[booleanPreferencesKey(name)] ?: defValue
}

/** Reads a string of the store of [category]; [defValue], or "" for none, when it was never written. */
suspend fun readStringPreference(context: Context, category: PrefCategory, name: String, defValue: String?): String {
    val prefs = DataStorePreferences.getDataStore(context, category).data.first() as Preferences
    return prefs[stringPreferencesKey(name)] ?: defValue ?: ""
}

/** Writes one value into the store of [category]; the key type follows the value's class. */
suspend fun Context.writePreference(category: PrefCategory, key: String, value: Any?) {
    suspendCoroutineUninterceptedOrReturn<Any?> { DataStorePreferences.writePreference(this, category, key, value, it) }
}

/** Reads a string of the store of [category]; [defValue] when it was never written. */
@JvmName("readStringPreferenceOf")
suspend fun Context.readStringPreference(category: PrefCategory, key: String, defValue: String?): String? {
    val prefs = DataStorePreferences.getDataStore(this, category).data.first() as Preferences
    return prefs[stringPreferencesKey(key)] ?: defValue
}

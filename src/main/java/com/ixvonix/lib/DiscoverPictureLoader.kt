/*
 * Wraps a synchronous database read in a suspend call that parses the first discover picture row's
 * JSON into a list with Gson.
 */
package com.ixvonix.lib

import com.google.gson.Gson
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DiscoverPictureLoader {
    suspend fun load(): List<Any>? = suspendCoroutine<List<Any>?> { cont ->
        var listType: List<*>? = null
        val info = PaintingDatabaseHolder.lock.discoverPictureDao().getAll().firstOrNull()
        info?.let {
            it.jsonData?.let { data ->
                if (!data.isBlank()) {
                    listType = Gson().fromJson(data, DiscoverPictureListTypeToken().type) as List<*>?
                }
            }
        }
        // Resumes with null when there is no row, or when its JSON is null or blank.
        cont.resume(listType as List<Any>?)
    }
}

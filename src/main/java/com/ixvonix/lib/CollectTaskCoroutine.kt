/*
 * Writes a collect change to resource_status and copies its timestamp onto the brief. invoke reads
 * the clock once, runs a single prepared UPDATE on the IO dispatcher through Room's
 * performBlocking, then returns to the caller's context to set collectTime.
 */
package com.ixvonix.lib

import android.app.Activity
import androidx.room.util.performBlocking
import com.norsalix.art.model.PaintingTaskBrief
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Stores the task's collected flag (1 or 0) and the time of the change in its resource_status row. */
class CollectTaskCoroutine(
    val activity: Activity,
    val brief: PaintingTaskBrief,
    val collect: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Taken before switching threads, so the row and the brief get the same value.
        val now = System.currentTimeMillis()
        withContext(Dispatchers.IO) {
            val dao = DatabaseProvider.INSTANCE.getDatabase().resourceStateDao()
            // The UPDATE only changes an existing row whose id matches. With no such row nothing
            // is written, yet collectTime below is still set.
            performBlocking(dao.database, false, true) { connection: androidx.sqlite.SQLiteConnection ->
                connection.prepare("UPDATE resource_status SET is_collect = ?, collect_time = ? WHERE id = ?").use {
                    it.bindLong(1, collect.toLong())
                    it.bindLong(2, now)
                    it.bindText(3, brief.id)
                    it.step()
                }
            }
        }
        brief.collectTime = now
    }
}

package com.ixvonix.lib

import android.widget.Toast
import com.norsalix.art.activity.SettingsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Clears the cache folder off the main thread, keeps the freed size (in KB) in counter, then tells
 * the user on the main thread.
 */
class ClearCacheCoroutine(
    val cacheDir: File,
    val activity: SettingsActivity,
    val counter: Ref.IntRef,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val freed = withContext(Dispatchers.IO) { SettingsActivity.deleteAndMeasure(cacheDir) }
        counter.element = (freed / 1024).toInt()
        if (!activity.isFinishing) {
            Toast.makeText(activity, "${counter.element} KB", Toast.LENGTH_SHORT).show()
        }
    }
}

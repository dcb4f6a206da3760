package com.ixvonix.lib

import android.content.Context
import android.net.Uri

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun UriLoadCoroutine(destExtension: Int, context: Context, u: Uri, lastWriteTs: String, lastAccessTs: String, quality: ResultCallback, destFile: ResultHolder): Any? {
    val callback = ResultHolderCallback(destFile, 24)
    // Loading runs on the IO dispatcher. The result reaches destFile through the callback wrapper built above.
    return withContext(Dispatchers.IO, UriLoader(context, u, destExtension, quality, lastWriteTs, lastAccessTs, callback, null))
}

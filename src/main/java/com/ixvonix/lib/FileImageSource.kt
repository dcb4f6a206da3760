/*
 * Wraps a file as an okio path on the system file system, with its MIME type looked up from the
 * extension, or null if the extension is unknown.
 */
package com.ixvonix.lib

import android.webkit.MimeTypeMap

import java.io.File

import okio.FileSystem
import okio.Path.Companion.toOkioPath

class FileImageSource(@JvmField val file: File) : ImageSourceProvider {

    override suspend fun createSource(): CacheKey = CacheKey(
        PathImageSource(file.toOkioPath(), FileSystem.SYSTEM, null, null),
        MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(file.extension),
        3,
    )
}

package com.ixvonix.lib

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class CrashReportSender(
    private val view: View,
    private val fileName: String,
    private val handler: (String) -> Unit
) {
    // Reads the stored crash file and hands its text to the handler on the main thread
    suspend fun send() {
        val context = view.context
        // Crash text is read from filesDir/crash/<fileName>; a missing file or blank text means
        // the handler is never called.
        val file = File(context.filesDir, "crash/$fileName")
        val text = if (file.exists()) {
            file.readText()
        } else {
            null
        }

        if (text != null && !text.isBlank()) {
            withContext(Dispatchers.Main) {
                handler(text)
            }
        }
    }
}

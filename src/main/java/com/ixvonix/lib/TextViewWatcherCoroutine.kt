package com.ixvonix.lib

import android.widget.TextView
import kotlinx.coroutines.channels.awaitClose

internal suspend fun kotlinx.coroutines.channels.ProducerScope<String?>.TextViewWatcherCoroutine(mInputEditText: TextView) {
   // The same watcher instance is handed to the cleanup action below.
   val watcher = TextChangeWatcher(this, 1)
    mInputEditText.addTextChangedListener(watcher)

    // Suspends until the channel is closed, then runs the cleanup action.
    awaitClose { UiActionFunction(0, mInputEditText, watcher).invoke() }
}

package com.ixvonix.lib

import android.widget.TextView

internal suspend fun TextEventProducer.TextViewWatcherCoroutine(mInputEditText: TextView) {
   // The same watcher instance is handed to the cleanup action below.
   val watcher = TextChangeWatcher(this, 1)
    mInputEditText.addTextChangedListener(watcher)

    // Suspends until the channel is closed, then runs the cleanup action.
    AsyncTaskBase.awaitClose(this, UiActionFunction(0, mInputEditText, watcher))
}

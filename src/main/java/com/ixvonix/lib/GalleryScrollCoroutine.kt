/*
 * Each pass of the endless loop marks the next item as the adapter's start position and sends
 * payload-tagged change notifications to the items around it. It then starts a smooth scroll to
 * that item and sleeps. autoScrolling is set true before each scroll and reset by a callback
 * posted 300 ms later. The loop stops only when the coroutine is cancelled at the delay.
 */
package com.ixvonix.lib

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norsalix.art.view.GalleryRecyclerView
import kotlinx.coroutines.delay
import kotlin.random.Random

// Moves the gallery forward by one item every two seconds.
suspend fun galleryScroll(galleryView: GalleryRecyclerView) {
    // One scroller is reused across passes; its target is reset before every start.
    val smoothScroller = androidx.recyclerview.widget.LinearSmoothScroller(galleryView.context)

    while (true) {
        val currentPosition = galleryView.currentPosition
        val targetPosition = currentPosition + 1

        (galleryView.adapter as? AutoScrollAdapter)?.also { adapter ->
            adapter.startPosition = targetPosition
            // For current 5 and target 6: item 6 gets "center", 5 and 7 get "offset_1", 4 and 8
            // get "offset_2". At current 0, position -1 is also notified.
            try {
                adapter.notifyItemChanged(targetPosition, "center")
                adapter.notifyItemChanged(currentPosition, "offset_1")
                adapter.notifyItemChanged(currentPosition - 1, "offset_2")
                adapter.notifyItemChanged(currentPosition + 2, "offset_1")
                adapter.notifyItemChanged(currentPosition + 3, "offset_2")
            } catch (ex: Exception) {
                // nextInt(0, 100) yields 0..99, so this condition holds every time and each caught
                // exception is recorded.
                if (100 > Random.nextInt(0, 100)) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
            }
        }

        galleryView.autoScrolling = true

        smoothScroller.targetPosition = targetPosition
        galleryView.layoutManager?.startSmoothScroll(smoothScroller)
        galleryView.postDelayed({ galleryView.autoScrolling = false }, 300L)
        delay(2000L)
    }
}

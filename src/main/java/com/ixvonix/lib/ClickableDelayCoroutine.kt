/*
 * Waits the given milliseconds without blocking the thread, then makes the view clickable again.
 */
package com.ixvonix.lib

import android.view.View

import kotlinx.coroutines.delay

suspend fun clickableAfterDelay(delayMillis: Long, layout: View) {
    delay(delayMillis)
    layout.isClickable = true
}

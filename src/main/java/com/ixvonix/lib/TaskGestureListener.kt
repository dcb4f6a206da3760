package com.ixvonix.lib

import android.view.GestureDetector
import android.view.MotionEvent
import com.norsalix.art.view.PaintingTaskView

/** Kind 1: a confirmed single tap on the task view is its click. */
class TaskGestureListener(val view: PaintingTaskView, val kind: Int) : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean = view.performClick()
}

/*
 * Makes the vertical list refuse scrolling in both directions while the activity's color-done view
 * is visible. The view's state is read on every query, so nothing needs to notify this class when
 * the view is shown or hidden.
 */
package com.norsalix.art.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical layout manager that blocks scrolling while [PaintingTaskActivity.colorDoneAnimView] is visible.
 */
class ColorDoneLayoutManager(private val activity: PaintingTaskActivity) : LinearLayoutManager(activity, RecyclerView.VERTICAL, false) {

    /**
     * RecyclerView checks this before it handles a horizontal drag or fling, so returning false
     * stops that scroll for as long as the view stays visible.
     */
    override fun canScrollHorizontally(): Boolean {
        // A null view counts as not animating, so scrolling stays enabled.
        val isColorDoneAnimating = activity.colorDoneAnimView != null && activity.colorDoneAnimView!!.visibility == View.VISIBLE
        return !isColorDoneAnimating
    }

    /**
     * Same check and result as canScrollHorizontally().
     */
    override fun canScrollVertically(): Boolean {
        val isColorDoneAnimating = activity.colorDoneAnimView != null && activity.colorDoneAnimView!!.visibility == View.VISIBLE
        return !isColorDoneAnimating
    }
}

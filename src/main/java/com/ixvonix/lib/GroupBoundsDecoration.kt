/*
 * Computes the on-screen area of a group of items that begins at adapter position firstPosition.
 * Once the first visible item of a grid or staggered grid has reached that position, it takes a
 * display-wide rectangle. The rectangle runs from the top of the firstPosition child to the bottom
 * of the last attached child and is copied into pathBounds. That happens in onDraw, which runs
 * before the item views are drawn. The rectangles and span array are fields so they are reused
 * across frames rather than reallocated.
 */
package com.ixvonix.lib

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class GroupBoundsDecoration : RecyclerView.ItemDecoration() {
    val firstPosition = -1
    val contentBounds = Rect()
    /**
     * First visible position per span for a staggered layout, reallocated only when the span count
     * changes.
     */
    var spanEdges: IntArray? = null
    val childBounds = Rect()
    val pathBounds = RectF()
    final override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (firstPosition < 0) return
        // At least two items must exist from firstPosition onward, and a null adapter counts as
        // zero. For example, itemCount 10 with firstPosition 9 leaves 1 and returns.
        if ((parent.adapter?.itemCount ?: 0) - firstPosition <= 1) {
            return
        }
        // GridLayoutManager extends LinearLayoutManager, but a plain LinearLayoutManager or any
        // other manager falls to NO_POSITION. That is below every non-negative firstPosition, so
        // such layouts return at the check below.
        val firstPosition1 = if (parent.layoutManager is GridLayoutManager) {
            (parent.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
        } else if (parent.layoutManager is StaggeredGridLayoutManager) {

            val manager = parent.layoutManager as StaggeredGridLayoutManager
            val spanCount = manager.spanCount
            if (spanEdges == null || spanEdges!!.size != spanCount) {
                spanEdges = IntArray(spanCount)
            }
            // Only span 0's first visible position is used, not the smallest across spans.
            manager.findFirstVisibleItemPositions(spanEdges)
            if (spanEdges != null && spanEdges!!.isNotEmpty()) {
                spanEdges!![0]
            } else {
                RecyclerView.NO_POSITION
            }
        } else {
            RecyclerView.NO_POSITION
        }
        // Returns while items before the group are still the first visible ones.
        if (firstPosition1 < firstPosition) return
        val bounds = contentBounds
            .apply {
                // setEmpty leaves left at 0, so the rectangle spans from the screen's left edge.
                setEmpty()
                // horizontally covers the entire screen width
                right = parent.resources.displayMetrics.widthPixels
            }
        val childBounds = childBounds
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val childPosition = parent.getChildAdapterPosition(child)
            // If the firstPosition child is not attached, top stays 0.
            if (childPosition == firstPosition) {
                parent.getDecoratedBoundsWithMargins(child, childBounds)
                bounds.top = childBounds.top
            }
            // The bottom comes from the last attached child by index, which can lie outside the
            // group.
            if (i == parent.childCount - 1) {
                parent.getDecoratedBoundsWithMargins(child, childBounds)
                bounds.bottom = childBounds.bottom
            }
        }
        if (bounds.width() <= 0 || bounds.height() <= 0) return
        // Float copy of the rectangle for the path geometry.
        pathBounds.set(bounds)
        // No path or paint is ever set up, so drawing fails here
        val path: Path? = null
        val background: Paint? = null
        c.drawPath(path!!, background!!)
    }
}

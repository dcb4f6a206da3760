/*
 * Spaces items horizontally by rewriting each child's margins rather than filling outRect. The
 * first item gets edgeSpacing on the left and spacing on the right, the last gets the mirror, and
 * others get spacing on both sides.
 */
package com.ixvonix.lib

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    @JvmField var spacing: Int = 0
    @JvmField var edgeSpacing: Int = -1

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter!!.getItemCount()
        // With one item, position 0 is also the last, and this branch wins, so its right margin is
        // spacing. A child without an adapter position (-1) takes the middle branch.
        if (position == 0) {
            layoutParams.setMargins(edgeSpacing, 0, spacing, 0)
        } else if (position == itemCount - 1) {
            layoutParams.setMargins(spacing, 0, edgeSpacing, 0)
        } else {
            layoutParams.setMargins(spacing, 0, spacing, 0)
        }
        view.layoutParams = layoutParams
        super.getItemOffsets(outRect, view, parent, state)
    }
}

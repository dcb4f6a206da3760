package com.ixvonix.lib

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsalix.art.activity.ThemeDetailActivity

/**
 * Updates the video previews of the visible pictures of a task list (the module, theme and task
 * list screens hand in themselves) when its scrolling stops.
 */
class TaskListScrollListener(val host: Any) : RecyclerView.OnScrollListener()  {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // The preview range is updated only when scrolling stops, not while it moves.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The theme screen reads the range of its staggered grid itself.
            if (host is ThemeDetailActivity) {
                ThemeDetailActivity.updateVisibleRange(host)
                return
            }
            val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
            val first = layoutManager.findFirstVisibleItemPosition()
            val last = layoutManager.findLastVisibleItemPosition()

            // The update is skipped when either position is NO_POSITION, as with an empty list. An
            // adapter of any other type is ignored.
            if (first != RecyclerView.NO_POSITION && last != RecyclerView.NO_POSITION) {
                (recyclerView.adapter as? PaintingTaskAdapter3)?.refreshVisibleVideoPreviews(first, last)
            }
        }
    }
}

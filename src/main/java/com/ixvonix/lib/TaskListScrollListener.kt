package com.ixvonix.lib

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsalix.art.activity.ModuleDetailActivity

class TaskListScrollListener(val activity: ModuleDetailActivity) : RecyclerView.OnScrollListener()  {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // The preview range is updated only when scrolling stops, not while it moves.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = activity.taskRecyclerView.layoutManager as GridLayoutManager
            val first = layoutManager.findFirstVisibleItemPosition()
            val last = layoutManager.findLastVisibleItemPosition()

            // The update is skipped when either position is NO_POSITION, as with an empty list. An
            // adapter of any other type is ignored.
            if (first != RecyclerView.NO_POSITION && last != RecyclerView.NO_POSITION) {
                (activity.taskRecyclerView.adapter as? PaintingTaskAdapter3)?.refreshVisibleVideoPreviews(first, last)
            }
        }
    }
}

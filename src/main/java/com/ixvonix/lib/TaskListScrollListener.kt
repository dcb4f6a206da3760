package com.ixvonix.lib

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsalix.art.activity.ModuleDetailActivity

class TaskListScrollListener(val activity: ModuleDetailActivity) : RecyclerView.OnScrollListener()  {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // The preview range is updated only when scrolling stops, not while it moves.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager = activity.rvTaskList.layoutManager as GridLayoutManager
            val first = layoutManager.U0()
            val last = layoutManager.Y0()

            // The update is skipped when either position is NO_POSITION, as with an empty list. An
            // adapter of any other type is ignored.
            if (first != RecyclerView.NO_POSITION && last != RecyclerView.NO_POSITION) {
                (activity.rvTaskList.adapter as? PaintingTaskAdapter)?. updateVideoPreviewRange(first, last)
            }
        }
    }
}

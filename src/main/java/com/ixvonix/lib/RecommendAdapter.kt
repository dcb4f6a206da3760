package com.ixvonix.lib

import android.content.Context

/**
 * The recommended pictures under a picture's detail (TaskDetailDialog): the picture grid of
 * PaintingTaskAdapter3, wallpapers when the detail is a wallpaper's (taskType 1).
 */
class RecommendAdapter(context: Context, val taskType: Int) : PaintingTaskAdapter3(
    context = context,
    wallpaperMode = taskType == 1,
    showTags = true,
    showPreviewBlend = true,
    collectMode = 0,
    footerEnabled = false,
    listName = "recommend",
) {
    /**
     * How far (px) the list scrolls before the dialog's scroll helper hides: the gap above the
     * first row.
     */
    fun getItemOffset(context: Context): Int =
        context.resources.getDimensionPixelSize(R.dimen.task_brief_item_horizontal_half_margin)
}

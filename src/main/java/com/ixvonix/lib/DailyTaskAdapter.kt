package com.ixvonix.lib

import android.content.Context

/**
 * Pictures of the daily module (ModuleDetailActivity, module type 4): the paged picture grid of
 * PaintingTaskAdapter3 without tags; spanCount is the grid's column count (4 on tablets, else
 * 2), which the activity also gives its layout manager, span lookup and spacing.
 */
class DailyTaskAdapter(context: Context, val spanCount: Int) : PaintingTaskAdapter3(
    context = context,
    wallpaperMode = false,
    showTags = false,
    showPreviewBlend = true,
    collectMode = 0,
    footerEnabled = false,
)

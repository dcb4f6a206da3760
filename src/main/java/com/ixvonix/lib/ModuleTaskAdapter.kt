package com.ixvonix.lib

import android.content.Context

/**
 * Pictures of a module (ModuleDetailActivity, every module type but the daily one): the paged
 * picture grid of PaintingTaskAdapter3, in wallpaper mode when the module's pictures are
 * wallpapers (taskType 1).
 */
class ModuleTaskAdapter(context: Context, val taskType: Int) : PaintingTaskAdapter3(
    context = context,
    wallpaperMode = taskType == 1,
    showTags = true,
    showPreviewBlend = true,
    collectMode = 0,
    footerEnabled = false,
)

package com.norsalix.art.model

import android.content.Context
import com.ixvonix.lib.StringUtils

/** Where on the device the picture's painted preview is kept; null when it has none. */
fun PaintingTaskBrief.getPreviewPath(context: Context): String? = PaintingTask.getPreviewPath(context, id).takeIf { StringUtils.isFileExist(it) }

/** Records where the picture was opened from ("recommend", a list's type and name). */
fun PaintingTaskBrief.updateRealFrom(type: String, name: String? = null) {
    realFrom = if (name.isNullOrEmpty()) type else "${type}_$name"
}

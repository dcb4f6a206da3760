package com.norsalix.art.model

import android.content.Context

/** Where on the device the picture's painted preview is kept. */
fun PaintingTaskBrief.getPreviewPath(context: Context): String = PaintingTask.getPreviewPath(context, id)

/** Records where the picture was opened from ("recommend", a list's type and name). */
fun PaintingTaskBrief.updateRealFrom(type: String, name: String? = null) {
    realFrom = if (name.isNullOrEmpty()) type else "${type}_$name"
}

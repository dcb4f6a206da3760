package com.ixvonix.lib

import com.norsalix.art.model.PaintingTask

suspend fun parse(holder: TaskAnimData, taskId: String) {
    val task = holder.resourceState

    // Parses holder.resourceState under the given taskId; nothing else from the holder is read.
    PaintingTask.parseTask(task, taskId)
}

package com.ixvonix.lib

import com.norsalix.art.model.PaintingTask

suspend fun parse(holder: PaintingTaskResource, taskId: String) {
    val task = holder.task

    // Parses holder.task under the given taskId; nothing else from the holder is read.
    PaintingTask.parseTask(task, taskId)
}

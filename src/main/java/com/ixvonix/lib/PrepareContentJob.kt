package com.ixvonix.lib

import com.norsalix.art.model.PaintingTask
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation

/**
 * One of the three jobs that prepare a task whose content is encrypted: it parses the task's
 * plain config (kept beside the encrypted archive) into the task's sections. A missing config
 * leaves the task as it is.
 */
class PrepareContentJob(
    private val owner: TaskAnimData,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val configPath = PaintingTask.getConfigPath(owner.appContext, owner.taskId)
        if (configPath.isEmpty()) return
        val configFile = File(configPath)
        if (!configFile.exists()) return
        PaintingTask.parseTask(owner.resourceState, configFile.readText())
    }
}

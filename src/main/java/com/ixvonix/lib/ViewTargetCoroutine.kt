package com.ixvonix.lib

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend lambda of one argument (the scope), which is ignored.
 */
class ViewTargetCoroutine(
    @JvmField val view: View,
    @JvmField val text: String,
    @JvmField val target: TargetHolder
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        // Runs the view task on the IO dispatcher and waits for it
        withContext(Dispatchers.IO, ViewIoTask(view, text, target, null) as suspend CoroutineScope.() -> Any?)
    }
}

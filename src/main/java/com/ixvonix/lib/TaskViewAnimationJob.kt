package com.ixvonix.lib

import android.animation.ValueAnimator
import androidx.lifecycle.LifecycleOwner
import com.norsalix.art.view.PaintingTaskView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Starts the task view's animation on the main thread while its owner lives. */
class TaskViewAnimationJob(
    val owner: LifecycleOwner,
    val view: PaintingTaskView,
    val animator: ValueAnimator,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!animator.isRunning) {
            animator.start()
        }
        view.invalidate()
    }
}

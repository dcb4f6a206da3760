package com.ixvonix.lib

import android.view.View

/**
 * Two-argument suspend lambda. The scope argument is ignored, and each invoke builds a fresh
 * instance holding the same view, text and target.
 */
class ViewTargetCoroutine(
    @JvmField val view: View,
    @JvmField val text: String,
    @JvmField val target: TargetHolder,
    continuation: Continuation?
) : SuspendLambda(2, continuation), Function2 {
    @JvmField
    var label = 0

    override fun create(value: Any?, continuation: Continuation?): Continuation {
        return ViewTargetCoroutine(view, text, target, continuation)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope, continuation as Continuation?) as ViewTargetCoroutine).invokeSuspend(Unit.INSTANCE)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            val io = IoDispatcher.INSTANCE
            val task = ViewIoTask(view, text, target, null)
            // The label is set to 1 before withContext, so a resume after suspension only rethrows
            // a failed result and returns Unit.
            this.label = 1
            // Runs the view task on the IO dispatcher and waits for it
            if (CoroutineLauncher.withContext(io, task, this) === suspended) {
                return suspended
            }
        }
        return Unit.INSTANCE
    }
}

package com.ixvonix.lib

/**
 * One-step suspend lambda that runs action.execute once, with itself as the continuation.
 */
class ResumeSuspendCoroutine(
    @JvmField val action: SuspendAction,
    continuation: Continuation?
) : SuspendLambda(1, continuation), Function1 {
    @JvmField
    var label = 0

    override fun create(continuation: Continuation?): Continuation {
        return ResumeSuspendCoroutine(action, continuation)
    }

    override fun invoke(continuation: Any?): Any? {
        return (create(continuation as Continuation?) as ResumeSuspendCoroutine).invokeSuspend(Unit.INSTANCE)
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
            // The label moves to 1 before execute, so a resume after suspension lands in the
            // branch that only checks the result. Any other label throws.
            this.label = 1
            if (action.execute(this) === suspended) {
                return suspended
            }
        }
        return Unit.INSTANCE
    }
}

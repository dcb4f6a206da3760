/*
 * Provides a function reference that registers a timeout clause with a select expression. A zero
 * or negative timeout completes the select at once with Unit. Otherwise a delayed action is
 * scheduled on the select's context, and its handle is stored on the select.
 */
package com.ixvonix.lib

class RegisterClauseReference(i:Int,clas: Class<*>?, methodName: String?, type: String?, i1: Int) :
    FunctionReferenceBase(i, clas, methodName!!, type, i1) , retryEvent{

    companion object{
        @JvmField
        val registerRef = RegisterClauseReference(
            3,
            TimeoutClause::class.java,
            "register",
            "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            0
        )
    }

    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        val clause = p1 as TimeoutClause
        val select = p2 as SelectInstance<*>
        val timeMillis = clause.timeMillis
        if (timeMillis <= 0L) {
            (select as SelectImplementation<*>).internalResult = Unit
        } else {
            val action = Runnable2(9, select, clause)

            select as SelectImplementation<*>
            val context = select.context
            select.disposableHandle = DelayKt.delayOf(context).invokeOnTimeout(timeMillis, action, context)
        }
        return Unit
    }
}

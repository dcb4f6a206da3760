/*
 * Acts as a flow collector that waits for the DailyQuestController's next update each time the
 * flow emits, as long as its coroutine scope is still active.
 */
package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class ConditionalEmitter implements FlowCollector {
/**
 * All three kind branches run the same code, so kind changes nothing in emit.
 */
public final int kind;
public final CoroutineScope flow;
public final DailyQuestController owner;
public ConditionalEmitter(CoroutineScope coroutineScope, DailyQuestController dailyQuestController, int kind) {
this.kind = kind;
this.flow = coroutineScope;
this.owner = dailyQuestController;
}
@Override
public final Object emit(Object value, Continuation continuation) {
                DailyQuestController dailyQuestController = this.owner;
                CoroutineScope coroutineScope = this.flow;
                Unit unit = Unit.INSTANCE;
                // the emitted value is ignored; an update is awaited whenever the scope is still active
                switch (this.kind) {
                    case 0:
                        ((Boolean) value).booleanValue();
                        // If the scope is no longer active, emit returns Unit at once; if
                        // awaitUpdate suspends, COROUTINE_SUSPENDED is passed up so the collecting
                        // coroutine suspends, and otherwise Unit signals that emit finished.
                        return (!kotlinx.coroutines.CoroutineScopeKt.isActive(coroutineScope) || DailyQuestController.awaitUpdate(dailyQuestController, continuation) != CoroutineSingletons.COROUTINE_SUSPENDED) ? unit : CoroutineSingletons.COROUTINE_SUSPENDED;
                    case 1:
                        ((Boolean) value).booleanValue();
                        return (!kotlinx.coroutines.CoroutineScopeKt.isActive(coroutineScope) || DailyQuestController.awaitUpdate(dailyQuestController, continuation) != CoroutineSingletons.COROUTINE_SUSPENDED) ? unit : CoroutineSingletons.COROUTINE_SUSPENDED;
                    default:
                        ((Boolean) value).booleanValue();
                        return (!kotlinx.coroutines.CoroutineScopeKt.isActive(coroutineScope) || DailyQuestController.awaitUpdate(dailyQuestController, continuation) != CoroutineSingletons.COROUTINE_SUSPENDED) ? unit : CoroutineSingletons.COROUTINE_SUSPENDED;
                }
}
}

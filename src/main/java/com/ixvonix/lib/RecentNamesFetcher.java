/*
 * Coroutine body that collects ids from both kinds of painting task state in
 * PaintingTaskRepository and returns up to 30 of them, in the order set by SortComparator2(15).
 * Calling invoke creates a new instance through create and runs it to completion at once, because
 * the body never suspends.
 */
package com.ixvonix.lib;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.ResourceState;

import java.util.ArrayList;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Merges execute and resource states into (id, time) pairs, sorts them and returns the ids of the first 30.
 */
public final class RecentNamesFetcher extends SuspendLambda implements SuspendFunction2 {
    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RecentNamesFetcher(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation gets its own instance, so no state carries over from a previous run.
        return ((RecentNamesFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in on resumption is rethrown here, before any work starts.
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        Iterable<ExecuteState> allExecuteStates = (Iterable<ExecuteState>) PaintingTaskRepository.INSTANCE.getAllExecuteStates();
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(allExecuteStates, 10));
        for (ExecuteState executeState : allExecuteStates) {
            arrayList2.add(new Pair(executeState.id, Long.valueOf(executeState.updatedTime)));
        }
        arrayList.addAll(arrayList2);
        Iterable<ResourceState> allResourceStates = (Iterable<ResourceState>) PaintingTaskRepository.INSTANCE.getAllResourceStates();
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(allResourceStates, 10));
        for (ResourceState resourceState : allResourceStates) {
            String str = resourceState.id;
            Long l = resourceState.collectTime;
            // A resource state with no collectTime gets time 0.
            arrayList3.add(new Pair(str, Long.valueOf(l != null ? l.longValue() : 0)));
        }
        arrayList.addAll(arrayList3);
        // A list of zero or one pair is already ordered, so sorting is skipped.
        if (arrayList.size() > 1) {
            CollectionsKt.sortWith(arrayList, new SortComparator2(15));
        }
        // If there are fewer than 30 pairs, all are kept; an id found in both execute and resource
        // states gives two pairs and can appear twice in the result.
        Iterable takeFirst = (Iterable) CollectionsKt.take(arrayList, 30);
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(takeFirst, 10));
        for (Object pair : takeFirst) {
            arrayList4.add((String) ((Pair) pair).getFirst());
        }
        return arrayList4;
    }

    public RecentNamesFetcher(int i, Continuation continuation2) {
        super(i, continuation2);
    }
}

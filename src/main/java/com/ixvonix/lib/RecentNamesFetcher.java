package com.ixvonix.lib;

import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.ResourceState;

import java.util.ArrayList;

/**
 * Merges execute and resource states into (id, time) pairs, sorts them and returns the ids of the first 30.
 */
public final class RecentNamesFetcher extends Vo0 implements SuspendFunction2 {
    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new RecentNamesFetcher(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance from the given continuation before running it.
        return ((RecentNamesFetcher) create((Zl) obj, (Continuation2) obj2)).invokeSuspend(qw0.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        am coroutineSingletons = am.COROUTINE_SUSPENDED;
        y4.w(obj);
        ArrayList arrayList = new ArrayList();
        Iterable<ExecuteState> allExecuteStates = (Iterable<ExecuteState>) PaintingTaskRepository.INSTANCE.getAllExecuteStates();
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(allExecuteStates, 10));
        for (ExecuteState executeState : allExecuteStates) {
            arrayList2.add(new KeyValuePair(executeState.id, Long.valueOf(executeState.timestamp)));
        }
        arrayList.addAll(arrayList2);
        Iterable<ResourceState> allResourceStates = (Iterable<ResourceState>) PaintingTaskRepository.INSTANCE.getAllResourceStates();
        ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(allResourceStates, 10));
        for (ResourceState resourceState : allResourceStates) {
            String str = resourceState.id;
            Long l = resourceState.timestamp;
            // A missing resource timestamp counts as 0, so such entries still take part in the
            // sort.
            arrayList3.add(new KeyValuePair(str, Long.valueOf(l != null ? l.longValue() : 0)));
        }
        arrayList.addAll(arrayList3);
        // Zero or one entry is already in order, so the sort is skipped.
        if (arrayList.size() > 1) {
            ListSorter.sort(arrayList, new SortComparator2(15));
        }
        // Keeps at most 30 pairs, or fewer if there are fewer states. An id present in both
        // sources is kept twice, because nothing removes duplicates.
        Iterable takeFirst = (Iterable) ListUtils.takeFirst(arrayList, 30);
        ArrayList arrayList4 = new ArrayList(CollectionUtils.collectionSizeOrDefault(takeFirst, 10));
        for (Object pair : takeFirst) {
            arrayList4.add((String) ((KeyValuePair) pair).key);
        }
        return arrayList4;
    }

    public RecentNamesFetcher(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }
}

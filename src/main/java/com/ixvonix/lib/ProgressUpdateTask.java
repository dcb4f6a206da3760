/*
 * A coroutine body that records one item's progress and, when its index is the batch's last,
 * publishes the batch's task id list. invokeSuspend sets progress from the finish count and passes
 * the item to ProviderComponent.updateItemInfo. It then compares index with the list's last index.
 * create copies the captured values into a new instance, and invoke runs that instance at once
 * without suspending.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.ItemTaskInfo;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ProgressUpdateTask extends SuspendLambda implements SuspendFunction2 {
    public final ItemTaskInfo itemInfo;
    public final ProviderComponent provider;
    public final int index;
    public final ArrayList taskIds;

    public ProgressUpdateTask(Continuation continuation2, ItemTaskInfo itemTaskInfo, ProviderComponent providerComponent, int n, ArrayList arrayList) {
        super(2, continuation2);
        this.itemInfo = itemTaskInfo;
        this.provider = providerComponent;
        this.index = n;
        this.taskIds = arrayList;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(object);
        ItemTaskInfo itemTaskInfo = this.itemInfo;
        // A finish count that is not positive is stored as 0. For example, -2 gives 0 and 4 gives
        // 4.
        itemTaskInfo.setProgress(itemTaskInfo.getFinishCount() > 0 ? itemTaskInfo.getFinishCount() : 0);
        ProviderComponent.updateItemInfo(this.provider, this.itemInfo);
        int n = this.index;
        List list = this.taskIds;
        // the last item of the batch publishes the whole list
        if (n == list.size() - 1) {
            this.provider.taskIdsData.j(list);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        ArrayList arrayList = this.taskIds;
        return new ProgressUpdateTask(continuation2, this.itemInfo, this.provider, this.index, arrayList);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ProgressUpdateTask progressUpdateTask = (ProgressUpdateTask) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        // invoke discards invokeSuspend's return value and always returns Unit.
        progressUpdateTask.invokeSuspend(unit);
        return unit;
    }
}

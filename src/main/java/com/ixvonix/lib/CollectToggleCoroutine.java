package com.ixvonix.lib;

import android.util.Log;

import com.norsalix.art.model.PaintingTaskBrief;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Saves a search result's new collect state (run on the IO dispatcher by TouchCollectListener),
 * as the lists' collectStatusSave does: the brief is stored, then the cloud copy of my works is
 * marked changed. A failed save is only logged.
 */
public final class CollectToggleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollectHolder holder;
    public final PaintingTaskBrief brief;
    public final int collect;

    public CollectToggleCoroutine(CollectHolder holder, PaintingTaskBrief brief, int collect, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.brief = brief;
        this.collect = collect;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CollectToggleCoroutine(this.holder, this.brief, this.collect, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CollectToggleCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            PaintingTaskRepository.insertResourceState(this.collect, this.brief);
            CloudSyncManager.checkDeviceInfoAsync(this.holder.itemView.getContext().getApplicationContext(), "type_my_work");
        } catch (Exception ex) {
            if (DebugFlags.logEnabled()) {
                Log.w("P30", "Save CollectStatus to db failed: " + ex.getMessage());
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that works out the remaining lucky flops and posts them to the view model's
 * diamondsLiveData. It takes the stored Discover_Flop_Times value minus the flipped count recorded
 * in the painting database. When that difference is zero or less, it uses the global
 * prefLuckyFlopEllipseCount preference instead. It does not suspend, so it finishes in one
 * invokeSuspend call.
 */
package com.ixvonix.lib;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.entity.LuckyFlopCountInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LuckyFlopCountCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final PaintingTaskListViewModel owner;

    public LuckyFlopCountCoroutine(PaintingTaskListViewModel viewModel, Continuation dVar) {
        super(2, dVar);
        this.owner = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation dVar) {
        return new LuckyFlopCountCoroutine(this.owner, dVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LuckyFlopCountCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableLiveData countLiveData = (MutableLiveData) this.owner.diamondsLiveData;
        // The database must be initialized before the static field is read. If it is still null
        // afterwards, an uninitialized property error naming sInstancePaintingDB is thrown.
        PaintingDatabaseHolder.lock.ensureDatabase();
        PaintingDataBase paintingDataBase = PaintingDatabaseHolder.sInstancePaintingDB;
        if (paintingDataBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstancePaintingDB");
            throw null;
        }
        LuckyFlopCountInfo info = FileUtils2.queryFlopCountInfo(paintingDataBase.luckyFlopCountDao());
        // No stored row counts as zero flips used.
        int used = info != null ? info.flippedCount : 0;
        // For example, a stored 5 with 2 used posts 3. A stored 3 with 3 used gives 0, so the
        // fallback preference is posted, or 0 if it is missing.
        long q = PreferenceStore.getInstance().getLong(3L, "Discover_Flop_Times") - used;
        if (q <= 0) {
            q = (long) MiscPrefs.globalPrefs().getInt("prefLuckyFlopEllipseCount", 0);
        }
        // postValue lets this run off the main thread. The value is boxed as a Long.
        countLiveData.postValue(new Long(q));
        return Unit.INSTANCE;
    }
}

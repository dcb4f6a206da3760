/*
 * Coroutine body that, for each product id in the ProductDetail, inserts one IabInfo row sharing
 * the order id, subscription flag and purchase state, then sets a global purchased flag. All of
 * this runs under a lock on the PaintingTaskRepository singleton. It never suspends, so invoke
 * runs it straight through.
 */
package com.ixvonix.lib;

import android.content.Context;

import androidx.room.util.DBUtil;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.database.entity.IabInfo;

import java.lang.ref.Reference;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SaveIabPurchasesJob extends SuspendLambda implements SuspendFunction2 {
    public final ProductDetail iabRequest;

    public SaveIabPurchasesJob(ProductDetail productDetail, Continuation continuation) {
        super(2, continuation);
        this.iabRequest = productDetail;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveIabPurchasesJob(this.iabRequest, completion);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // invokeSuspend only returns Unit or throws, so invoke can drop its result and return
        // Unit.
        SaveIabPurchasesJob job = (SaveIabPurchasesJob) this.create(((CoroutineScope) arg1), (Continuation) arg2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        PaintingTaskRepository repository = PaintingTaskRepository.INSTANCE;
        ProductDetail request = this.iabRequest;
        synchronized (repository) {
            for (String productId : (List<String>) request.productIds) {
                IabDao dao = PaintingDatabaseHolder.companion.getDatabase().getFavoriteDao();
                String orderId = request.orderId;
                // The boolean is stored as 1 or 0.
                int subscription = request.subscription ? 1 : 0;
                int purchaseState = request.purchaseState;
                IabInfo info = new IabInfo(productId, "", subscription, purchaseState, orderId);
                // Each insert runs blocking on the current thread through DBUtil; an empty id list
                // inserts nothing but still reaches the flag below.
                CallbackDispatcher action = new CallbackDispatcher(15, dao, info);
                ((Number) DBUtil.performBlocking(dao.database, false, true, action)).longValue();
            }

            boolean legacyDevice = MiscPrefs.IS_LEGACY_DEVICE;
            boolean purchased = MiscPrefs.getGlobalBoolean("prefIabPurchased", false);
            // The flag is written only when it still reads false.
            if (!purchased) {
                MiscPrefs.putGlobalBoolean("prefIabPurchased", true);
                Reference contextRef = ContextHolder.contextRef;
                if ((contextRef == null || ((Context) contextRef.get()) == null) && ActivityProvider.current() == null) {
                    Intrinsics.checkNotNull(PaintingApplication.instance);
                }
            }

        }

        return Unit.INSTANCE;
    }
}

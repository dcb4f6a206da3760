/*
 * Coroutine body that keeps only today's finish records, starts an upload when any remain, shows a
 * popup and then retries billing on the activity. create copies records and the activity into each
 * new instance, and invoke builds one and runs it at once with Unit. The body has no suspension
 * point, so it finishes in one pass.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.TaskFinishRecord;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class FinishedRecordsCoroutine extends SuspendLambda implements SuspendFunction2 {
    /**
     * May be null; otherwise its elements must be TaskFinishRecord or the cast in the filter
     * fails.
     */
    public final Object records;

    public final TaskFinishedWithRecommendListActivity activity;

    public FinishedRecordsCoroutine(Object obj, Continuation continuation, TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity) {
        super(2, continuation);
        this.records = obj;
        this.activity = taskFinishedWithRecommendListActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FinishedRecordsCoroutine(this.records, continuation2, this.activity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FinishedRecordsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List list = (List) this.records;
        if (list != null) {
            List todayDatas = new ArrayList();
            for (Object next : list) {
                // A record is kept when formatDayOrToday with argument 2 applied to its finish
                // date equals getTodayDate's string exactly.
                if (Analytics.formatDayOrToday(2, ((TaskFinishRecord) next).getFinishDate()).equals(Analytics.getTodayDate())) {
                    todayDatas.add(next);
                }
            }
            list = todayDatas;
        }
        // The upload runs in a new main-dispatcher scope that is separate from this coroutine, and
        // a null or empty list starts none.
        if (list != null && !list.isEmpty()) {
            String str = MiscPrefs.TODAY_DONE_KEY;
            Intrinsics.checkNotNullParameter(str, "key");
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UploadRecordsTask(str, list, null));
        }
        if (list != null) {
            list.size();
        }
        // The popup gets the filtered list even when it is null or empty, and billing is retried
        // afterwards in every case.
        TaskFinishedWithRecommendListActivity.showRecordPopup(this.activity, list);
        if (list != null) {
            list.size();
        }
        if (list != null) {
            list.size();
        }
        TaskFinishedWithRecommendListActivity.retryBilling(this.activity);
        return Unit.INSTANCE;
    }
}

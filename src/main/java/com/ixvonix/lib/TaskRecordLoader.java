/*
 * Loads the saved task execution records into the component as a coroutine body. A null list, or a
 * Monday on which no record was signed today, leaves the component with an empty list, and the
 * Monday case also submits five preference keys. Every other case keeps the list as given.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.TaskExecuteRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class TaskRecordLoader extends SuspendLambda implements SuspendFunction2 {
    public final Object records;
    public final ProviderComponent component;

    public TaskRecordLoader(Object obj, Continuation continuation2, ProviderComponent providerComponent) {
        super(2, continuation2);
        this.records = obj;
        this.component = providerComponent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new TaskRecordLoader(this.records, continuation2, this.component);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TaskRecordLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object taskExecuteRecord;
        kotlin.ResultKt.throwOnFailure(obj);
        List list = (List) this.records;
        // A null records value skips every check and falls through to the empty list at the end.
        if (list != null) {
            Calendar instance = Calendar.getInstance();
            // The day is taken from server time rather than the device clock, so changing the
            // phone's date does not change which day counts as Monday.
            instance.setTimeInMillis(Analytics.getServerTimeMillis());
            // Calendar.MONDAY is 2. On any other day the list is kept whatever its sign dates are.
            if (instance.get(7) == 2) {
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        taskExecuteRecord = null;
                        break;
                    }
                    Object next = it.next();
                    // The first record whose last sign date equals today's date is enough to keep
                    // the list. For example, on a Monday with three records and none signed today,
                    // the keys are submitted and the list is cleared.
                    if (Intrinsics.areEqual(((TaskExecuteRecord) next).getLastSignDate(), Analytics.getTodayDate())) {
                        taskExecuteRecord = next;
                        break;
                    }
                }
                if (taskExecuteRecord != null) {
                    this.component.taskRecords = list;
                    return Unit.INSTANCE;
                }
            } else {
                this.component.taskRecords = list;
                return Unit.INSTANCE;
            }
            // On Mondays the records are reset unless one was signed today
            CommonUtils.submitKey(MiscPrefs.EXECUTE_RECORD_KEY);
            CommonUtils.submitKey(MiscPrefs.RECOMMEND_FINISH_KEY);
            CommonUtils.submitKey(MiscPrefs.CATEGORY_FINISH_KEY);
            CommonUtils.submitKey(MiscPrefs.DAILY_FINISH_KEY);
            CommonUtils.submitKey(MiscPrefs.ALL_FINISH_KEY);
        }
        // Reached both for null input and for the Monday reset, so in either case the component
        // ends up holding a new empty ArrayList.
        this.component.taskRecords = new ArrayList();
        return Unit.INSTANCE;
    }
}

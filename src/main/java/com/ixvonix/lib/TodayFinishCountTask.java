/*
 * Counts the finish records dated today and reports that count as "count" in an analytics event
 * tagged with the user type. create copies the records, event name and extras into a new instance
 * for each run.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import com.norsalix.art.model.TaskFinishRecord;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TodayFinishCountTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object records;
    public final String event;
    public final Bundle extras;

    public TodayFinishCountTask(Object records, Continuation completion, String event, Bundle extras) {
        super(2, completion);
        this.records = records;
        this.event = event;
        this.extras = extras;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        return new TodayFinishCountTask(this.records, completion, this.event, this.extras);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        TodayFinishCountTask task = (TodayFinishCountTask) create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The body runs right away with Unit as the resumed value and has no suspension point, so
        // Unit is always returned.
        task.invokeSuspend(unit);
        return unit;
    }

    // Reports the event with the number of records finished today
    @Override
    public final Object invokeSuspend(Object p1) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(p1);
        List records = (List) this.records;
        ArrayList list;
        if (records != null) {
            list = new ArrayList<>();
            for (Object record : records) {
                // Each finish date is formatted by Analytics.formatDayOrToday and compared as text
                // with today's date string. Elements must be TaskFinishRecord, or the cast throws.
                if (Analytics.formatDayOrToday(2, ((TaskFinishRecord) record).getFinishDate()).equals(Analytics.getTodayDate())) {
                    list.add(record);
                }
            }
        } else {
            // Null records report a count of 0. Example: three records, two finished today, give a
            // count of 2.
            list = null;
        }
        Bundle extras = this.extras;
        if (extras == null) {
            // A supplied bundle is reused, so the count is written into the caller's own extras.
            extras = new Bundle();
        }
        extras.putInt("count", list != null ? list.size() : 0);
        Analytics.reportEventWithUserType(extras, this.event);
        return Unit.INSTANCE;
    }
}

/*
 * Debounces refreshes of a painting task list. Each new list cancels the refresh still waiting on
 * the handler and posts a DispatchTask2 carrying that list after 2000 ms. The shared ObjectRef
 * keeps the pending runnable between calls, so only the last list in a burst is dispatched; e.g.
 * lists arriving at 0, 500 and 1500 ms yield a single dispatch at 3500 ms.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.os.Handler;

import com.norsalix.art.activity.PaintingTaskListActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class DelayedListRefresher implements ValueConsumer {
    public final Ref.ObjectRef pendingRunnableHolder;
    public final Handler handler;
    public final Bundle bundle;
    public final PaintingTaskListActivity activity;
    public final String key;

    public DelayedListRefresher(Ref.ObjectRef mutableState2, Handler handler, Bundle bundle, PaintingTaskListActivity paintingTaskListActivity, String str) {
        this.pendingRunnableHolder = mutableState2;
        this.handler = handler;
        this.bundle = bundle;
        this.activity = paintingTaskListActivity;
        this.key = str;
    }

    @Override // com.ixvonix.lib.ValueConsumer
    public final Object invoke(Object obj) {
        List tasks = (List) obj;
        // Drop the refresh still waiting and schedule a new one
        Runnable pending = (Runnable) this.pendingRunnableHolder.element;
        if (pending != null) {
            this.handler.removeCallbacks(pending);
        }
        DispatchTask2 task = new DispatchTask2(this.bundle, tasks, this.activity, this.key, 20);
        // Stored before posting, so the next call can find and cancel it.
        this.pendingRunnableHolder.element = task;
        this.handler.postDelayed(task, 2000L);
        return Unit.INSTANCE;
    }
}

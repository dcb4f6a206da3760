/*
 * Continuation object for findUnfinishedEventKey that keeps its loop state (items, iterator, key,
 * name and the current step in label) across suspensions. On resumption it stores the result, sets
 * the sign bit of label and calls findUnfinishedEventKey again with itself.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl {
    public Object result;

    public final EventProgressViewModel owner;
    public int label;
    public List items;
    public Iterator iterator;
    public String key;
    public String name;

    public ResumableCall(EventProgressViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.findUnfinishedEventKey(this);
    }
}

package com.ixvonix.lib;

import androidx.paging.PagedList;

import java.util.ArrayList;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

// Builds the task list from a paged list off the main thread: a plain snapshot of its loaded items.
public final class PagedListCallable implements SingleOnSubscribe {
    public final PagedList pagedList;
    public final int kind;

    public PagedListCallable(PagedList pagedList, int kind) {
        this.pagedList = pagedList;
        this.kind = kind;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        ArrayList items = new ArrayList();
        for (Object item : this.pagedList) {
            if (item != null) {
                items.add(item);
            }
        }
        emitter.onSuccess(items);
    }
}

package com.ixvonix.lib;

import androidx.paging.PagedList;


import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

// Hands a task list's paged list on off the main thread; its subscribers publish it as the list.
public final class PagedListCallable implements SingleOnSubscribe {
    public final PagedList pagedList;
    public final int kind;

    public PagedListCallable(PagedList pagedList, int kind) {
        this.pagedList = pagedList;
        this.kind = kind;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        emitter.onSuccess(this.pagedList);
    }
}

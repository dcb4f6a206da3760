package com.ixvonix.lib;

import androidx.paging.PagedList;

import java.util.ArrayList;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Background list builders: 7 the splash's task list (a snapshot of the paged list's loaded
 * items); 20 the theme list row's data, of which nothing more is loaded here (an empty list).
 */
public final class TaskCallable implements SingleOnSubscribe {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskCallable(int kind) {
        this(kind, null, null);
    }

    public TaskCallable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        ArrayList items = new ArrayList();
        if (this.kind == 7) {
            for (Object item : (PagedList) this.first) {
                if (item != null) {
                    items.add(item);
                }
            }
        }
        emitter.onSuccess(items);
    }
}

package com.ixvonix.lib;

import android.content.Context;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.norsalix.art.model.SaveGameBaseData;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.Callable;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.jvm.internal.Ref;

/**
 * Background work of several callers, chosen by kind: 17 applies a cloud save to the local data,
 * 18 hands on the task's animated GIF for sharing, 22 gives the list collected for a task list
 * key, 16 is the login-and-sync source (it reports success once subscribed), 1 the transport
 * store's critical section and 4 the download success callback (both with no work left here).
 */
public final class TaskDispatcher implements Callable<Object>, ObservableOnSubscribe<Object>, SynchronizationGuard.CriticalSection<Object>, AdTaskListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public TaskDispatcher(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.kind) {
            case 17:
                ((SaveGameBaseData) this.first).applyToLocal((Context) this.second);
                return Boolean.TRUE;
            case 18: {
                File gif = new File((String) this.first);
                if (!gif.exists()) {
                    throw new FileNotFoundException(gif.getPath());
                }
                return gif;
            }
            case 22:
                return ((Ref.ObjectRef) this.second).element;
            default:
                return Boolean.TRUE;
        }
    }

    @Override
    public final void subscribe(ObservableEmitter<Object> emitter) {
        emitter.onNext(Boolean.TRUE);
        emitter.onComplete();
    }

    @Override
    public final Object execute() {
        return null;
    }

    /** Kind 4: the re-queued download's enqueue result; its caller gives no callback to hand it to. */
    @Override
    public void onResult(Object result) {
    }
}

/*
 * Coroutine body that reads the bundled default_library_task_list.json asset through the activity
 * and parses it with Gson into a LibraryTaskList. It returns the items of the list's first entry.
 * create builds a fresh instance bound to the same activity, and invoke runs that instance at once
 * with Unit as the resume value. The result is null when the parsed list is empty.
 */
package com.ixvonix.lib;

import com.google.gson.Gson;
import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.norsalix.art.tasklist.LibraryTaskList;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

public final class LoadDefaultTasksSuspend extends SuspendLambda implements SuspendFunction2 {
    public final HalloweenPromotionStoreActivity activity;

    public LoadDefaultTasksSuspend(HalloweenPromotionStoreActivity activity, Continuation uCont) {
        // Arity 2 matches invoke's two arguments, the CoroutineScope and the continuation.
        super(2, uCont);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadDefaultTasksSuspend(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadDefaultTasksSuspend) this.create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows if the coroutine was resumed with a failure, before any asset is opened.
            ResultKt.throwOnFailure(obj);
            InputStream stream = this.activity.getAssets().open("default_library_task_list.json");
            Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
            // Decodes as UTF-8 whatever the device's default charset is.
            InputStreamReader streamReader = new InputStreamReader(stream, Charsets.UTF_8);
            BufferedReader reader = new BufferedReader(streamReader, 8192);
            String json;
            try {
                json = TextStreamsKt.readText(reader);
            } catch (Throwable e) {
                // closeFinally closes the reader and attaches any close failure to e as
                // suppressed, so the read error is the one that surfaces.
                CloseableKt.closeFinally(reader, e);
                throw e;
            }
            // On the success path there is no pending exception, so a failure while closing is
            // thrown on its own.
            CloseableKt.closeFinally(reader, null);
            LibraryTaskData data = (LibraryTaskData) CollectionsKt.firstOrNull(new Gson()
                    .fromJson(json, LibraryTaskList.class).getList());
            return data != null ? data.getItems() : null;
        } catch (IOException e) {
            // An IOException from opening, reading or closing is rethrown unchanged even though
            // invokeSuspend does not declare it.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

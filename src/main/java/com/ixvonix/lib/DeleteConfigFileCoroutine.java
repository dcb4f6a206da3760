/*
 * Coroutine body that deletes one named file from the app's config_cache directory and returns
 * Unit whether or not anything was removed. It takes a Context from ContextHolder's reference,
 * then from ActivityProvider, then from PaintingApplication.instance. Any exception along the way
 * goes to Crashlytics instead of the caller.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.PaintingApplication;

import java.io.File;
import java.lang.ref.Reference;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteConfigFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String fileName;

    public DeleteConfigFileCoroutine(String fName, Continuation continuation2Class) {
        super(2, continuation2Class);
        this.fileName = fName;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2Class) {
        return new DeleteConfigFileCoroutine(this.fileName, continuation2Class);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a fresh copy for this scope through create and runs its body directly; the body
        // never suspends, so Unit is returned at once.
        DeleteConfigFileCoroutine coroutine = (DeleteConfigFileCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        try {
            Reference ref = ContextHolder.contextRef;
            Context context;
            if (ref == null || (context = (Context) ref.get()) == null) {
                context = ActivityProvider.getContext();
                if (context == null) {
                    context = PaintingApplication.instance;
                    Intrinsics.checkNotNull(context);
                }
            }
            File file = AppUtils.getDirectory(context, "config_cache");
            // A missing directory or file is not an error; the method just returns Unit.
            if (!file.exists()) {
                return unit;
            }
            File file2 = new File(file, this.fileName);
            if (!file2.exists()) {
                return unit;
            }
            file2.delete();
        } catch (Exception e) {
            // nextInt(0, 100) returns 0 to 99, so this test always passes and every caught
            // exception is recorded.
            if (100 > kotlin.random.Random.Default.nextInt(0, 100)) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        return unit;
    }
}

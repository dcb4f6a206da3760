/*
 * Acts as the uncaught-exception handler. When any stack frame in the throwable's cause chain
 * matches StackFilter, it reports the crash to Firebase Crashlytics and saves a CrashReport
 * InstrumentData, then always hands the crash to the handler it wraps.
 */
package com.ixvonix.lib;

import com.facebook.internal.instrument.InstrumentData;
import kotlin.jvm.internal.Intrinsics;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler
{
    public static CrashReportHandler instance;

    public static final PreferenceStore handlerSupplier = new PreferenceStore(11);

    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReportHandler(Thread.UncaughtExceptionHandler defaultHandler)
    {
        this.defaultHandler = defaultHandler;
    }


    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        Intrinsics.checkNotNullParameter(t, "t");
        Intrinsics.checkNotNullParameter(e, "e");

        Throwable throwable = e;
        Throwable previous = null;
        notInLink:
        while (throwable != null && throwable != previous) {
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            Intrinsics.checkNotNullExpressionValue(stackTrace, "t.stackTrace");
            for (StackTraceElement element : stackTrace) {
                Intrinsics.checkNotNullExpressionValue(element, "element");
                if (StackFilter.matches(element)) {
                    // The original exception is recorded, not the cause that matched, and the
                    // labelled break reports it at most once.
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                    InstrumentData.Builder.build(e, InstrumentData.Type.CrashReport).save();
                    break notInLink;
                }
            }

            previous = throwable;
            throwable = throwable.getCause();
        }
        final Thread.UncaughtExceptionHandler handler = this.defaultHandler;
        // This runs whether or not anything matched, so the wrapped handler still sees every
        // crash.
        if (null != handler)
            handler.uncaughtException(t, e);
    }
}

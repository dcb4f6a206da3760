package com.ixvonix.lib;

// Kind 0: the developer crash recorder: an uncaught exception is recorded, then the previous handler runs.
public final class ExceptionHandlerWrapper implements Thread.UncaughtExceptionHandler {
    public final kotlin.jvm.functions.Function1 recorder;
    public final int kind;
    public final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    public ExceptionHandlerWrapper(kotlin.jvm.functions.Function1 recorder, int kind) {
        this.recorder = recorder;
        this.kind = kind;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable error) {
        this.recorder.invoke(error);
        if (this.previous != null && this.previous != this) {
            this.previous.uncaughtException(thread, error);
        }
    }
}

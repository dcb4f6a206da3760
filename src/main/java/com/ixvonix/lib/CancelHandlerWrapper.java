/*
 * Adapts three kinds of target to one cancel callback, chosen by kind: 0 cancels a scheduled
 * future, 1 passes the cause to the held callback, and any other value disposes a handle. toString
 * names the same three cases.
 */
package com.ixvonix.lib;

import java.util.concurrent.ScheduledFuture;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.flow.FlowCollector;

public final class CancelHandlerWrapper implements CancelHandler {
    public final Object target;
    public final int kind;

    public CancelHandlerWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void cancel2(Throwable cause) {
        switch (kind) {
            // Passing false to cancel lets a task that is already running finish instead of
            // interrupting its thread.
            case 0:
                ((ScheduledFuture) target).cancel(false);
                break;

            case 1:
                ((FlowCollector) target).invoke(cause);
                break;

            default:
                ((DisposableHandle) target).dispose();
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "CancelFutureOnCancel[" + ((ScheduledFuture) target) + ']';
            case 1:
                return "CancelHandler.UserSupplied[" + ((FlowCollector) target).getClass().getSimpleName() + '@' + IdentityUtil.identityHash(this) + ']';
            default:
                return "DisposeOnCancel[" + ((DisposableHandle) target) + ']';
        }
    }
}

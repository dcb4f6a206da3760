/*
 * One-argument callback that, when invoked, disposes the stored DisposableHandle and returns Unit;
 * the Throwable it receives is cast but otherwise unused.
 */
package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.DisposableHandle;

public final class DisposeOnCancel extends Lambda implements ValueConsumer {
    public final DisposableHandle handle;
    public final int mode;

    public DisposeOnCancel(DisposableHandle schedulable, int mode) {
        super(1);
        this.mode = mode;
        this.handle = schedulable;
    }

    @Override // com.ixvonix.lib.ValueConsumer
    public final Object invoke(Object e) {
        // Every mode value, 0 or any other, disposes the handle in the same way.
        switch (mode) {
            case 0 -> {
                Throwable it = (Throwable) e;
                this.handle.dispose();
                return Unit.INSTANCE;
            }
            default -> {
                Throwable it = (Throwable) e;
                this.handle.dispose();
                return Unit.INSTANCE;
            }
        }
    }
}

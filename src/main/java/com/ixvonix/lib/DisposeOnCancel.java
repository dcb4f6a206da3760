package com.ixvonix.lib;

public final class DisposeOnCancel extends LambdaBase implements ValueConsumer {
    public final Schedulable handle;
    public final int mode;

    public DisposeOnCancel(Schedulable schedulable, int mode) {
        super(1);
        this.mode = mode;
        this.handle = schedulable;
    }

    /**
     * Both modes behave the same: dispose the handle and return Unit. A non-null argument that is
     * not a Throwable throws ClassCastException.
     */
    @Override // com.ixvonix.lib.ValueConsumer
    public final Object invoke(Object e) {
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

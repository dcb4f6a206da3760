/*
 * Runnable-style adapter that picks one of three calls on a stored controller by an integer action
 * code: 0 calls the controller's a(), 1 passes it to h.c, and any other value passes it to h.d.
 */
package com.ixvonix.lib;

public final class RunnableAction implements io.bidmachine.rendering.internal.n {

    public final io.bidmachine.rendering.internal.c controller;
    public final int action;

    public RunnableAction(io.bidmachine.rendering.internal.c controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override // io.bidmachine.rendering.internal.n
    public final void onRun() {
        switch (this.action) {
            case 0:
                this.controller.a();
                return;
            case 1:
                io.bidmachine.rendering.internal.controller.h.c(this.controller);
                return;
            default:
                io.bidmachine.rendering.internal.controller.h.d(this.controller);
                return;
        }
    }
}

/*
 * Runnable that calls one IndexListener method with a stored id: action 0 calls start, 1 calls
 * stop, and any other value calls reset.
 */
package com.ixvonix.lib;

public final class IndexedAction implements java.lang.Runnable {
    public final IndexListener listener;
    public final int id;
    public final int action;

    public IndexedAction(IndexListener listener, int i, int i2) {
        this.action = i2;
        this.listener = listener;
        this.id = i;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                this.listener.start(this.id);
                break;
            case 1:
                this.listener.stop(this.id);
                break;
            // For example, action 2 and action -1 both reset the id.
            default:
                this.listener.reset(this.id);
                break;
        }
    }
}

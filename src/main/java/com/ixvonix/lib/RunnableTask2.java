/*
 * Runnable that, when run, passes its ml target to one static ml method chosen by opcode: 0 goes
 * to r, 1 to n, 2 to p, 3 to i, and any other value to l.
 */
package com.ixvonix.lib;

public final class RunnableTask2 implements Runnable {
    public final int opcode;
    public final com.ironsource.ml target;

    public RunnableTask2(com.ironsource.ml target, int i) {
        this.opcode = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.opcode) {
            case 0:
                com.ironsource.ml.r(this.target);
                return;
            case 1:
                com.ironsource.ml.n(this.target);
                return;
            case 2:
                com.ironsource.ml.p(this.target);
                return;
            case 3:
                com.ironsource.ml.i(this.target);
                return;
            default:
                com.ironsource.ml.l(this.target);
                return;
        }
    }
}

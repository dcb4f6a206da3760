package com.ixvonix.lib;

/**
 * Runs one static method of od on target, chosen by action: 0 calls e, 1 calls d, any other value
 * calls f.
 */
public final class ActionRunnable implements Runnable {

    public final int action;
    public final com.ironsource.od target;

    public ActionRunnable(com.ironsource.od dis, int act) {
        this.action = act;
        this.target = dis;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                com.ironsource.od.e(target);
                break;
            }
            case 1: {
                com.ironsource.od.d(target);
                break;
            }
            default: {
                com.ironsource.od.f(target);
                break;
            }
        }
    }
}

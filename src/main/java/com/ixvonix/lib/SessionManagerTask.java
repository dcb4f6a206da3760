/*
 * Runs one static DtbOmSdkSessionManager method on the stored manager, chosen by action: 0 calls
 * h, 1 calls e, 2 calls a, 3 calls b, and any other value calls g. As a Runnable it can be posted
 * to whatever thread or handler the caller chooses.
 */
package com.ixvonix.lib;

import com.amazon.device.ads.DtbOmSdkSessionManager;

public final class SessionManagerTask implements Runnable {
    public final int action;
    public final DtbOmSdkSessionManager manager;

    public SessionManagerTask(DtbOmSdkSessionManager dsp, int i) {
        this.action = i;
        this.manager = dsp;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                DtbOmSdkSessionManager.h(this.manager);
                return;
            case 1:
                DtbOmSdkSessionManager.e(this.manager);
                return;
            case 2:
                DtbOmSdkSessionManager.a(this.manager);
                return;
            case 3:
                DtbOmSdkSessionManager.b(this.manager);
                return;
            default:
                DtbOmSdkSessionManager.g(this.manager);
                return;
        }
    }
}

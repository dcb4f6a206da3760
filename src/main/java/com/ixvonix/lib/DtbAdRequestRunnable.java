/*
 * A Runnable that, when run, passes the stored DTBAdRequest to DTBAdRequest.a for type 0, or to
 * DTBAdRequest.c for any other type.
 */
package com.ixvonix.lib;

import com.amazon.device.ads.DTBAdRequest;

public final class DtbAdRequestRunnable implements Runnable {
    public final int type;
    public final DTBAdRequest request;

    public DtbAdRequestRunnable(DTBAdRequest request, int type) {
        this.type = type;
        this.request = request;
    }

    @Override
    public final void run() {
        switch(this.type) {
            case 0: {
                DTBAdRequest.a(this.request);
                return;
            }
            default: {
                DTBAdRequest.c(this.request);
            }
        }
    }
}

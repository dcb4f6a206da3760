/*
 * A Consumer that passes each value it receives, together with a shared AtomicReference, to one of
 * two static SmaatoSdkInAppBidding handlers. Kind 0 treats the value as a String, and any other
 * kind treats it as an InAppBiddingException.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.iahb.InAppBiddingException;
import com.smaato.sdk.iahb.SmaatoSdkInAppBidding;

import java.util.concurrent.atomic.AtomicReference;

public final class InAppBiddingCallback implements Consumer {
    public final int kind;
    public final AtomicReference reference;

    public InAppBiddingCallback(AtomicReference atomicReference, int i) {
        this.kind = i;
        this.reference = atomicReference;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                SmaatoSdkInAppBidding.a(this.reference, (String) obj);
                return;
            default:
                SmaatoSdkInAppBidding.b(this.reference, (InAppBiddingException) obj);
                return;
        }
    }
}

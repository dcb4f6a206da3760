/*
 * Runnable that sends one event to a BridgeEventHandler: type 0 reports a skip, and any other type
 * reports a stop.
 */
package com.ixvonix.lib;

import net.pubnative.lite.sdk.vpaid.protocol.BridgeEventHandler;

public final class VpaidEventTask implements Runnable
{
    public final int eventType;
    public final BridgeEventHandler handler;

    public VpaidEventTask(final BridgeEventHandler handler, final int eventType) {
        this.eventType = eventType;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (this.eventType) {
            default: {
                this.handler.onAdStopped();
                return;
            }
            case 0: {
                this.handler.onAdSkipped();
                return;
            }
        }
    }
}

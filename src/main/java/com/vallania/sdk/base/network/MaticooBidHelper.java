package com.vallania.sdk.base.network;

import com.vallania.sdk.base.common.logging.VallaniaLog;

/**
 * Receives the result of a bid request: an AdResponse, or the ComponentError of a failed bid
 * (the ad server is not part of this program, so every bid ends in no fill).
 */
public final class MaticooBidHelper {

    private MaticooBidHelper() {
    }

    public static void a(Object result) {
        VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM, "bid result: " + result);
    }
}

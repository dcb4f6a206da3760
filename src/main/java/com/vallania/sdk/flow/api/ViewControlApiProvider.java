package com.vallania.sdk.flow.api;

import com.vallania.sdk.base.common.logging.VallaniaLog;

/**
 * The flow's ViewControl module: receives the result of a view-control call.
 */
public final class ViewControlApiProvider {

    private ViewControlApiProvider() {
    }

    public static void a(Object result) {
        VallaniaLog.log(VallaniaLog.AdLogEvent.CUSTOM, "view control result: " + result);
    }
}

/*
 * Holds a response listener for a request; the request is only null-checked and not kept.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Intrinsics;

public final class RequestHolder {
    public final HttpResponseBase listener;

    public RequestHolder(ScrollRequest scrollRequest, HttpResponseBase httpResponseBase) {
        Intrinsics.checkNotNullParameter(scrollRequest, "request");
        this.listener = httpResponseBase;
    }
}

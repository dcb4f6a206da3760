package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * A response record whose fields are all final and set once in the constructor.
 */
public final class HttpResponseData {
    public final StatusCode statusCode;
    public final Timestamp requestTime;
    public final HeaderMap headers;
    public final ProtocolVersion version;
    public final ResponseBody body;
    public final CoroutineContext callContext;
    public final Timestamp state;

    public HttpResponseData(StatusCode statusCode, Timestamp requestTime, HeaderMap headers, ProtocolVersion version, ResponseBody body, CoroutineContext callContext) {
        // statusCode and headers are not checked and may be null. The other four parameters must
        // be non-null.
        Intrinsics.checkNotNullParameter(requestTime, "requestTime");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callContext, "callContext");
        this.statusCode = statusCode;
        this.requestTime = requestTime;
        this.headers = headers;
        this.version = version;
        this.body = body;
        this.callContext = callContext;
        // state is not a parameter. It is always built from Timestamps.of(null).
        this.state = Timestamps.of(null);
    }

    @Override
    public final String toString() {
        // Only statusCode is included, so headers and body never appear in this string.
        return "HttpResponseData=(statusCode=" + this.statusCode + ')';
    }
}

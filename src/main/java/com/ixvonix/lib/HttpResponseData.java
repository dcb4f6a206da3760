package com.ixvonix.lib;

/**
 * A response record whose fields are all final and set once in the constructor.
 */
public final class HttpResponseData {
    public final StatusCode statusCode;
    public final Timestamp requestTime;
    public final HeaderMap headers;
    public final ProtocolVersion version;
    public final ResponseBody body;
    public final ExecutionContext callContext;
    public final Timestamp state;

    public HttpResponseData(StatusCode statusCode, Timestamp requestTime, HeaderMap headers, ProtocolVersion version, ResponseBody body, ExecutionContext callContext) {
        // statusCode and headers are not checked and may be null. The other four parameters must
        // be non-null.
        Checks.checkParameter(requestTime, "requestTime");
        Checks.checkParameter(version, "version");
        Checks.checkParameter(body, "body");
        Checks.checkParameter(callContext, "callContext");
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

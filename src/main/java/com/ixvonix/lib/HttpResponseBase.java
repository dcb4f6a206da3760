/*
 * Abstract HTTP response whose subclasses supply the call, times, protocol, content and status.
 */
package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineScope;

public abstract class HttpResponseBase implements HttpMessageInfo, CoroutineScope {

    public abstract HttpCall getCall();

    public abstract DateStamp getRequestTime();

    public abstract ProtocolVersion getVersion();

    public abstract DateStamp getResponseTime();

    public abstract FetchSource getContent();

    public abstract StatusCode getStatus();

    @Override
    public final String toString() {
        // Produces a label such as HttpResponse[<request url>, <status>].
        return "HttpResponse[" + ResponseExtensions.getRequest(this).getUrl() + ", " + getStatus() + "]";
    }
}

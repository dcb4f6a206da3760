// Stand-in for io.ktor.client.request.HttpRequest (Ktor client, not served here), under the name the app's build gives it: a request, as a retry predicate sees it; the app reads only its URL, in a response's toString.
package com.ixvonix.lib;

public class RetryRequest {
    /** The request's URL (Ktor's Url); unknown here. */
    public Object getUrl() { return null; }
}

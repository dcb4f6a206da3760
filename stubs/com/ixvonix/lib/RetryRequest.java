// Stand-in for io.ktor.client.request.HttpRequest (Ktor client, not served here), under the name the app's build gives it: a request, as a retry predicate sees it; the app reads nothing of it.
package com.ixvonix.lib;

public class RetryRequest {
}
